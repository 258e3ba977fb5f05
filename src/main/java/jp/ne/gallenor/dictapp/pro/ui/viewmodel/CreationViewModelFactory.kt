/*
 * Builds CreationViewModel instances for ViewModelProvider, passing in the draft DAO, network
 * service and the title and content length limits this factory was given.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.ne.gallenor.dictapp.pro.data.local.DraftDao
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService

class CreationViewModelFactory(
    private val dao: DraftDao,
    private val networkService: NetworkService,
    private val titleMaxLength: Int,
    private val contentMaxLength: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of CreationViewModel; any other
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(CreationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CreationViewModel(dao, networkService, titleMaxLength, contentMaxLength) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
