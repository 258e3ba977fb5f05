/*
 * Asks the fragment's list adapter to delete the item at pos, passing RemoveDraftAction as the
 * follow-up callback.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class DeleteDraftAction(
    private val fragment: HomeFragment,
    private val pos: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.listAdapter.deleteAt(pos, RemoveDraftAction(fragment))
    }
}
