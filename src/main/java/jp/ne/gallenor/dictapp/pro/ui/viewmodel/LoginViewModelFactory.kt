/*
 * Creates a LoginViewModel over the given BaseRepository when the requested class is
 * LoginViewModel or a supertype of it; any other class throws IllegalArgumentException.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.ne.gallenor.dictapp.pro.data.repository.BaseRepository

class LoginViewModelFactory(
    private val repository: BaseRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
