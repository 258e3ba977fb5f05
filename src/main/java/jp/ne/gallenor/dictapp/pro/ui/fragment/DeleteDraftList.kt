/*
 * A callback that asks the fragment's view model to delete the given drafts and reports any
 * failure through the fragment's common failure handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.domain.Draft

class DeleteDraftList(
    private val fragment: HomeFragment,
    private val listDraft: List<Draft>,
) : () -> Unit {
    override fun invoke() {
        // On success, InvalidateAndHideList refreshes the list being shown and hides the
        // selection.
        fragment.viewModel.deleteDraft(
            fragment,
            listDraft,
            fragment.onFailureCommon,
            InvalidateAndHideList(fragment)
        )
    }
}
