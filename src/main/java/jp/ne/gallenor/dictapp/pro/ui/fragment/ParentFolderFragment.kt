/*
 * Hosts the folder screens in one container, first embedding PagerFolderFragment. Each time the
 * FolderFragmentViewModel emits a folder on moveToScreen, it selects the matching pager tab and
 * then pushes a HomeFragment for that folder onto the child back stack. Before any of that, a
 * manual folder sort is reset to the default when the billing status marks the user as free.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerFolderBinding
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel

/*
* Parent Folder Fragment
* */
class ParentFolderFragment : BaseViewModelFragment<FragmentPagerFolderBinding, FolderFragmentViewModel>() {

    companion object {
        fun newInstance() = ParentFolderFragment()
    }

    override val layoutResource: Int get() = R.layout.fragment_parent_folder

    override fun createViewModelClass() = FolderFragmentViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Manual sorting is kept unless a billing status is present and free; a null status leaves
        // the setting untouched.
        if (draftApp.mSettingEntity.mSortFolder.sort == SortEntity.Sort.MANUAL){
            val mBillingStatus = draftApp.mBillingStatus
            if (mBillingStatus != null && mBillingStatus.isFree){
                draftApp.mSettingEntity.mSortFolder = SortEntity.default()
            }
        }

        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_parent_folder, PagerFolderFragment())
            commitAllowingStateLoss()
        }
        viewModel.moveToScreen.observe(viewLifecycleOwner) {
            it?.let { folder->
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStackImmediate()
                }
                // The first child, normally the pager after the pop, receives a synthetic result:
                // offline folders select index 0 and all other folders select index 1.
                childFragmentManager.fragments.firstOrNull()?.apply {
                    val intent = Intent()
                    intent.putExtra("EXTRA_INDEX", if (!folder.isOffline) 1 else 0)
                    onActivityResult(Constants.REQUEST_CODE_SELECT_TAB, Activity.RESULT_OK, intent)
                }
                val homeFragment = HomeFragment.newInstance(folder)
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container_parent_folder, homeFragment)
                    // Added to the back stack so that Back returns to the pager.
                    addToBackStack(homeFragment::class.java.simpleName)
                    commitAllowingStateLoss()
                }
            }

        }
    }


}
