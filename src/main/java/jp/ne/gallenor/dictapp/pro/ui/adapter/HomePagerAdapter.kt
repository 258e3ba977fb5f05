/*
 * Supplies the four top-level pages of an activity's ViewPager2. They are PagerDraftFragment,
 * ParentFolderFragment, DictSearchContentFragment and ParentMenuFragment, in that order.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.ne.gallenor.dictapp.pro.ui.fragment.DictSearchContentFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.PagerDraftFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentMenuFragment

class HomePagerAdapter(fa: AppCompatActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount() = 4

    /**
     * Each position maps to one fragment. A position outside 0 to 3 would get a second menu page,
     * but with a count of 4 ViewPager2 does not request one.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PagerDraftFragment.newInstance()
            1 -> ParentFolderFragment.newInstance()
            2 -> DictSearchContentFragment.newInstance()
            3 -> ParentMenuFragment.newInstance()
            else -> ParentMenuFragment.newInstance()

        }
    }
}
