/*
 * Reacts to a paging CombinedLoadStates value for HomeFragment by driving the refresh spinner,
 * error dialogs and the layout around the list. A refresh error is routed by its server response
 * code to a dialog, a device status layout, a reload or a status layout, and the method then
 * returns. Otherwise, once refresh is idle and prepend has reached its end, it updates the
 * tutorial, toolbar, add button, title, empty image and selection layout from the adapter's
 * current list. Being a suspend operator, it is called like a function from a coroutine.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.checkExceptionShowLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.showLayoutStatus
import timber.log.Timber

class LoadStateObserver(private val fragment: HomeFragment) {
    suspend operator fun invoke(states: CombinedLoadStates) {
        // Only the refresh state drives the spinner and errors; prepend is read later just for its
        // end flag.
        when (states.refresh) {
            is LoadState.Loading -> {
                // Loading
            }
            is LoadState.NotLoading -> {
                //NotLoading
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            is LoadState.Error -> {
                // The spinner stops for every error, including errors that are not a
                // GooIOException.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                val refreshError = states.refresh as LoadState.Error
                // Other error types get no dialog or status change, only the log line below.
                if (refreshError.error is GooIOException) {
                    when ((refreshError.error as GooIOException).serverResponseCode()) {
                        ServerResponseCode.MAINTENANCE -> {
                            fragment.requireActivity()
                                .showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
                        }
                        ServerResponseCode.DEVICE_ERROR -> {
                            // The preference is cleared only if an activity is attached, but the
                            // next call uses requireActivity, which throws when none is attached.
                            fragment.activity?.let { SharedPrefUtil.setDeviceRegistered(it, false) }
                            fragment.requireActivity().showErrorDialog(
                                ErrorType.DEVICE_WAS_REMOVED
                            )
                            fragment.showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                        }
                        ServerResponseCode.MAINTENANCE_READONLY -> {
                            // nothing to do
                        }
                        ServerResponseCode.SORT_SETTING_CHANGED -> {
                            // A changed sort setting is not shown as an error; data is requested
                            // again and the billing status fetched.
                            fragment.requestDataDraftCloudWithLoadSettingSort()
                            fragment.viewModel.getBillingStatus()
                        }
                        ServerResponseCode.NO_RESPONSE -> {
                            // With items already listed, a missing response goes to the shared
                            // failure callback; with an empty list it picks a status layout, as
                            // every unlisted code does.
                            if (fragment.listAdapter.currentList.isNotEmpty()) {
                                fragment.onFailureCommon.invoke((refreshError.error as GooIOException).serverResponseCode())
                            } else {
                                fragment.checkExceptionShowLayoutStatus((refreshError.error as GooIOException).serverResponseCode())
                            }
                        }
                        else -> {
                            fragment.checkExceptionShowLayoutStatus((refreshError.error as GooIOException).serverResponseCode())
                        }
                    }
                }
                Timber.d("data loading error")
                // Returning skips the block below, whose NotLoading check could not pass in this
                // branch anyway.
                return
            }
        }
        Timber.d(states.toString())
        // Runs only after a finished refresh whose prepend side has no more pages.
        if (states.prepend.endOfPaginationReached && states.refresh is LoadState.NotLoading) {
            fragment.checkPopupWindowTutorial(fragment.listAdapter.currentList)
            fragment.setToolbarRight(fragment.listAdapter.currentList)
            // Posting runs the relayout on a later main-thread pass instead of inside this
            // callback.
            fragment.binding.draftList.post {
                fragment.binding.draftList.requestLayout()
            }
            if (fragment.isOnline()) {
                Timber.d("load data paging")
                fragment.binding.swipeRefreshLayout.requestLayout()

                if (DraftApplication.instance.loggedIn) {
                    // Only an INVISIBLE button is reshown, so GONE stays; a null bottom-navigation
                    // flag counts as not hidden.
                    if (fragment.binding.linearLayoutAddDraft.visibility == View.INVISIBLE && !fragment.isLayoutSelect() && fragment.viewModel.hideBottomNavigationView.value != true) {
                        fragment.binding.linearLayoutAddDraft.visibility = View.VISIBLE
                    }
                    // Any non-MANUAL sort re-enables refresh; under MANUAL the current state is
                    // kept.
                    if (fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sort != SortEntity.Sort.MANUAL && !fragment.binding.swipeRefreshLayout.isEnabled) {
                        fragment.binding.swipeRefreshLayout.isEnabled = true
                    }
                }
                fragment.showLayoutStatus.value = false
                // The count is the adapter list size, e.g. 12 loaded drafts gives 12.
                fragment.homeDraftCloudViewModel.sizeDraft.value =
                    fragment.listAdapter.currentList.size
                fragment.checkShowRightMenu()
                // With no folder, or a name equal to mTitle, the title is untouched.
                fragment.mFolder?.let { folderCurrent ->
                    if (fragment.mTitle != folderCurrent.name) {
                        fragment.mTitle = folderCurrent.name
                        fragment.binding.appBarLayout.setTitle(fragment.mTitle)
                    }
                }
            }
            // These two steps also run offline; only the block above needs a connection.
            fragment.checkShowEmptyImage()
            if (fragment.viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE) {
                fragment.handleLayoutWhenSelected()
            }
        }
    }
}
