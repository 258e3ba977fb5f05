/*
 * Shows each entry of a SuggestData's suggests list as one data-bound row, and puts the data's
 * target word only on the first row. Tapping a row logs the tap and passes the row index to both
 * click listeners. The change listener receives suggestListPosition and the check listener
 * receives absolutePosition. The adapter then rebinds every row.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.data.network.SuggestItem
import jp.ne.gallenor.dictapp.pro.databinding.ItemSpellingVariantsBinding
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.CheckSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

/**
 * suggestListPosition and absolutePosition are only read when a row is tapped, each as the first
 * argument to one listener.
 */
class SpellingVariantsAdapter(
    val viewModel: CreationViewModel,
    val data: SuggestData,
    private val suggestListPosition: Int,
    private val absolutePosition: Int,
    val changeSpellingVariantsListener: ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    val checkSpellingVariantsListener: CheckSpellingVariantsFragment.SpellingVariantsClickListener
) :
    RecyclerView.Adapter<SpellingVariantsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemSpellingVariantsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.suggests.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(this, item, position)
    }

    /**
     * No bounds check is made; pos comes from RecyclerView and stays below getItemCount, so an
     * empty suggests list never reaches here.
     */
    private fun getItem(pos: Int): SuggestItem {
        return data.suggests[pos]
    }


    /**
     * Inner so bind can read the adapter's data, viewModel and listeners directly.
     */
    inner class ViewHolder(
        val binding: ItemSpellingVariantsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            adapter: SpellingVariantsAdapter,
            item: SuggestItem,
            pos: Int
        ) {
            // Only the first row shows the root word
            if (pos == 0) {
                binding.rootWord = data.target
            } else {
                // Setting the empty string is needed because holders are recycled, so a holder
                // that last showed row 0 would otherwise keep the root word.
                binding.rootWord = ""
            }
            binding.viewModel = viewModel
            binding.suggestItem = item
            // Applies the bindings now, before RecyclerView measures the row.
            binding.executePendingBindings()
            binding.suggestContainer.setOnClickListener {
                TapLogEvent.TapUpdateSpelling.log()
                // pos is the index captured when this row was bound, not looked up again at tap
                // time.
                changeSpellingVariantsListener.onSpellingVariantsClick(suggestListPosition, pos)
                checkSpellingVariantsListener.onSpellingVariantsClick(absolutePosition, pos)
                // Rebinds every row, not only the tapped one.
                adapter.notifyDataSetChanged()
            }

        }

    }
}
