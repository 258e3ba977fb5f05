/*
 * Wraps up a cloud draft save, resetting flags, storing the active write mode and finishing the
 * draft when requested.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

internal class SaveCloudDraftAction(
    private val showToast: Boolean, private val activity: CreationActivity
) : () -> Unit {
    override fun invoke() {
        // Confirms only if a save was still marked in progress.
        if (showToast && activity.viewModel.savingDraft) {
            activity.showMessageSaveSuccess()
        }
        activity.viewModel.savingDraft = false
        activity.viewModel.indexActivated.value?.let {
            activity.viewModel.saveSettingWriteMode(it)
        }
        if (activity.mSaveAndFinish) {
            activity.finishCloudDraft()
        }
        activity.viewModel.stateLiveData.value = false
    }
}
