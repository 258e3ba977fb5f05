/*
 * After a draft is removed, invalidates the current cloud paging source so the list reloads, then
 * logs the removal tap event.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

internal class RemoveDraftAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.isOnline()) {
            // With no folder selected the all-drafts source is reloaded, otherwise the folder
            // source. Offline, nothing is invalidated, but the event is still logged.
            if (fragment.mFolder == null) {
                fragment.homeDraftCloudViewModel.currentPagingSourceAllDraft?.invalidate()
            } else {
                fragment.homeDraftCloudViewModel.currentPagingSourceFolderDraft?.invalidate()
            }
        }

        TapLogEvent.RemoveDraft.log()
    }
}
