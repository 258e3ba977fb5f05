/*
 * Decides whether to delete or save the current draft in the cloud and returns the repository's
 * result; savingDraft records which branch ran.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context

import jp.ne.gallenor.dictapp.pro.data.Result

internal suspend fun CreationViewModel.saveCloudDraftResult(
    currentTitle: String, currentContent: String,
    draftOverwrite: Boolean,
    lastUpdatedAt: String?,
    isClickBtnSave: Boolean,
    context: Context
): Result<String> {
    // A draft with neither title nor content is removed from the cloud instead of saved
    if (currentTitle.trim().isEmpty() && currentContent.trim().isEmpty()) {
        savingDraft = false
        // mDraft must be non-null on both branches, or !! throws.
        return draftRepository.deleteCloudDraft(mDraft!!)
    }
    savingDraft = true
    // A folder without an online id is sent as an empty string, along with the cursor position and
    // a word count built from mDraft.
    return draftRepository.addOrUpdateCloudDraft(
        mDraft!!, deviceId,
        mFolder?.idOnline ?: "",
        draftOverwrite,
        lastUpdatedAt,
        contentCursorPos,
        isClickBtnSave,
        createWordCountDataEntity(context, mDraft)
    )
}
