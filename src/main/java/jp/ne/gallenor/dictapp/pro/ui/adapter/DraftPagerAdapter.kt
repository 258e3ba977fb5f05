/*
 * Supplies the two pages of a ViewPager2: page 0 holds a HomeFragment for offline drafts and page
 * 1 holds one for online drafts.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.ne.gallenor.dictapp.pro.ui.fragment.DraftType
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment

class DraftPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
    /**
     * Fixed at two, so ViewPager2 only asks createFragment for positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment.newInstance(DraftType.OFFLINE)
            1 -> HomeFragment.newInstance(DraftType.ONLINE)
            else -> HomeFragment()
        }
    }
}
