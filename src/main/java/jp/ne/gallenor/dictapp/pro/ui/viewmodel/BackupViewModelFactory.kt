/*
 * Creates a BackupViewModel over the given BackupRepository when the requested class is
 * BackupViewModel or a supertype of it; any other class throws IllegalArgumentException.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.ne.gallenor.dictapp.pro.data.repository.BackupRepository

class BackupViewModelFactory(
    private val repository: BackupRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BackupViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BackupViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
