/*
 * Lists the view model's suggests as rows, below an optional header handled by
 * HeaderRecyclerAdapter. Each row binds its SuggestData and sets a bottom spacer. It also decides
 * whether the paraphrase dictionary button shows and builds a nested SuggestDetailAdapter laid out
 * with Flexbox. Clicks from the nested list go to the fragment's SuggestClickListener with
 * DictionaryType and the sub-target index dropped. A suggest click also rebinds its parent row.
 * setOnEmotionalListCellClickListener must be called before any row binds.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.databinding.ItemHeaderSuggestBinding
import jp.ne.gallenor.dictapp.pro.databinding.ParaphraseItemBinding
import jp.ne.gallenor.dictapp.pro.ui.custom.HeaderRecyclerAdapter
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

class SuggestAdapter(
    private val viewModel: CreationViewModel, private val suggestClickListener: SuggestFragment.SuggestClickListener,
    private val kotobaHeaderClick: HeaderRecyclerAdapter.OnHeaderClickListener,
    hasHeader: Boolean = false
) :
    HeaderRecyclerAdapter<SuggestAdapter.ViewHolder>(hasHeader)
{
    /**
     * lateinit, so binding a row before the setter is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emotionalListCellClickListener: OnEmotionalListCellClickListener

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderRecyclerViewHolder {
        return SuggestAdapter.HeaderViewHolder.from(parent, viewModel, kotobaHeaderClick)
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent, viewModel, suggestClickListener)
    }

    /**
     * Counts suggestions plus headers; for example, 3 suggestions with 1 header gives 4. The !!
     * throws if suggests holds no value yet.
     */
    override fun getItemCount(headerCount: Int): Int {
        return viewModel.suggests.value!!.size + headerCount
    }


    /**
     * Indexes suggests directly, so position must already be an index into that list.
     */
    fun getItem(pos: Int): SuggestData {
        return viewModel.suggests.value!![pos]
    }

    class HeaderViewHolder(val viewModel: CreationViewModel, val parent: ViewGroup, val binding: ItemHeaderSuggestBinding, headerClickListener: OnHeaderClickListener) :
        HeaderRecyclerViewHolder(binding.root, headerClickListener) {

        /**
         * The header binds no data and shows only what its inflated layout holds.
         */
        override fun bindHeader() {

        }

        companion object {
            fun from(
                parent: ViewGroup,
                viewModel: CreationViewModel,
                headerClickListener: OnHeaderClickListener
            ): HeaderRecyclerViewHolder {
                val binding =
                    ItemHeaderSuggestBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return HeaderViewHolder(viewModel, parent, binding, headerClickListener)
            }
        }

    }


    class ViewHolder private constructor(
        val viewModel: CreationViewModel,
        val parent: ViewGroup,
        val binding: ParaphraseItemBinding,
        val suggestClickListener: SuggestFragment.SuggestClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            rvAdapter: RecyclerView.Adapter<*>,
            item: SuggestData,
            pos: Int,
            clickListener: SuggestFragment.SuggestClickListener,
            listener: OnEmotionalListCellClickListener
        ) {
            // A new layout manager and nested adapter are created on every bind, so a rebind
            // rebuilds the nested list.
            val layoutManager =
                FlexboxLayoutManager(parent.context)
            binding.suggestDetailList.layoutManager = layoutManager
            binding.suggestData = item
            // Only the last suggestion shows the spacer; with 3 suggestions, pos 2 shows it and
            // pos 0 and 1 hide it.
            if (pos == viewModel.suggests.value!!.lastIndex) {
                binding.dictMostBottomSpacer.visibility = View.VISIBLE
            } else {
                binding.dictMostBottomSpacer.visibility = View.GONE
            }
            // A null or zero count hides the dictionary button; this branch leaves the text and
            // container listener unchanged.
            if (item.subSuggestsCount != null && item.subSuggestsCount != 0) {
                binding.emotionalListDetailText.text = String.format(
                    parent.context.getString(R.string.paraphrase_dictionary_list_number),
                    item.subSuggestsCount
                )
                binding.emotionalListContainer.setOnClickListener {
                    listener.onEmotionalListButtonClick(pos)
                }
                // The item itself is mutated. The button shows for a paid billing status, or when
                // the header banner is not shown and the item is firstEmotional. An unknown
                // billing status counts as unpaid.
                item.paraphraseDictionaryButtonVisible = (DraftApplication.getInstance().mBillingStatus?.isPaid == true) ||
                        (viewModel.isShowSuggestHeaderBanner().not() && item.firstEmotional)

            } else {
                item.paraphraseDictionaryButtonVisible = false
            }
            val adapter = SuggestDetailAdapter(viewModel, item, pos,
                object : SuggestFragment.SuggestClickListener {
                    override fun onDictSearchClick(url: String) {
                        suggestClickListener.onDictSearchClick(url)
                    }

                    // dictionaryType is dropped, because the fragment listener is called with the
                    // position only.
                    override fun onTargetClick(posInTargetList: Int, dictionaryType: DictionaryType) {
                        suggestClickListener.onTargetClick(posInTargetList)
                    }

                    override fun onSuggestClick(posInTargetList: Int, posInSubTargetList: Int, posInSuggestList: Int, dictionaryType: DictionaryType) {
                        // posInSubTargetList and dictionaryType are dropped. The row is then
                        // rebound through notifyItemChanged, which recreates its nested adapter.
                        suggestClickListener.onSuggestClick(posInTargetList, posInSuggestList = posInSuggestList)
                        rvAdapter.notifyItemChanged(pos)

                    }

                    override fun onCloseSuggest() {
                        suggestClickListener.onCloseSuggest()
                    }

                })
            binding.suggestDetailList.layoutManager = layoutManager
            binding.suggestDetailList.adapter = adapter
            // The fragment receives the item's dictUrl. A null isParaphrase logs no event;
            // otherwise the true/false value chooses which search event is logged.
            binding.dictSearch.setOnClickListener {
                clickListener.onDictSearchClick(item.dictUrl())
                val isParaphrase = viewModel.isParaphrase.value
                if (isParaphrase != null){
                    if (isParaphrase){
                        TapLogEvent.SearchWordToParaphrase.log()
                    }else{
                        TapLogEvent.SearchWordToProofread.log()
                    }
                }
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                viewModel: CreationViewModel,
                suggestClickListener: SuggestFragment.SuggestClickListener,
            ): ViewHolder {
                val binding = ParaphraseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(viewModel, parent, binding, suggestClickListener)
            }
        }
    }

    /**
     * Must run before the first row binds, because onBindItemViewHolder reads the lateinit
     * listener.
     */
    fun setOnEmotionalListCellClickListener(emotionalListCellClickListener: OnEmotionalListCellClickListener){
        this.emotionalListCellClickListener = emotionalListCellClickListener
    }

    interface OnEmotionalListCellClickListener{
        fun onEmotionalListButtonClick(pos: Int)
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Passes this adapter as rvAdapter so a nested suggest click can refresh its parent row.
        holder.bind(this,item, position, suggestClickListener,emotionalListCellClickListener)
    }
}
