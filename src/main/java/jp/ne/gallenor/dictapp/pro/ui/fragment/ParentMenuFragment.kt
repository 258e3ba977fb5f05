/*
 * A host fragment whose only job is to place a MenuFragment into the fragment_parent_folder
 * container layout, the same layout ParentFolderFragment uses.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerFolderBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel

class ParentMenuFragment: BaseViewModelFragment<FragmentPagerFolderBinding, MenuFragmentModel>() {

    companion object {
        fun newInstance() = ParentMenuFragment()
    }

    override val layoutResource: Int get() = R.layout.fragment_parent_folder

    override fun createViewModelClass() = MenuFragmentModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Runs on each initialize and replaces whatever the container holds with a new
        // MenuFragment; the commit tolerates state loss.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_parent_folder, MenuFragment())
            commitAllowingStateLoss()
        }
    }
}
