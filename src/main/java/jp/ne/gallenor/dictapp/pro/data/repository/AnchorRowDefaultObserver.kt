/*
 * Observes joined draft and folder rows and republishes them as domain drafts through a shared
 * MediatorLiveData. Each change maps the rows, optionally prepends an anchor row, and wraps the
 * list in a new MutableLiveData. That new source replaces the previous one on result, and mSource
 * keeps the current source across calls.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.Constants
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.local.DraftWithFolderEntity
import jp.ne.gallenor.dictapp.pro.data.local.asDomainModel
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder

class AnchorRowDefaultObserver(
    private val sort: SortEntity?,
    private val result: MediatorLiveData<List<Draft>>
) : Observer<List<DraftWithFolderEntity>> {
    private var mSource: LiveData<List<Draft>>? = null

    override fun onChanged(x: List<DraftWithFolderEntity>) {
        // A row with no folder maps to a draft whose folder is null; otherwise its folder id and
        // name are copied.
        val data = x.map {
            it.draft.asDomainModel(
                if (it.folder != null) Folder(it.folder!!.folderId, it.folder!!.name) else null
            )
        }.toMutableList()
        // Prepend an anchor row when a sort is active
        if (sort != null && data.isNotEmpty())
            // The anchor row uses ID_SORT_DOCUMENT with empty strings. It is added only when a
            // sort is set and there is at least one draft, so an empty result stays empty.
            data.add(0, Draft(Constants.ID_SORT_DOCUMENT, "", "", cursorPosition = 0))
        val mSourceTemp = MutableLiveData<List<Draft>>()
        mSourceTemp.value = data
        if (mSource === mSourceTemp) {
            return
        }
        // Removing the old source first keeps at most one source attached to result.
        if (mSource !== null) {
            result.removeSource(mSource!!)
        }
        mSource = mSourceTemp

        // When the new source emits, its list is copied into result.
        result.addSource(
            mSource!!
        ) {
            result.value = it
        }
    }
}
