/*
 * Marks drafts whose id is in the given list as selected, comparing online ids when connected and
 * local ids otherwise, then redraws the list and selection layout.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

private class SelectDraftsByIds(private val fragment: HomeFragment, private val ids: List<Any?>) :
    Function0<Unit> {
    override fun invoke() {
        // Does nothing if any draft is already selected, so an existing selection is never
        // changed.
        if (!fragment.listAdapter.currentList.any { it.selected }) {
            if (fragment.isOnline()) {
                fragment.listAdapter.currentList.forEach { draft ->
                    if (ids.contains(draft.idOnline)) draft.selected = true
                }
            } else {
                fragment.listAdapter.currentList.forEach { draft ->
                    if (ids.contains(draft.id)) draft.selected = true
                }
            }
            fragment.listAdapter.notifyDataSetChanged()
            fragment.handleLayoutWhenSelected()
            fragment.binding.swipeRefreshLayout.requestLayout()
        }
    }
}
