/*
 * Fills the delete drafts dialog's binding with the given message, shown in its content text view.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentDeleteDraftsTrashBinding

class DeleteDraftsViewBinder internal constructor(
    private val msg: String
) : (DialogFragmentDeleteDraftsTrashBinding) -> Unit {
    override fun invoke(dataBinder: DialogFragmentDeleteDraftsTrashBinding) {
        dataBinder.textViewContent.text = msg
        // The plain textSize setter reads this value in scaled pixels (sp).
        dataBinder.textViewContent.textSize = 16.5f
    }
}
