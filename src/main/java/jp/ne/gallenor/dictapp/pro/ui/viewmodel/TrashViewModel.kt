/*
 * Exposes the trash of deleted drafts to the UI: a LiveData list from a repository built over the
 * local DAO and network service, plus actions that permanently remove or restore drafts. Each
 * action starts a coroutine in viewModelScope and returns at once. The work is cancelled if the
 * ViewModel is cleared, and results appear only through the observed LiveData.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.ne.gallenor.dictapp.pro.data.local.DraftDao
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.domain.Draft
import kotlinx.coroutines.launch

class TrashViewModel constructor(
        draftDao: DraftDao,
        networkService: NetworkService
) : DraftViewModel() {

    private val repository: DraftRepository =
            DraftRepository(draftDao, networkService)

    val deletedDrafts: LiveData<List<Draft>> = repository.getDeletedDrafts()
    /**
     * Starts as true, meaning empty, until a caller sets it.
     */
    val isEmptyTrash: MutableLiveData<Boolean> = MutableLiveData(true)

    fun removeDeleteDraft(draft: Draft) {
        viewModelScope.launch {
            repository.removeDeleteDraft(draft)
        }
    }

    fun removeDeleteListDraft(draftList: List<Draft>) {
        viewModelScope.launch {
            repository.removeDeleteDrafts(draftList)
        }
    }

    fun restoreDraft(draft: Draft) {
        viewModelScope.launch {
            repository.restoreDeletedDraft(draft)
        }
    }

    fun restoreListDraft(listDraft: List<Draft>) {
        viewModelScope.launch {
            repository.restoreDeletedListDraft(listDraft)
        }
    }

    fun clearTrash() {
        viewModelScope.launch {
            repository.removeDeletedDraft()
        }
    }
}
