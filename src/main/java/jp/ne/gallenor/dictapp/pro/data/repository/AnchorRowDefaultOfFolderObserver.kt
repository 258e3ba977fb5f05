/*
 * Republishes a list of domain drafts through a shared MediatorLiveData, prepending an anchor row
 * when a sort is set. Each change wraps the list in a new MutableLiveData that replaces the
 * previous source held in mSource.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.Constants
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft

class AnchorRowDefaultOfFolderObserver(
    private val sortEntity: SortEntity?,
    private val result: MediatorLiveData<List<Draft>>
) : Observer<List<Draft>> {

    private var mSource: LiveData<List<Draft>>? = null

    override fun onChanged(draft: List<Draft>) {
        val listResult = draft.toMutableList()
        // Prepend an anchor row when a sort is active
        if (sortEntity != null && listResult.isNotEmpty())
            // The anchor row is skipped for an empty list, so no list ever consists of the anchor
            // alone.
            listResult.add(0, Draft(Constants.ID_SORT_DOCUMENT, "", "", cursorPosition = 0))
        val data = MutableLiveData<List<Draft>>()
        data.value = listResult
        if (mSource === data) {
            return
        }

        // Detach the previous source so result forwards only the latest list.
        if (null != mSource) {
            result.removeSource(mSource!!)
        }
        mSource = data
        result.addSource(
            mSource!!
        ) {
            result.value = it
        }
    }
}
