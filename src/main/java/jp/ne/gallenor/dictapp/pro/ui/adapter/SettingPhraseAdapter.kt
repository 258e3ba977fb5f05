/*
 * Shows a list of PhraseEntity items, each bound to its row layout through data binding.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity
import jp.ne.gallenor.dictapp.pro.databinding.ItemSettingPhraseBinding

class SettingPhraseAdapter: RecyclerView.Adapter<SettingPhraseAdapter.ViewHolder>() {
    var data: List<PhraseEntity> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Swaps in the given list as it is and redraws every row with notifyDataSetChanged; there is
     * no diffing, so an empty list simply clears the view.
     */
    fun submitList(items: List<PhraseEntity>){
        data = items
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): PhraseEntity {
        return data[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The private constructor means holders are created only through from, which inflates the row
     * without attaching it to parent and leaves the attaching to RecyclerView.
     */
    class ViewHolder private constructor(val binding: ItemSettingPhraseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup):ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemSettingPhraseBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(item: PhraseEntity) {
            binding.item = item
            // Applies the binding at once, so a recycled row shows the new phrase before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
