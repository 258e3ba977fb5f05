/*
 * A no-argument callback that closes the fragment's tutor icon and then creates a draft.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

class CloseTutorIconAndCreateDraft(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.closeTutorIcon()
        fragment.createDraft()
    }
}
