/*
 * When online, invalidates the current folder paging source so paging reloads the list, and
 * offline it does nothing.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class RefreshFolderListCallback(private val fragment: FolderFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isOnline()) {
            fragment.viewModel.currentPagingSourceFolder?.invalidate()
        }
    }
}
