/*
 * Manages a child back stack of suggestion screens, seeding SuggestFragment into the container and
 * pushing each fragment that ParentSuggestViewModel emits through moveToScreen. Back presses pop
 * pushed screens first and defer to super only once none remain.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentParentSuggestBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ParentSuggestViewModel

class ParentSuggestFragment : BaseViewModelFragment<DialogFragmentParentSuggestBinding, ParentSuggestViewModel>() {

    override val layoutResource: Int get() = R.layout.dialog_fragment_parent_suggest

    override fun createViewModelClass(): Class<ParentSuggestViewModel> = ParentSuggestViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun onBackPressed(): Boolean {
        // Only pushed screens are counted, because SuggestFragment is placed without
        // addToBackStack. A pop consumes the press by returning true.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }

        return super.onBackPressed()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // The seed is skipped when the child manager already holds stacked entries, for example
        // after a restore.
        if (childFragmentManager.backStackEntryCount == 0) {
            val fragment = SuggestFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)

            transaction.replace(
                R.id.fragment_container_suggest, fragment,
                SuggestFragment::class.java.simpleName
            )
            // State loss is tolerated here: if state is already saved, the transaction may be
            // dropped instead of throwing.
            transaction.commitAllowingStateLoss()
        }

        viewModel.moveToScreen.observe(this) {
            if (it != null) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.enter_right_to_left,
                    R.anim.exit_fade_out,
                    android.R.anim.fade_in,
                    R.anim.right_to_left
                )
                transaction.replace(R.id.fragment_container_suggest, it)
                transaction.addToBackStack(null)
                transaction.commit()
                // The fragment is consumed once committed. Re-observing then sees null and pushes
                // nothing twice.
                viewModel.moveToScreen.value = null
            }
        }
    }

    companion object {
        fun newInstance(): ParentSuggestFragment {
            return ParentSuggestFragment()
        }
    }
}
