/*
 * Puts a ready list of drafts into the adapter as static paging data and forces a full redraw. It
 * then reports the change from the previous list and refreshes the empty image and right menu.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.paging.PagingData

import jp.ne.gallenor.dictapp.pro.domain.Draft

suspend fun HomeFragment.loadDataOffline(dataList: List<Draft>, previousList: List<Draft>) {
    listAdapter.submitDataDocument(PagingData.from(dataList))
    listAdapter.notifyDataSetChanged()
    listAdapter.onCurrentListChanged(previousList, dataList)
    checkShowEmptyImage()
    checkShowRightMenu()
}
