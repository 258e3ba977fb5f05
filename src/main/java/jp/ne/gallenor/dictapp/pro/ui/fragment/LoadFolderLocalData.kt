/*
 * Shows a local folder list as a single paging snapshot, then decides on the tutorial from the
 * folder count.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.paging.PagingData
import jp.ne.gallenor.dictapp.pro.domain.Folder

internal suspend fun FolderFragment.loadFolderLocalData(data: List<Folder>) {
    listAdapter.submitDataFolder(PagingData.from(data))
    listAdapter.notifyDataSetChanged()
    data?.let {
        checkAndShowTutorial(data.size)
    }
}
