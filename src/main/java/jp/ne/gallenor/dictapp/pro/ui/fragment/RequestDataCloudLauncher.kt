/*
 * A callback that launches a coroutine to collect cloud drafts for the home list or for one
 * folder. The sort and first page size are fixed when the callback is built.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.lifecycle.lifecycleScope
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.domain.Folder
import kotlinx.coroutines.launch

class RequestDataCloudLauncher(
    private val fragment: HomeFragment,
    private val isHome: Boolean,
    private val folder: Folder?,
    private val dataSort: SortEntity,
    private val initialLoadSize: Int,
) : () -> Unit {
    override fun invoke() {
        // The coroutine belongs to the fragment's lifecycle scope, so collection stops when that
        // scope is cancelled.
        fragment.lifecycleScope.launch {
            fragment.collectDraftCloud(
                isHome,
                folder,
                dataSort,
                initialLoadSize,
            )
        }
    }
}
