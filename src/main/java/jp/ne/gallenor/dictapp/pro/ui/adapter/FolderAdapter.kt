/*
 * Shows a list of folders through data binding and passes the folder of a tapped row to the
 * listener. Submitted lists are diffed with ChooseFolderDiffCallback on a single-thread executor
 * that each adapter instance creates for itself, which keeps the diffing off the main thread.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.Executors

import jp.ne.gallenor.dictapp.pro.databinding.FolderItemBinding
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel

class FolderAdapter(
    private val viewModel: FolderFragmentViewModel,
    private val itemClickListener: OnItemClickListener
) : ListAdapter<Folder, FolderAdapter.ViewHolder>(
    AsyncDifferConfig
        .Builder(ChooseFolderDiffCallback())
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Each bind replaces the click listener, so a recycled row reports the folder it currently
        // shows.
        holder.bind(currentItem, itemClickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Rows are created only through from, which inflates the row without attaching it to the
     * parent and leaves attaching to RecyclerView.
     */
    class ViewHolder private constructor( val binding: FolderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Folder, clickListener: OnItemClickListener) {
            binding.folder = item
            binding.executePendingBindings()
            itemView.setOnClickListener {
                clickListener.onItemClick(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup) : ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FolderItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }

        }
    }


    /**
     * The adapter holds a single listener instance and shares it across all rows.
     */
    interface OnItemClickListener {
        fun onItemClick(folderEntity: Folder)
    }
}
