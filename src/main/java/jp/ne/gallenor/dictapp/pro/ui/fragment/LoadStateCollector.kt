/*
 * Applies each CombinedLoadStates emission from the folder list's paging to the FolderFragment's
 * refresh spinner, status layout, tutorial, add button and refresh gesture. A refresh error stops
 * the spinner, branches on the server response code of a GooIOException, and returns before the
 * later steps. When the refresh has finished and prepend has reached its end, an online folder
 * shows either the empty-data status or the list with a tutorial check. For logged-in users it
 * then restores the add button and the refresh gesture.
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
import jp.ne.gallenor.dictapp.pro.util.extensions.checkExceptionShowLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.showLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil

import timber.log.Timber

/** Collector that applies the combined paging load states to the folder list UI. */
internal class LoadStateCollector(private val f: FolderFragment) {
    operator fun invoke(it: CombinedLoadStates) {
        // Loading changes nothing, and a finished refresh only stops the spinner here before the
        // end-of-pagination check below.
        when (it.refresh) {
            is LoadState.Loading -> {}
            is LoadState.NotLoading -> {
                f.binding.swipeRefreshLayout.isRefreshing = false
            }
            is LoadState.Error -> {
                f.binding.swipeRefreshLayout.isRefreshing = false
                val error = (it.refresh as LoadState.Error).error
                // Errors that are not GooIOException get no dialog or status layout, only the log
                // line.
                if (error is GooIOException) {
                    when (error.serverResponseCode()) {
                        ServerResponseCode.MAINTENANCE -> {
                            f.requireActivity().showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
                        }
                        ServerResponseCode.MAINTENANCE_READONLY -> {
                            // nothing to do while the server is read-only
                        }
                        ServerResponseCode.DEVICE_ERROR -> {
                            // Clears the stored device-registered flag, then shows the removal
                            // dialog and the register-device status.
                            f.activity?.let { activity -> SharedPrefUtil.setDeviceRegistered(activity, false) }
                            f.requireActivity()
                                .showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                            f.showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                        }
                        ServerResponseCode.SORT_SETTING_CHANGED -> {
                            // Reloads the sort setting and requests the folders with it, and also
                            // asks for the billing status again.
                            f.requestDataFolderCloudWithLoadSettingSort()
                            f.viewModel.getBillingStatus()
                        }
                        ServerResponseCode.NO_RESPONSE -> {
                            // With rows already on screen the shared failure callback handles the
                            // code; with an empty list the status layout is shown instead.
                            if (f.listAdapter.getCurrentList().isNotEmpty()) {
                                f.onFailureCommon.invoke(error.serverResponseCode())
                            } else
                                f.checkExceptionShowLayoutStatus(error.serverResponseCode())
                        }
                        else -> {
                            f.checkExceptionShowLayoutStatus(error.serverResponseCode())
                        }
                    }
                }
                Timber.d("data loading error")
                // Returning here skips the end-of-pagination handling, so an errored refresh never
                // shows the empty-data status or the tutorial.
                return
            }
        }
        Timber.d(it.toString())
        // Both must hold: the refresh is done and nothing remains to prepend, so the head of the
        // list is final.
        if (it.prepend.endOfPaginationReached && it.refresh is LoadState.NotLoading) {
            if (f.folderType == FolderType.ONLINE) {
                Timber.d("load data paging")
                if (f.listAdapter.getCurrentList().isEmpty()) {
                    f.showLayoutStatus(StatusFolderType.EMPTY_DATA)
                } else {
                    // hide if status is Showing
                    f.viewModel.showLayoutStatus.value = false
                    f.checkAndShowTutorial(f.listAdapter.getCurrentList().size)
                }
                f.binding.swipeRefreshLayout.isRefreshing = false
                // Offline folders and logged-out users skip this block, leaving the add button and
                // refresh gesture as they are.
                if (DraftApplication.getInstance().loggedIn) {
                    if (f.binding.addFolderFab.visibility == View.INVISIBLE)
                        f.binding.addFolderFab.visibility = View.VISIBLE

                    // Under manual sort the gesture is left as it is here; other sorts turn it
                    // back on if it was disabled.
                    if (f.viewModel.sortCloud.sort != SortEntity.Sort.MANUAL
                        && !f.binding.swipeRefreshLayout.isEnabled
                    ) {
                        f.binding.swipeRefreshLayout.isEnabled = true
                    }
                }
            }
        }
    }
}
