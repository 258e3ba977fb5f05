// Stand-in for paging-runtime's PagingDataAdapter (list UI library, not served here). A small
// working replacement: paging-common's PagingDataPresenter (served) does the paging work, and
// this adapter tells RecyclerView to redraw (notifyDataSetChanged) whenever the presented pages
// change. The diff callback is accepted but not used.
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    init {
        presenter.addOnPagesUpdatedListener { notifyDataSetChanged() }
    }

    /** Presents this PagingData; suspends while its pages keep coming. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /** The item at this position (null for a placeholder); tells paging this position was seen. */
    protected fun getItem(position: Int): T? = presenter[position]

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    fun retry() {
        presenter.retry()
    }

    fun refresh() {
        presenter.refresh()
    }

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    /** This adapter followed by a footer that shows the append load state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        presenter.addLoadStateListener { loadStates -> footer.loadState = loadStates.append }
        return ConcatAdapter(this, footer)
    }

    override fun getItemCount(): Int = presenter.size
}
