/*
 * Lists folders from paged data for choosing one. The folder whose idSelf equals myFolderId is
 * shown as active, and clicks on it are ignored. Each view holder reports its position on click
 * through a callback built in onBindViewHolder, which forwards any other folder to the listener.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.databinding.ChooseFolderItemBinding
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel

class ChooseFolderAdapter(
  private val viewModel: FolderFragmentViewModel,
  private val itemClickListener: OnItemClickListener? = null
) : PagingDataAdapter<Folder, ChooseFolderAdapter.ViewHolder>(FolderDiffCallback()) {

  /**
   * Id of the folder to mark active, "-1" until set. The highlight changes only when rows are
   * rebound, but the click check reads it at click time.
   */
  var myFolderId: String = "-1"
  val currentList: List<Folder>
    get() = snapshot().items
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val folder = getItem(position)
    // Placeholders not yet loaded come back null and are left unbound.
    folder?.let {
      holder.bind(folder, itemClickListener, myFolderId) {
        if (folder.idSelf != myFolderId) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(folder, it)
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder.from(parent)
  }


  class ViewHolder private constructor(
    val binding: ChooseFolderItemBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
      item: Folder,
      clickListener: OnItemClickListener?,
      myFolderId: String,
      refresh: (Int) -> Unit
    ) {
      binding.apply {
        this.folder = item
        this.isActive = (myFolderId == item.idSelf)
        executePendingBindings()
        itemView.setOnClickListener {
          // The position is read at click time, so it follows moves since binding. It can be
          // RecyclerView.NO_POSITION while the row is being removed.
          refresh.invoke(adapterPosition)
        }
      }
    }

    companion object {
      fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ChooseFolderItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
      }
    }
  }

  interface OnItemClickListener {
    fun onItemClick(folderEntity: Folder, position: Int)
  }
}
