/*
 * Runs backup list, detail and restore requests for one draft through the repository, each in
 * viewModelScope. Each request sets stateLiveData to true before launching and false after the
 * callback runs. Results reach the caller through onSuccess and onFailure callbacks, not LiveData.
 * draft must be set before any call, and backupId before loadDetails or restoreBackup.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.viewModelScope
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.error
import jp.ne.gallenor.dictapp.pro.data.repository.BackupRepository
import jp.ne.gallenor.dictapp.pro.data.network.Backup
import jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData
import jp.ne.gallenor.dictapp.pro.data.network.toDetailBackupData
import jp.ne.gallenor.dictapp.pro.data.succeeded
import jp.ne.gallenor.dictapp.pro.data.data
import jp.ne.gallenor.dictapp.pro.domain.Draft
import kotlinx.coroutines.launch

class BackupViewModel(private val repository: BackupRepository) : BaseViewModel() {

    /**
     * lateinit: if this is read inside a coroutine before assignment,
     * UninitializedPropertyAccessException is thrown there.
     */
    lateinit var draft: Draft
    lateinit var backupId: String

    fun loadBackups(onSuccess: (List<Backup>) -> Unit, onFailure: (ServerResponseCode) -> Unit) {
        stateLiveData.value = true
        viewModelScope.launch {
            val response = repository.loadBackups(draft.idOnline, deviceId)
            if (response.succeeded) {
                // The !! depends on a succeeded response always carrying data.
                onSuccess.invoke(response.data!!)

            } else {
                onFailure.invoke(response.error!!)
            }
            // Runs after either callback, but not if a callback or the request throws.
            stateLiveData.value = false
        }
    }

    fun loadDetails(
            onSuccess: (DetailBackupData) -> Unit,
            onFailure: (ServerResponseCode) -> Unit
    ) {
        stateLiveData.value = true
        // Exceptions in this coroutine go to the handler built from onFailure. The other two
        // launches pass no handler.
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = repository.loadDetails(draft.idOnline,
                    backupId,
                    deviceId)
            if (response.succeeded) {
                // The conversion takes the draft as well as the response body.
                val data = response.data!!.toDetailBackupData(draft)
                onSuccess.invoke(data)
            } else {
                onFailure.invoke(response.error!!)
            }
            stateLiveData.value = false
        }
    }

    fun restoreBackup(onSuccess: (Boolean) -> Unit, onFailure: (ServerResponseCode) -> Unit) {
        stateLiveData.value = true
        viewModelScope.launch {
            val response = repository.restoreBackup(
                    draft.idOnline,
                    backupId,
                    deviceId,
                    draft.folder?.idOnline.orEmpty())
            if (response.succeeded) {
                // Always true. Failure goes only through onFailure.
                onSuccess.invoke(true)
            } else {
                onFailure.invoke(response.error!!)
            }
            stateLiveData.value = false
        }
    }
}
