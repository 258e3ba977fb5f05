/*
 * Supplies a ViewPager2 with two ChooseFolderFragment pages that share the same drafts and
 * optional folder and differ only in FolderType: page 0 lists offline folders, page 1 online ones.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChooseFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType

class ChooseFolderPagerAdapter(
    val listDraft: List<Draft>,
    val folder: Folder? = null, fa: Fragment)
    : FragmentStateAdapter(fa) {

    /**
     * Fixed at two pages, so createFragment only gets position 0 or 1; the else branch falls back
     * to the offline page.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ChooseFolderFragment.newInstance(
                listDraft, FolderType.OFFLINE,
                folder
            )
            1 -> ChooseFolderFragment.newInstance(
                listDraft, FolderType.ONLINE,
                folder
            )
            else -> ChooseFolderFragment.newInstance(
                listDraft, FolderType.OFFLINE,
                folder
            )
        }
    }
}
