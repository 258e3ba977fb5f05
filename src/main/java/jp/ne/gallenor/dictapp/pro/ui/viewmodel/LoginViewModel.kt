/*
 * Asks the repository for server status in viewModelScope and reports the outcome through
 * callbacks, passing the error code back together with the caller's isLogin flag.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.viewModelScope

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.error
import jp.ne.gallenor.dictapp.pro.data.succeeded
import jp.ne.gallenor.dictapp.pro.data.repository.BaseRepository

import kotlinx.coroutines.launch

class LoginViewModel(val repository: BaseRepository) :
    BaseViewModel() {
    fun getServerStatus(
        isLogin: Boolean = true,
        onSuccess: () -> Unit,
        onFailure: (ServerResponseCode, isLogin: Boolean) -> Unit
    ) {
        // The job is cancelled when the ViewModel is cleared, so neither callback runs after that,
        // and both run on the main dispatcher.
        viewModelScope.launch {
            val response = repository.getServerStatus()
            if (response.succeeded)
                onSuccess()
            else
                response.error.let { error ->
                    onFailure(error, isLogin)
                }
        }
    }
}
