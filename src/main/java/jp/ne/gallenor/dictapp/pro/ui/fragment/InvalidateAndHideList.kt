/*
 * A callback run after drafts are deleted that refreshes the cloud list on screen and ends draft
 * selection.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel

class InvalidateAndHideList(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        // When online, reload the paging source of the current screen
        if (fragment.isOnline()) {
            // A non-null mFolder means a folder screen is open, so only the folder paging source
            // is invalidated; otherwise the all-drafts source is invalidated.
            if (fragment.mFolder != null)
                fragment.homeDraftCloudViewModel.currentPagingSourceFolderDraft?.invalidate()
            else {
                fragment.homeDraftCloudViewModel.currentPagingSourceAllDraft?.invalidate()
            }
        }
        // Selection is hidden even when offline, where no source is invalidated.
        fragment.viewModel.actionSelectedListDraft.value =
            DraftViewModel.SelectListDraft.HIDE
    }
}
