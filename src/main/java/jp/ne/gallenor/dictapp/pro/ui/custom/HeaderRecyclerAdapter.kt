/*
 * Base RecyclerView adapter that can reserve position 0 for one header row and shift every body
 * position down by one. getItemViewType marks the header slot, onCreateViewHolder picks the header
 * or body factory by that type, and onBindViewHolder sends header holders to their own bind and
 * body holders to the subclass with the adjusted index. hasHeader is mutable, so changing it
 * alters both the count and the mapping, and RecyclerView only sees that once the adapter is
 * notified.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class HeaderRecyclerAdapter<VIEW_HOLDER : RecyclerView.ViewHolder>(
    var hasHeader: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The subclass gets 0 or 1 and returns the full count; with a header and 5 items it would
     * return 6, mapping the body to positions 1 to 5.
     */
    override fun getItemCount() = getItemCount(headerCount)

    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) ViewType.HEADER.raw else ViewType.BODY.raw
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER.raw -> onCreateHeaderViewHolder(parent, viewType)
            else -> onCreateItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        when {
            holder is HeaderRecyclerViewHolder -> onBindHeaderViewHolder(holder)
            // Body positions are shifted by one when a header occupies position 0
            position >= 0 && hasHeader -> onBindItemViewHolder(holder as VIEW_HOLDER, position - 1)
            else -> onBindItemViewHolder(holder as VIEW_HOLDER, position)
        }
    }

    private fun onBindHeaderViewHolder(holder: HeaderRecyclerViewHolder) {
        holder.bindHeaderImpl(this)
    }

    val headerCount: Int
        get() = if (hasHeader) 1 else 0

    abstract fun getItemCount(headerCount: Int): Int

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VIEW_HOLDER

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderRecyclerViewHolder

    abstract fun onBindItemViewHolder(holder: VIEW_HOLDER, position: Int)

    interface OnHeaderClickListener {
        fun onHeaderClick(adapter: HeaderRecyclerAdapter<*>, headerView: View)
    }

    enum class ViewType(val raw: Int) {
        HEADER(0),
        BODY(1)
    }

    abstract class HeaderRecyclerViewHolder(rootView: View, var listener: OnHeaderClickListener? = null) :
        RecyclerView.ViewHolder(rootView) {

        /**
         * Binds the contents first, then attaches a click handler only when a listener is set;
         * with null, any earlier handler on itemView stays in place.
         */
        fun bindHeaderImpl(adapter: HeaderRecyclerAdapter<*>) {
            bindHeader()
            listener?.let { itemListener ->
                itemView.setOnClickListener {
                    itemListener.onHeaderClick(adapter, itemView)
                }
            }
        }

        abstract fun bindHeader()
    }
}
