/*
 * Hosts a stack of setting-creation screens in one child container. It starts with
 * SettingCreationFragment and replaces it with whatever fragment the view model posts to
 * moveToScreen. Each pushed screen goes on the child back stack, so back presses step through the
 * pushed screens before falling through to super.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentParentSettingCreationBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ParentSettingCreationViewModel

class ParentSettingCreationFragment : BaseViewModelFragment<DialogFragmentParentSettingCreationBinding, ParentSettingCreationViewModel>() {

    override val layoutResource: Int get() = R.layout.dialog_fragment_parent_setting_creation

    override fun createViewModelClass(): Class<ParentSettingCreationViewModel> = ParentSettingCreationViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun onBackPressed(): Boolean {
        // The first screen is never added to the back stack, so this count covers only pushed
        // screens. Returning true marks the press as handled; on the first screen the press goes
        // to super.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }

        return super.onBackPressed()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // The first screen is seeded only when nothing is stacked, so child entries restored after
        // recreation are not overwritten.
        if (childFragmentManager.backStackEntryCount == 0) {
            val fragment = SettingCreationFragment.newInstance()
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)

            transaction.replace(
                R.id.fragment_container_setting_creation, fragment,
                SettingCreationFragment::class.java.simpleName
            )
            // This commit does not throw if state was already saved, but the transaction may then
            // be lost.
            transaction.commitAllowingStateLoss()
        }

        viewModel.moveToScreen.observe(this) {
            if (it != null) {
                val transaction = childFragmentManager.beginTransaction()
                // The four animations are enter and exit, then pop-enter and pop-exit, which play
                // when this entry is popped.
                transaction.setCustomAnimations(
                    R.anim.enter_right_to_left,
                    R.anim.exit_fade_out,
                    android.R.anim.fade_in,
                    R.anim.right_to_left
                )
                transaction.replace(R.id.fragment_container_setting_creation, it)
                transaction.addToBackStack(null)
                transaction.commit()
                // Clearing the value stops LiveData from redelivering the same fragment to a later
                // observer. The null this sends is skipped by the check above.
                viewModel.moveToScreen.value = null
            }
        }
    }

    companion object {
        fun newInstance(): ParentSettingCreationFragment {
            return ParentSettingCreationFragment()
        }
    }
}
