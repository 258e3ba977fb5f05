/*
 * Adapts the fragment's disableTutorial call to a no-argument function value.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class DisableTutorialCallback(private val fragment: FolderFragment) : () -> Unit {
    override fun invoke() {
        fragment.disableTutorial()
    }

}
