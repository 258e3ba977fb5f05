/*
 * Shows collapsible sections in a RecyclerView by flattening section models into row models and
 * feeding them to a ListAdapter. submitSectionList keeps the sections as pureList and submits the
 * flattened rows. Binding maps each row back to its section, and for CASE rows to its source row,
 * through pureIndexPath. Clicks on rows other than headers toggle COLLAPSE rows, tell the
 * listener, then rebind. Both lists can be saved to a Bundle and read back, with saved rows merged
 * into their sections by id.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionListView
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionRowModel
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionSectionModel
import jp.ne.gallenor.dictapp.pro.ui.custom.IndexPath
import jp.ne.gallenor.dictapp.pro.ui.custom.RowType
import jp.ne.gallenor.dictapp.pro.ui.custom.cleanIsSelect
import jp.ne.gallenor.dictapp.pro.ui.custom.setup

/**
 * Subclasses supply a view holder for each RowType and may take over binding. currentList is
 * stored as a Parcelable array, so row models must be Parcelable.
 */
abstract class AccordionListAdapter<ITEM : AccordionRowModel, VH : AccordionListView.ViewHolder<ITEM>>(
  diffItemCallback: DiffUtil.ItemCallback<ITEM>,
) : ListAdapter<ITEM, VH>(diffItemCallback) {

  companion object {
    /**
     * Default wait, in milliseconds, before the full refresh that submitSectionList posts.
     */
    const val FINISH_SHORT_ANIMATION_DELAY = 600L

    private const val SAVED_KEY_PURE_LIST = "saved_key_pure_list"
    private const val SAVED_KEY_CURRENT_LIST = "saved_key_current_list"
  }

  /**
   * The sections the flat rows were built from. Rows point back into this list by pureIndexPath,
   * so it must match the submitted rows.
   */
  var pureList: List<AccordionSectionModel>? = null
    private set

  var onItemClickListener: OnItemClickListener? = null

  interface OnItemClickListener {
    fun onItemClick(
      adapter: AccordionListAdapter<*, *>,
      holder: AccordionListView.ViewHolder<*>,
      rowType: RowType,
      position: Int,
      indexPath: IndexPath?,
      item: AccordionRowModel,
      pureItem: Pair<AccordionSectionModel?, AccordionRowModel?>,
    )
  }

  /**
   * The previous sections are passed to setup along with the new list. A null list submits null
   * and empties the adapter. With withDataSetChanged, every row is rebound once delay has passed
   * (600 ms by default), whatever the diff found.
   */
  @JvmOverloads
  fun submitSectionList(
    list: List<AccordionSectionModel>?,
    withDataSetChanged: Boolean = true,
    delay: Long = FINISH_SHORT_ANIMATION_DELAY,
  ) {
    val oldPureItems = pureList
    pureList = list
    val adapterItems = pureList?.setup(oldPureItems)?.toMutableList()
    // Assumes setup yields rows of type ITEM.
    @Suppress("UNCHECKED_CAST")
    submitList(adapterItems as List<ITEM>?)
    if (withDataSetChanged) {
      Handler(Looper.getMainLooper()).postDelayed({
        notifyDataSetChanged()
      }, delay)
    }
  }

  /**
   * Only clears the selection flags in pureList and redraws nothing, so callers must notify
   * afterwards, as selectionClear does.
   */
  open fun requestSelectionClear() {
    pureList?.cleanIsSelect()
  }

  @JvmOverloads
  fun selectionClear(delay: Long = 0L) {
    requestSelectionClear()
    // Even with a delay of 0 the refresh is posted, so it runs after the current main-thread work.
    Handler(Looper.getMainLooper()).postDelayed({
      notifyDataSetChanged()
    }, delay)
  }

  abstract fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    type: RowType,
  ): VH

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    // viewType is the RowType ordinal from getItemViewType, so it maps back by index.
    val type = RowType.values()[viewType]
    val inflater = LayoutInflater.from(parent.context)
    return onCreateViewHolder(inflater, parent, type)
  }

  /**
   * Return true to skip the default binding.
   */
  open fun onBindViewHolder(
    holder: VH,
    rowType: RowType,
    position: Int,
    item: ITEM,
    pureModel: Pair<AccordionSectionModel, AccordionRowModel?>,
  ) = false

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position)
    val itemViewType = getItemViewType(position)
    val type = RowType.values()[itemViewType]
    // A row without pureIndexPath, or with no pureList, gets no section and is not bound.
    val pureSection = item.pureIndexPath?.section?.let { section -> pureList?.get(section) }
    val pureItem = when (type) {
      // Only CASE rows carry a source row. A missing row index falls back to row 0.
      RowType.CASE -> pureSection?.rows?.get(item.pureIndexPath?.row ?: 0)
      else -> null
    }
    // Cleared first because holders are reused, so a header could otherwise keep the listener of
    // an earlier row.
    holder.itemView.setOnClickListener(null)
    if (pureSection != null) {
      // Returning true skips both the default bind and the click listener below.
      if (onBindViewHolder(holder, type, position, item, pureSection to pureItem)) {
        return // Skip default process
      }
      holder.bind(item, type, pureSection to pureItem)
    }
    if (type != RowType.SECTION_HEADER
      && onItemClickListener != null
    ) {
      holder.itemView.setOnClickListener {
        if (type == RowType.COLLAPSE) {
          // The sections are resubmitted before the listener is told.
          item.pureIndexPath?.let { performCollapse(it) }
        }
        if (pureSection != null) {
          performItemClick(holder, type, position, item.pureIndexPath, item, pureSection to pureItem)
        }
        if (pureSection != null) {
          // Rebound after the listener so changes it made to the models show at once.
          holder.bind(item, type, pureSection to pureItem)
        }
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The ordinal must line up with the RowType.values() lookups in onCreateViewHolder and
    // onBindViewHolder.
    return getItem(position).type.ordinal
  }

  /**
   * Flips isCollapse on the section in place, clears selection, and resubmits a copy of the
   * sections without the delayed refresh, so setup rebuilds the rows from the new flag.
   */
  fun performCollapse(pureIndexPath: IndexPath) {
    val pureSection = pureList?.let { it[pureIndexPath.section] }
    pureSection?.let { it.isCollapse = !it.isCollapse } // Switch it!
    requestSelectionClear()
    val oldPureItems = pureList
    submitSectionList(oldPureItems?.toMutableList(), false,0)
  }

  fun performItemClick(
    holder: VH,
    rowType: RowType,
    position: Int,
    indexPath: IndexPath?,
    item: AccordionRowModel,
    pureItem: Pair<AccordionSectionModel, AccordionRowModel?>,
  ) {
    onItemClickListener?.onItemClick(this, holder, rowType, position, indexPath, item, pureItem)
  }

  open fun onSaveInstanceState(outState: Bundle) {
    // pureList is skipped when null; the flat rows are always stored.
    pureList?.toTypedArray()?.let { outState.putParcelableArray(SAVED_KEY_PURE_LIST, it) }
    currentList.toTypedArray<Parcelable>().let { outState.putParcelableArray(SAVED_KEY_CURRENT_LIST, it) }
  }

  /**
   * States that are not a Bundle are ignored, and the restored lists are not resubmitted here.
   */
  open fun restoreInstanceState(state: Parcelable) {
    (state as? Bundle)?.let { restoreSavedInstanceState(it) }
  }

  /**
   * Each section's rows are replaced in place by the first saved flat row with the same id. For
   * example, a section holding rows a and b, with a saved row b, ends up holding the saved b. If
   * no rows were saved, the sections come back as stored.
   */
  @Suppress("UNCHECKED_CAST")
  open fun restoreSavedInstanceState(
    savedInstanceState: Bundle?,
  ): Pair<List<AccordionSectionModel>?, List<AccordionRowModel>?> {
    // From API 33 the typed getter is used. Earlier versions cast the untyped array, which gives
    // null on a mismatch.
    val savedFlatList = (if (Build.VERSION.SDK_INT >= 33) {
      savedInstanceState?.getParcelableArray(
        SAVED_KEY_PURE_LIST,
        AccordionSectionModel::class.java,
      )
    } else savedInstanceState?.getParcelableArray(SAVED_KEY_PURE_LIST) as? Array<AccordionSectionModel>)?.toList()
    // Saved entries that are not AccordionRowModel are dropped.
    val savedList = (if (Build.VERSION.SDK_INT >= 33) {
      savedInstanceState?.getParcelableArray(
        SAVED_KEY_CURRENT_LIST,
        android.os.Parcelable::class.java,
      )
    } else savedInstanceState?.getParcelableArray(SAVED_KEY_CURRENT_LIST) as? Array<android.os.Parcelable>)?.mapNotNull {
      (it as? AccordionRowModel)
    }
    val saveNode = savedList?.let { list ->
      savedFlatList?.let { flat ->
        flat.map { section ->
          section.also {
            // Prefer the saved row with the same id, otherwise keep the section's own row
            it.rows = section.rows.map { item ->
              list.firstOrNull {
                (it.id == item.id)
              } ?: item
            }
          }
        }
      }
    }
    return (saveNode ?: savedFlatList) to savedList
  }
}
