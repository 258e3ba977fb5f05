/*
 * Shows a paged list of drafts: a draft whose id matches one of the two sort-document constants is
 * drawn as a sort header row, and every other draft as a draft row. Drag moves are not applied to
 * the paged data. onRowMoved records each move in listSwapInfo, and getDataSwap replays the moves
 * over a copy of the loaded snapshot, so binding, view types and deleteAt all read the reordered
 * list. Submitting new paging data clears the recorded moves first. When the listener is a
 * HomeFragment, its folder's sort settings decide how clicks and the drag handle behave.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import jp.ne.gallenor.dictapp.pro.Constants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SwapInfo
import jp.ne.gallenor.dictapp.pro.data.entities.getSortDocument
import jp.ne.gallenor.dictapp.pro.databinding.DocumentSortItemBinding
import jp.ne.gallenor.dictapp.pro.databinding.DraftItemBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor

import timber.log.Timber

class DraftAdapter(
    val viewModel: DraftViewModel,
    private val draftAdapterListener: DraftAdapterListener
) : PagingDataAdapter<Draft, RecyclerView.ViewHolder>(DraftDiffCallback()) {
    /**
     * Moves are kept in the order they were made, and getDataSwap replays them in that order;
     * clearing the list resets the shown order to the paged order.
     */
    var listSwapInfo = arrayListOf<SwapInfo>()

    /**
     * Holds only the loaded items, in paging order and without the recorded moves, and is read
     * again from the adapter on each access.
     */
    val currentList: List<Draft>
        get() = snapshot().items
    /**
     * View type codes returned by getItemViewType and checked by onCreateViewHolder; 0 selects the
     * sort header.
     */
    private var sortDocument: Int = 0
    private val itemDocument: Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Accessing the item lets paging know which position is being shown
        getItem(position)
        // Binds from the reordered list, so a dragged row keeps its new place when it is rebound.
        val draft: Draft = getItemSwap(position)
        if (holder is ViewHolder) {
            holder.bind(draft, draftAdapterListener, viewModel)
        } else if (holder is SortDocumentViewHolder) {
            // Only a HomeFragment listener supplies a folder; with any other listener the header
            // is bound with a null folder.
            val fragment = draftAdapterListener as? HomeFragment
            fragment?.let {
                holder.bind(draft.id == Constants.ID_SORT_DOCUMENT_ONLINE, viewModel, it.mFolder)
            } ?: holder.bind(draft.id == Constants.ID_SORT_DOCUMENT_ONLINE, viewModel, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == sortDocument) {
            SortDocumentViewHolder.from(parent)
        } else {
            ViewHolder.from(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Accessing the item lets paging know which position is being shown
        getItem(position)
        // The type is decided on the reordered list, matching what onBindViewHolder binds at the
        // same position.
        val draft: Draft = getItemSwap(position)
        return if (draft.id == Constants.ID_SORT_DOCUMENT || draft.id == Constants.ID_SORT_DOCUMENT_ONLINE) {
            sortDocument
        } else {
            itemDocument
        }
    }

    /**
     * The move is only recorded and announced to the RecyclerView; the paged data itself stays
     * unchanged.
     */
    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        Timber.d("onRowMoved")
        listSwapInfo.add(SwapInfo(fromPosition, toPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Rebuilds the whole list on each call by copying the snapshot and then applying every
     * recorded SwapInfo in order. getItemSwap calls it for a single position, so each bind and
     * each view type lookup costs one full copy plus all the moves.
     */
    fun getDataSwap(): MutableList<Draft> {
        val list = arrayListOf<Draft>()
        list.addAll(currentList)
        for (info: SwapInfo in listSwapInfo) {
            info.swap(list)
        }
        return list
    }

    private fun getItemSwap(position: Int): Draft {
        return getDataSwap()[position]
    }

    suspend fun submitDataDocument(pagingData: PagingData<Draft>) {
        // Moves are cleared before the new data, as submitData keeps collecting paged data until
        // newer data cancels it, so they are not replayed on items they were not made for.
        listSwapInfo.clear()
        super.submitData(pagingData)
    }

    /**
     * Uses the same reset as submitDataDocument, so moves made on one source are not replayed on
     * the other.
     */
    suspend fun submitDataDocumentCloud(pagingData: PagingData<Draft>) {
        listSwapInfo.clear()
        super.submitData(pagingData)
    }


    fun selectedLimitItem(status: Boolean = true) {
        // Starts at index 1 when the reordered first row is a sort header, so the header is
        // skipped.
        val draftLimit = if (currentList.isEmpty() || getItemViewType(0) !=sortDocument) 0
        else 1
        // The end is the smaller of the list size and draftLimit plus the limit. For example, with
        // a header, four loaded items and a limit above 3, the end is 4 and items 1 to 3 are
        // marked.
        val endIndex = if (currentList.size < draftLimit + Constants.LIMIT_SELECTED_DRAFT_ONCE) currentList.size
        else draftLimit + Constants.LIMIT_SELECTED_DRAFT_ONCE
        // Sets the flag directly on the loaded Draft objects, indexing the list without the moves;
        // nothing here tells the adapter to rebind.
        for (i in currentList.subList(draftLimit, endIndex)) {
            i.selected = status
        }
    }

    /*
     * Checks if first item changed when list is changed.
     */
    fun onCurrentListChanged(
        previousList: List<Draft>,
        currentList: List<Draft>
    ) {
        // This is false when either list is empty, so a first load or a clear never counts as a
        // top change; ids [7, 3] followed by [3, 7] give true.
        val topChanged = previousList.isNotEmpty()
                && currentList.isNotEmpty() && previousList[0].id != currentList[0].id

        draftAdapterListener.onDraftUpdated(topChanged)
    }

    fun deleteAt(position: Int, onSuccess: (() -> Unit)? = null) {
        // Needs a BaseViewModelFragment listener and a HomeViewModel; any other type throws here.
        // Uses the reordered position, matching what is shown.
        val fragment = draftAdapterListener as BaseViewModelFragment<*, *>
        getDataSwap().getOrNull(position)?.let {
            (viewModel as HomeViewModel).deleteDraft(fragment, listOf(it), fragment.onFailureCommon) {
                // Runs in the callback passed to deleteDraft after the failure handler; onSuccess
                // is called only after both notifications.
                notifyItemRemoved(position)
                notifyDataSetChanged()
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Reads by paging position and ignores the recorded moves; the result is null where no item is
     * loaded.
     */
    fun getDraftItem(position: Int): Draft? {
        return super.getItem(position)
    }

    /**
     * Uses the paging position, not the reordered one, and needs a TrashViewModel; any other view
     * model type throws.
     */
    fun restoreAt(position: Int) {
        getItem(position)?.let {
            (viewModel as TrashViewModel).restoreDraft(it)
        }
    }

    class ViewHolder private constructor(val binding: DraftItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Draft,
            draftAdapterListener: DraftAdapterListener,
            viewModel: DraftViewModel
        ) {
            binding.draft = item
            // The selection controls show whenever the selection action is anything other than
            // HIDE.
            binding.layoutSelect =
                viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE

            binding.executePendingBindings()

            // Offline drafts read their sort from the app settings and online drafts from the view
            // model. With any listener that is not a HomeFragment the sort is null, so clicks
            // always go through and the drag handle stays hidden.
            val sortDocument = if (draftAdapterListener is HomeFragment) {
                if(item.isOffline) {
                    settingApp.getSortDocument(
                        draftAdapterListener.mFolder
                    )
                } else {
                    viewModel.getSortDocumentCloud(draftAdapterListener.mFolder)
                }
            } else null

            itemView.setOnClickListener {
                // Clicks are ignored only while the sort is MANUAL and sorting is on.
                if (sortDocument?.sort != SortEntity.Sort.MANUAL || sortDocument?.sorting != true)
                    draftAdapterListener.onItemClick(item)
            }

            binding.linearLayoutItem.findViewById<ImageView>(R.id.image_view_drag)?.setOnTouchListener { view, motionEvent ->
               if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                   // A drag starts as soon as the handle is pressed; returning false leaves the
                   // touch event unconsumed.
                   draftAdapterListener.requestDrag(this)
               }
                false
            }

            // The handle and divider are visible only in manual sort while sorting is on. Every
            // other case hides them, which also resets rows recycled from a sorting state.
            if (sortDocument?.sort == SortEntity.Sort.MANUAL) {
                if (sortDocument.sorting) {
                    binding.linearLayoutItem.findViewById<ImageView>(R.id.image_view_drag)?.visibility =
                        View.VISIBLE
                    binding.linearLayoutItem.findViewById<View>(R.id.lineVertical)?.visibility =
                        View.VISIBLE
                } else {
                    binding.linearLayoutItem.findViewById<ImageView>(R.id.image_view_drag)?.visibility =
                        View.GONE
                    binding.linearLayoutItem.findViewById<View>(R.id.lineVertical)?.visibility =
                        View.GONE
                }
            } else {
                binding.linearLayoutItem.findViewById<ImageView>(R.id.image_view_drag)?.visibility =
                    View.GONE
                binding.linearLayoutItem.findViewById<View>(R.id.lineVertical)?.visibility =
                    View.GONE
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DraftItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * HomeFragment gets extra handling in this adapter, and deleteAt needs the listener to be a
     * BaseViewModelFragment.
     */
    interface DraftAdapterListener {
        fun onItemClick(draft: Draft)
        fun onDraftUpdated(isTopChanged: Boolean)
        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }

    class SortDocumentViewHolder
    private constructor(val binding: DocumentSortItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(isOnline: Boolean, viewModel: DraftViewModel, folder: Folder?) {
            binding.viewModel = viewModel
            binding.isOnline = isOnline
            binding.folder = folder
            binding.executePendingBindings()

            // The sort control is enabled and untinted only when the selection action is HIDE;
            // otherwise it is disabled and its icon is tinted.
            binding.linearLayoutSort.isEnabled =
                viewModel.actionSelectedListDraft.value == DraftViewModel.SelectListDraft.HIDE

            if (viewModel.actionSelectedListDraft.value == DraftViewModel.SelectListDraft.HIDE) {
                binding.imageViewSort.clearColorFilter()
            } else {
                binding.imageViewSort.setColorFilter(R.color.silver_light.toAppColor())
            }
        }

        companion object {
            fun from(parent: ViewGroup): SortDocumentViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DocumentSortItemBinding.inflate(layoutInflater, parent, false)
                return SortDocumentViewHolder(binding)
            }
        }
    }
}
