/*
 * Saves a draft's write mode under its online id with the flag true, and can be passed wherever a
 * (Draft) -> Unit is expected.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.domain.Draft

internal class SaveDraftWriteMode(private val model: FolderFragmentViewModel) : Function1<Draft, Unit> {
    override fun invoke(draft: Draft) {
        model.saveSettingWriteMode(true, draft.idOnline, draft.writeMode)
    }
}
