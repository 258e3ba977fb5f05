/*
 * For paid users, captures title and body selection ranges, closes suggestions and asks the view
 * model for a paraphrase check on them.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.DraftApplication

internal class ParaphraseCheckAction(private val activity: CreationActivity)
    : () -> Unit {
    override fun invoke() {
        // A null billing status counts as unpaid, so nothing happens.
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
            val titleCursorStart = activity.binding.titleTv.selectionStart
            val titleCursorEnd = activity.binding.titleTv.selectionEnd
            val bodyCursorStart = activity.binding.contentTv.selectionStart
            val bodyCursorEnd = activity.binding.contentTv.selectionEnd

            activity.onCloseSuggest()
            activity.viewModel.paraphraseCheck(
                titleCursorStart, titleCursorEnd, bodyCursorStart, bodyCursorEnd
            )
        }
    }
}
