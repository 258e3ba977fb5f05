/*
 * Restores a draft into the editor, then after a short delay scrolls to and places the cursor at
 * the saved position.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.domain.Draft

internal class DraftRestoreHandler(private val activity: CreationActivity) :
    (Draft) -> Unit {
    override fun invoke(it: Draft) {
        activity.viewModel.setDraft(activity, it)
        // スクロール位置を再現
        if (it.cursorPosition >= 0) {
            activity.binding.contentTv.postDelayed({
                activity.scrollToContentCursor(it.cursorPosition, true)

                // カーソルを再現
                if (it.cursorPosition >= activity.binding.contentTv.text.toString().length) {
                    val cursorPosition = activity.binding.contentTv.text.toString().length
                    activity.binding.contentTv.setSelection(if (cursorPosition < 0) 0 else cursorPosition)
                } else {
                    activity.binding.contentTv.setSelection(it.cursorPosition)
                }
                activity.binding.contentTv.requestFocus()
            }, 100)
        }

    }
}
