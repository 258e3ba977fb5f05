/*
 * Shows a list of PhraseEntity rows, binding each with its entity and the shared
 * CreationViewModel. The list is replaced as a whole through submitList, which redraws all rows.
 * Rows can only be built through ViewHolder.from, which inflates the row layout.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity
import jp.ne.gallenor.dictapp.pro.databinding.ItemStrereotypePhraseBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel

class StereotypeAdapter(
    private val viewModel: CreationViewModel
) :
    RecyclerView.Adapter<StereotypeAdapter.ViewHolder>() {

    /**
     * Starts empty. Assigning this directly skips the redraw that submitList triggers.
     */
    var data: List<PhraseEntity> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent, viewModel)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Swaps the whole list without diffing and rebinds every row, which is why the whole-list
     * notify lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<PhraseEntity>) {
        data = items
        notifyDataSetChanged()
    }

    private fun getItem(pos: Int): PhraseEntity {
        return data[pos]
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The private constructor forces creation through from, so each holder gets a freshly inflated
     * binding.
     */
    class ViewHolder private constructor(
        val binding: ItemStrereotypePhraseBinding,
        val viewModel: CreationViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhraseEntity) {
            binding.item = item
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }

        companion object {
            fun from(
                parent: ViewGroup,
                viewModel: CreationViewModel
            ): ViewHolder {
                val binding = ItemStrereotypePhraseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding, viewModel)
            }
        }

    }
}
