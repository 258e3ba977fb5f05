/*
 * A callable that has the Home fragment turn its tutorial off.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class HomeDisableTutorialAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.disableTutorial()
    }
}
