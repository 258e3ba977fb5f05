/*
 * Builds HomeViewModel or TrashViewModel, giving each the dao and network service held by the
 * factory; any other requested class throws IllegalArgumentException.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.data.local.DraftDao
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService

class DraftViewModelFactory(
    private val dao: DraftDao,
    private val networkService: NetworkService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check runs first and also matches supertypes, so requesting ViewModel itself
        // returns a HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(dao, networkService) as T
        }
        if (modelClass.isAssignableFrom((TrashViewModel::class.java))) {
            @Suppress("UNCHECKED_CAST")
            return TrashViewModel(dao, networkService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
