/*
 * Shows a paged list of folders that mixes sort-header rows with folder rows, and lets the user
 * reorder rows by dragging without changing the paged source. Each drag move is appended to
 * listSwapInfo. getDataSwap copies the loaded snapshot and replays those moves in order, and both
 * binding and view-type lookup read positions through that reordered copy. Whether a row can be
 * tapped, and whether its drag handle shows, depends on whether the folder is online and on
 * whether the matching sort (viewModel.sortCloud or settingApp.mSortFolder) is manual and in
 * sorting mode.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import jp.ne.gallenor.dictapp.pro.Constants
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SwapInfo
import jp.ne.gallenor.dictapp.pro.databinding.FolderItemBinding
import jp.ne.gallenor.dictapp.pro.databinding.FolderSortItemBinding
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import timber.log.Timber

/**
 * The lint suppression covers the drag-handle touch listener, which reacts to ACTION_DOWN without
 * calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class PagingFolderAdapter(private val viewModel: FolderFragmentViewModel,
                          private val itemClickListener: OnItemClickListener) : PagingDataAdapter<Folder, RecyclerView.ViewHolder>(ChooseFolderDiffCallback()) {
    
    /**
     * View-type codes; onCreateViewHolder builds a sort header only for SORT_FOLDER and a folder
     * row for any other code.
     */
    companion object {
        const val SORT_FOLDER = 0
        const val ITEM_FOLDER = 1
    }
    
    /**
     * Moves recorded by onRowMoved, oldest first; order matters because each move is replayed on
     * the result of the earlier ones.
     */
    var listSwapInfo = arrayListOf<SwapInfo>()

    fun getCurrentList(): List<Folder> = snapshot().items
    
    /**
     * Builds a fresh copy on every call and leaves the paged snapshot unchanged, so each lookup
     * during binding repeats the full copy and replay.
     */
    fun getDataSwap(): List<Folder> {
        val list = arrayListOf<Folder>()
        list.addAll(getCurrentList())
        for (i in listSwapInfo){
            i.swap(list)
        }
        return list
    }

    interface OnItemClickListener {
        fun onItemClick(folderEntity: Folder)

        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Accessing the item lets the pager know which position is in use
        getItem(position)
        // The position is resolved through the replayed moves, so it must be below the number of
        // loaded items or list[position] throws.
        val item = getItemSwap(position)
        if (holder is PagingFolderAdapter.ViewHolder)
            holder.bind(item, itemClickListener, viewModel)
        else if (holder is SortFolderViewHolder)
            // A header whose id is anything other than ID_SORT_FOLDER_ONLINE, such as
            // ID_SORT_FOLDER, is bound as the offline header.
            holder.bind(item.id == Constants.ID_SORT_FOLDER_ONLINE, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SORT_FOLDER -> SortFolderViewHolder.from(parent)
            else -> PagingFolderAdapter.ViewHolder.from(parent)
        }
    }

    class ViewHolder private constructor(val binding: FolderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FolderItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(item: Folder, clickListener: OnItemClickListener, viewModel: FolderFragmentViewModel) {
            binding.folder = item
            binding.executePendingBindings()
            // A folder whose matching sort is manual and currently sorting ignores taps. The final
            // else pairs with the online branch, so a folder that matches neither manual condition
            // always gets onItemClick.
            itemView.setOnClickListener {
                if (item.isOffline && (settingApp.mSortFolder.sort == SortEntity.Sort.MANUAL))
                    if (settingApp.mSortFolder.sorting) else clickListener.onItemClick(item)
                else if (item.isOnline && (viewModel.sortCloud.sort == SortEntity.Sort.MANUAL))
                    if (viewModel.sortCloud.sorting) else clickListener.onItemClick(item) else clickListener.onItemClick(item)
            }

            // Returning false leaves the touch unconsumed, while ACTION_DOWN on the handle asks
            // the listener to start dragging this holder.
            binding.imageViewDrag.setOnTouchListener { _, event ->
                if (event.action==MotionEvent.ACTION_DOWN) {
                    clickListener.requestDrag(this)
                }
                false
            }

            val folderSort = if (item.isOnline) viewModel.sortCloud else {
                settingApp.mSortFolder
            }
            // Both views are set in every branch because holders are recycled, and a row would
            // otherwise keep the visibility of the folder it showed before. The handle appears
            // only for a non-common folder whose sort is manual and sorting.
            if (folderSort.sort == SortEntity.Sort.MANUAL) {
                if (item.isOffline && item.id == Constants.FOLDER_ID_COMMON_LOCAL ||
                    item.isOnline && item.id == Constants.FOLDER_ID_COMMON_CLOUD) {
                    binding.imageViewDrag.visibility = View.GONE
                    binding.lineVertical.visibility = View.GONE
                }else{
                    if(folderSort.sorting){
                        binding.imageViewDrag.visibility = View.VISIBLE
                        binding.lineVertical.visibility = View.VISIBLE
                    }else {
                        binding.imageViewDrag.visibility = View.GONE
                        binding.lineVertical.visibility = View.GONE
                    }
                }
            }else{
                binding.imageViewDrag.visibility = View.GONE
                binding.lineVertical.visibility = View.GONE
            }
        }
    }
    class SortFolderViewHolder private constructor(val binding: FolderSortItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): SortFolderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FolderSortItemBinding.inflate(layoutInflater, parent, false)
                return SortFolderViewHolder(binding)
            }
        }

        fun bind(isOnline: Boolean, viewModel: FolderFragmentViewModel) {
            binding.viewModel = viewModel
            binding.isOnline = isOnline

            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        getItem(position)
        val item = getItemSwap(position)

        if (item != null) {
            // Both the offline and online sort-header ids map to SORT_FOLDER, and every other
            // folder is a normal row.
            return if (item.id == Constants.ID_SORT_FOLDER || item.id == Constants.ID_SORT_FOLDER_ONLINE) SORT_FOLDER else ITEM_FOLDER
        }
        return ITEM_FOLDER
    }

    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        Timber.d("onRowMoved")
        // Only the log and the animation change; the paged data keeps its order. After a move from
        // 2 to 4, binding position 4 reads the list that results from replaying that move.
        listSwapInfo.add(SwapInfo(fromPosition,toPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    fun getItemSwap(position: Int): Folder {
        val list = getDataSwap()

        return list[position]
    }
    suspend fun submitDataFolder(pagingData: PagingData<Folder>){
        Timber.d("submitDataFolder")
        // Recorded moves index the old data, so they are cleared before it is replaced: submitData
        // keeps collecting paged data until newer data cancels it.
        listSwapInfo.clear()
        submitData(pagingData)
    }
    suspend fun submitDataFolderCloud(pagingData: PagingData<Folder>){
        Timber.d("submitDataFolderCloud")
        listSwapInfo.clear()
        submitData(pagingData)
    }
}
