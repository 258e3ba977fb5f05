/*
 * Feeds a ViewPager2 hosted in a fragment two FolderFragment pages, one for each folder type.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType

class FolderPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Page 0 is OFFLINE and page 1 is ONLINE. Any other position gets a FolderFragment
            // built without a type.
            0 -> FolderFragment.newInstance(FolderType.OFFLINE)
            1 -> FolderFragment.newInstance(FolderType.ONLINE)
            else -> FolderFragment()
        }
    }
}
