/*
 * Shows backups in a RecyclerView, one data-bound row each, and passes the Backup of a tapped row
 * to the listener given at construction. submitList swaps the whole list and redraws every row,
 * with no diffing.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.data.network.Backup
import jp.ne.gallenor.dictapp.pro.databinding.BackupItemBinding

class BackupAdapter(
    val context: Context?,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BackupAdapter.ViewHolder>() {

    var data: List<Backup> = mutableListOf<Backup>()

    interface OnItemClickListener {
        fun onItemClick(data: Backup)
    }

    fun submitList(items: List<Backup>) {
        // Keeps the passed list itself rather than a copy, so later changes to it show on the next
        // redraw.
        data = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            BackupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set again on every bind so the listener captures the item now at this position.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(item)
        }
    }

    private fun getItem(position: Int) = data[position]


    inner class ViewHolder(val binding: BackupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Backup) {
            binding.apply {
                backupItem = item
                // Applies the binding at once so the row shows this item, not an earlier one,
                // before it is laid out.
                executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
