/*
 * Function object that runs the fragment's onRefresh when invoked.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class RefreshAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onRefresh()
    }
}
