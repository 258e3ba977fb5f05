/*
 * Shows the suggestions of one SuggestData as list rows, binding each row to the shared
 * CreationViewModel and sending taps to a SuggestFragment listener tagged with posInTargetList,
 * the place of this data in the target list. Only the first row shows the target word. Each tap
 * also logs a paraphrase or proofread event, depending on the view model's isParaphrase flag.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.data.network.SuggestItem
import jp.ne.gallenor.dictapp.pro.databinding.SuggestItemBinding
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

/**
 * suggestの詳細を表示するAdapter
 */
class SuggestDetailAdapter(
    val viewModel: CreationViewModel,
    val data: SuggestData,
    val posInTargetList: Int,
    val suggestClickListener: SuggestFragment.SuggestClickListener
)
    : RecyclerView.Adapter<SuggestDetailAdapter.ViewHolder>() {

    /**
     * Set from the parent each time a holder is created, so reading it before the first
     * onCreateViewHolder throws.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SuggestItemBinding.inflate(inflater, parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.suggests.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    private fun getItem(position: Int): SuggestItem = data.suggests[position]

    /**
     * Logs nothing while isParaphrase has no value yet; true logs ParaphraseWord and false logs
     * ProofreadWord.
     */
    private fun logEvent() {
        viewModel.isParaphrase.value?.let {
            if (it) TapLogEvent.ParaphraseWord.log()
            else TapLogEvent.ProofreadWord.log()
        }
    }

    inner class ViewHolder(val binding: SuggestItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuggestItem, position: Int) {
            // Holders are recycled, so non-first rows must clear rootWord explicitly; otherwise a
            // holder that once showed row 0 would keep the target word.
            if (position == 0) {
                binding.rootWord = data.target
            } else {
                binding.rootWord = ""
            }
            binding.viewModel = viewModel
            binding.suggestItem = item
            // Applies the new variables at once so a recycled row does not briefly show the
            // previous item.
            binding.executePendingBindings()

            binding.suggestContainer.setOnClickListener {
                // Reports this data's list position, a fixed 0 and the row index, then rebinds
                // every row so all of them reflect whatever the listener changed.
                suggestClickListener.onSuggestClick(posInTargetList, 0, position)
                notifyDataSetChanged()
                logEvent()
            }

            // The target word reports only posInTargetList, with no row index.
            binding.rootWordTv.setOnClickListener {
                suggestClickListener.onTargetClick(posInTargetList)
                logEvent()
            }
        }
    }
}
