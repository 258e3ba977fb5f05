// Stand-in for paging-runtime's LoadStateAdapter (list UI library, not served here): a
// RecyclerView adapter showing one row while its load state is Loading or Error, and none
// otherwise.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike paging-runtime's LoadStateAdapter, this stub has no getStateViewType, so the one row
 * always keeps the default view type.
 */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field == value) return
            val shownBefore = displayLoadStateAsItem(field)
            val shownAfter = displayLoadStateAsItem(value)
            field = value
            when {
                shownBefore && !shownAfter -> notifyItemRemoved(0)
                !shownBefore && shownAfter -> notifyItemInserted(0)
                shownBefore && shownAfter -> notifyItemChanged(0)
            }
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, loadState)
    }

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error
}
