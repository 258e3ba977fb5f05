/*
 * Lets the user pick a destination folder for a set of drafts and then moves them there. The list
 * comes either from server folders fetched through paging or from local folders with a "create new
 * folder" row added on top. newInstance packs the drafts, the optional current folder and the
 * folder type ordinal into arguments, and initialize unpacks them before building the adapter. In
 * online mode the adapter's load states and the view model's failure callbacks drive the refresh
 * spinner, the status layouts and error dialogs, and many server codes go through the shared
 * onFailureCommon handler. A row tap picks one of four move operations from the folder's and the
 * first draft's online/offline flags, and success ends in actionDismiss.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.FragmentChooseFolderBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.ChooseFolderAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.MyLoadStateAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.AddFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.util.LocalNotifyAction
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.checkExceptionShowLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.extensions.checkStatusUserToRequest
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.showLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.extensions.startDeviceRegisterScreen
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Hosted inside a parent DialogFragment, which actionDismiss and the DRAFT_NOT_EXIST handler cast
 * and dismiss; the host activity must be a HomeActivity for actionDismiss.
 */
class ChooseFolderFragment : BaseViewModelFragment<FragmentChooseFolderBinding, FolderFragmentViewModel>(),
    ChooseFolderAdapter.OnItemClickListener, LoginUtil.LoginListener {

    /**
     * Folder the drafts are opened from, read from EXTRA_FOLDER; its idSelf is handed to the
     * adapter as myFolderId.
     */
    private var folderActive: Folder? = null
    /**
     * Decoded from the "EXTRA_INDEX" ordinal; stays null if that key is absent, and null then
     * takes the local (non-ONLINE) path everywhere.
     */
    var folderType: FolderType? = null
    lateinit var listAdapter: ChooseFolderAdapter
    /**
     * Drafts to move; onItemClick checks only first() to decide the source type, so the list must
     * be non-empty or first() throws NoSuchElementException.
     */
    private var listDraft: List<Draft> = arrayListOf()
    /**
     * The running cloud paging collector; it is cancelled before a new one starts, so only one
     * flow submits data to listAdapter at a time.
     */
    private var pagingJob: Job? = null

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // The fragment is passed as the click listener, so row taps arrive in onItemClick.
            listAdapter = ChooseFolderAdapter(viewModel, this@ChooseFolderFragment)
            (binding.recyclerView.layoutManager as LinearLayoutManager).isSmoothScrollbarEnabled = true
            // Wraps the adapter so a load-state footer follows the list; the footer's retry
            // callback asks the paging adapter to retry its failed load.
            adapter = listAdapter.withLoadStateFooter(
                footer = MyLoadStateAdapter { listAdapter.retry() })
            //listener for change adapter
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops the handling of an older CombinedLoadStates as soon as a
                // newer one arrives.
                listAdapter.loadStateFlow.collectLatest {
                    when (val refresh = it.refresh) {
                        is LoadState.Loading -> {
                        }
                        is LoadState.NotLoading -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        is LoadState.Error -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                            // Only GooIOException gets code-specific handling; any other refresh
                            // error only stops the spinner and is logged.
                            when (refresh.error) {
                                is GooIOException -> {
                                    val exception = refresh.error as GooIOException
                                    when (exception.serverResponseCode()) {
                                        ServerResponseCode.MAINTENANCE -> {
                                            requireActivity().showErrorDialog(ErrorType.MOVE_FOLDER_SERVER_MAINTENANCE)
                                        }
                                        // The read-only maintenance code is ignored on refresh
                                        // errors; reading the list is not blocked by it.
                                        ServerResponseCode.MAINTENANCE_READONLY -> {}
                                        ServerResponseCode.DEVICE_ERROR -> {
                                            // mark the device as unregistered and show the register layout
                                            activity?.let { SharedPrefUtil.setDeviceRegistered(it, false) }
                                            requireActivity().showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                                            showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                                            // Passes DEVICE_ERROR to onFailureCommon, which has no
                                            // branch for it, so it falls through to
                                            // viewModel.handleException.
                                            onFailureCommon.invoke(exception.serverResponseCode())

                                        }
                                        ServerResponseCode.NO_RESPONSE -> {
                                            // When rows are already on screen, the list is kept
                                            // and only the common handler reacts; with nothing
                                            // shown, a full status layout replaces the empty list.
                                            if (listAdapter.currentList.isNotEmpty()) {
                                                onFailureCommon.invoke(exception.serverResponseCode())
                                            } else {
                                                checkExceptionShowLayoutStatus(exception.serverResponseCode()
                                                )
                                            }
                                        }
                                        else -> {
                                            checkExceptionShowLayoutStatus(exception.serverResponseCode()
                                            )
                                        }
                                    }
                                }
                            }
                            Timber.d("data loading error")
                            // Ends this emission early so the empty-data check below cannot hide
                            // the error layout that was just shown.
                            return@collectLatest
                        }
                    }
                    Timber.d(it.toString())
                    // Prepend ended and refresh not loading together mark a finished load; e.g. a
                    // server with zero folders yields an empty currentList and the EMPTY_DATA
                    // layout, and any rows hide the status layout.
                    if (it.prepend.endOfPaginationReached &&
                        it.refresh is LoadState.NotLoading && folderType == FolderType.ONLINE) {
                        Timber.d("load data paging")
                        binding.swipeRefreshLayout.requestLayout()
                        if (listAdapter.currentList.isEmpty()) {
                            showLayoutStatus(StatusFolderType.EMPTY_DATA)
                        } else {
                            viewModel.showLayoutStatus.value = false
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Pull-to-refresh is turned back on only for logged-in users, after a
                        // successful load.
                        if (DraftApplication.instance.loggedIn && !binding.swipeRefreshLayout.isEnabled) {
                            binding.swipeRefreshLayout.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Held as a lambda so it can be called from initialize, the refresh listener, the login
     * observer and onActivityResult; checkStatusUserToRequest runs the request block, or onError,
     * which just stops the spinner.
     */
    private val requestDataFolderCloud: () -> Unit = {
        checkStatusUserToRequest({
            pagingJob?.cancel()
            // Scoped to the view lifecycle, so the collector stops when the view is destroyed.
            pagingJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.requestPagingChooseFolderCloud(onFailure = {
                    if (it == ServerResponseCode.NO_RESPONSE) {
                        requireActivity().showErrorDialog(ErrorType.TRANSMISSION_ERROR)
                    }
                    if (it == ServerResponseCode.MAINTENANCE_READONLY) {
                        requireActivity().showErrorDialog(ErrorType.MOVE_FOLDER_SERVER_MAINTENANCE)
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }) { listFolder: List<Folder>, isEmpty: Boolean ->
                    if (isEmpty) {
                        showLayoutStatus(StatusFolderType.EMPTY_DATA)
                    } else {
                        // remove view reload
                        viewModel.showLayoutStatus.value = false
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (DraftApplication.instance.loggedIn && !binding.swipeRefreshLayout.isEnabled) {
                        binding.swipeRefreshLayout.isEnabled = true
                    }
                }.collectLatest {
                    // submitData suspends for as long as this generation is shown; collectLatest
                    // cancels it when the flow emits a new PagingData.
                    listAdapter.submitData(it)
                }
            }
        }, onError = {
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    /**
     * Non-paged reload of the server folder list, triggered from onFailureCommon when the target
     * folder no longer exists; the callback receives a ServerResponseCode even though it is named
     * exception.
     */
    private val loadFirstDataCloud: () -> Unit = {
        checkStatusUserToRequest({
            viewModel.loadFoldersOnline { exception ->
                when (exception) {
                    ServerResponseCode.DEVICE_ERROR -> {
                        requireActivity().showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                        showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                        onFailureCommon.invoke(exception)
                    }
                    ServerResponseCode.MAINTENANCE -> {
                        requireActivity().showErrorDialog(ErrorType.MOVE_FOLDER_SERVER_MAINTENANCE)
                    }
                    // Both maintenance codes show the same move-folder maintenance dialog in this
                    // path.
                    ServerResponseCode.MAINTENANCE_READONLY -> {
                        requireActivity().showErrorDialog(ErrorType.MOVE_FOLDER_SERVER_MAINTENANCE)
                    }
                    else -> {
                        checkExceptionShowLayoutStatus(exception)
                    }
                }
                // Runs after every failure branch, so the spinner stops whatever code came back.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }, onError = {
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Assigned before setupRecyclerView so the load-state collector and the request lambdas
        // can already call it; every branch sits inside activity?.let, so nothing happens once the
        // fragment is detached.
        onFailureCommon = {
            activity?.let { activity ->
                when (it) {
                    ServerResponseCode.MAINTENANCE -> {
                        activity.showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
                        // Full maintenance also swaps the list for the reload layout, while
                        // read-only maintenance below only shows a dialog.
                        showLayoutStatus(StatusFolderType.RELOAD)
                    }
                    ServerResponseCode.MAINTENANCE_READONLY -> {
                        activity.showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE_READONLY)
                    }

                    ServerResponseCode.FOLDER_NOT_EXIST -> {
                        // Reloads the server list first, so the folder that vanished disappears
                        // from the rows behind the dialog.
                        loadFirstDataCloud()
                        activity.showErrorDialog(ErrorType.ERROR_FOLDER_NOT_FOUND_CLOUD)
                    }
                    ServerResponseCode.DRAFT_NOT_EXIST -> {
                        activity.showErrorDialog(ErrorType.CLOUD_DRAFT_NOT_FOUND, {
                            //refresh screen -> dismiss folder
                            Handler(Looper.getMainLooper()).postDelayed(({
                                viewModel.moveToScreen.value = null
                                (parentFragment as DialogFragment).dismiss()
                            }), 50L)
                        })
                    }
                    else -> viewModel.handleException(activity, it)
                }
            }
        }
        // If the key is missing, listDraft keeps its empty default.
        arguments?.getParcelableArrayList<Draft>(EXTRA_LIST_DRAFT)?.let { draft ->
            listDraft = draft
        }
        arguments?.let {
            if (it.containsKey(EXTRA_FOLDER)) {
                folderActive = it.getParcelable(EXTRA_FOLDER)
            }
        }
        arguments?.let {
            // Literal key must match the one written in newInstance; the default -1 leaves
            // folderType null, and an ordinal outside FolderType.values() would throw.
            val index = it.getInt("EXTRA_INDEX", -1)
            if (index >= 0) {
                folderType = FolderType.values()[index]
            }
        }
        // Exposes the type to the layout's data binding before the list is built.
        binding.folderType = folderType
        setupRecyclerView()

        folderActive?.let {
            // Tells the adapter which folder is the current one; notifyDataSetChanged rebinds the
            // visible rows with it.
            listAdapter.myFolderId = it.idSelf
            listAdapter.notifyDataSetChanged()
        }
        // Online mode: folders come from the server and depend on the login state.
        if(folderType == FolderType.ONLINE) {
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.active)
            requestDataFolderCloud()
            // If statusLogin already holds a value, the observer receives it once active, so true
            // issues another request that cancels and replaces the one started above; false shows
            // the login layout.
            DraftApplication.instance.statusLogin.observe(viewLifecycleOwner, Observer { status ->
                status?.let {
                    if (status) {
                        requestDataFolderCloud()
                    } else {
                        showLayoutStatus(StatusFolderType.LOGIN)
                    }
                }
            })

            // Observed only for logging here.
            viewModel.showLayoutStatus.observe(viewLifecycleOwner) {
                Timber.d("showLayoutStatus ChooseFolderFragment: %s", it.toString())
            }

            // show the pull-to-refresh hint until it is dismissed once
            if (!DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshMoveFolder) {
                binding.linearLayoutCanPullToRefresh.visibility = View.VISIBLE
                binding.imageViewCanPullToRefresh.setOnClickListener {
                    DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshMoveFolder = true
                    binding.linearLayoutCanPullToRefresh.visibility = View.GONE
                    activity?.let { context ->
                        SharedPrefUtil.saveObjectTutorial(context, DraftApplication.instance.mTutorialEntity)
                    }
                }
            }
        } else {
            // Local mode has no server refresh, so pull-to-refresh is stopped and disabled.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled = false
            viewModel.getFolders().observe(viewLifecycleOwner) { folders ->
                val listItem = folders.toMutableList()
                // Puts a sentinel row with id 0L at index 0; with local folders [A, B] the adapter
                // shows [create new folder, A, B], and onItemClick treats id 0L as the create
                // action.
                listItem.add(0, Folder(0L, R.string.create_new_folder.toAppString()))
                // submitData is a suspend call, so each emission is submitted from a coroutine in
                // the fragment's lifecycle scope.
                lifecycleScope.launch {
                    listAdapter.submitData(PagingData.from(listItem))
                }
            }
        }
        // Set in both modes, but the local mode disabled the layout above, so only online mode can
        // fire it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestDataFolderCloud()
        }
    }

    override fun onItemClick(folderEntity: Folder, position: Int) {
        // The sentinel row opens the add-folder dialog, told whether the new folder should be an
        // online one.
        if (folderEntity.id == 0L) {
            AddFolderDialog.show(childFragmentManager, folderType == FolderType.ONLINE)
        } else if (folderEntity.isOffline) {
            // Local draft to local folder needs no server call or confirmation and dismisses when
            // the view model's callback runs.
            if (listDraft.first().isOffline) {
                // Moving draft OFFLINE to an OFFLINE FOLDER doesn't require a dialog
                viewModel.moveDraftLocalToFolderLocal(folderEntity.id, listDraft, callback = {
                    actionDismiss(folderEntity)
                })
            } else {
                // Handle dialog show when draft type is ONLINE move to an OFFLINE FOLDER
                val actionMoveDraftCloudToFolderLocal = {
                    viewModel.moveDraftCloudToFolderLocal(folderEntity, listDraft, onFailure = {
                        viewModel.stateLiveData.value = false
                        if (it == null) {
                            // A null code means the failure was not a server response, so the
                            // local-delete error dialog is shown.
                            requireActivity().showErrorDialog(ErrorType.DELETE_DRAFT_LOCAL_ERROR)
                        } else {
                            when (it) {
                                ServerResponseCode.NO_RESPONSE -> {
                                    // In the online list a lost connection shows the reload
                                    // layout; in the local list it goes to the common handler.
                                    if (folderType == FolderType.ONLINE) {
                                        showLayoutStatus(StatusFolderType.RELOAD)
                                    } else {
                                        onFailureCommon.invoke(it)
                                    }
                                }
                                ServerResponseCode.DEVICE_ERROR -> {
                                    requireActivity().showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                                    showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                                    onFailureCommon.invoke(it)
                                }
                                ServerResponseCode.MAINTENANCE -> {
                                    requireActivity().showErrorDialog(ErrorType.MOVE_DRAFT_CLOUD_TO_LOCAL_MAINTENANCE)
                                }
                                ServerResponseCode.MAINTENANCE_READONLY -> {
                                    // Under read-only maintenance the dialog's callback still
                                    // dismisses, as on success.
                                    requireActivity().showErrorDialog(ErrorType.MOVE_DRAFT_CLOUD_TO_LOCAL_MAINTENANCE_READONLY, {
                                        actionDismiss(folderEntity)
                                    })
                                }
                                else -> onFailureCommon.invoke(it)
                            }
                        }
                    }, onSuccess = {
                        actionDismiss(folderEntity)
                    })
                }
                // The cloud-to-local move runs only through this callback, after the backup prompt
                // built from the given message string.
                viewModel.handleBackupDraftForIt(
                    requireActivity(),
                    listDraft,
                    R.string.delete_backup_when_move_cloud_to_local.toAppString()
                ) {
                    actionMoveDraftCloudToFolderLocal()
                }
            }
        } else {
            // Online folder: the first draft's flag chooses a cloud-to-cloud move or an upload of
            // local drafts.
            if (listDraft.first().isOnline) {
                viewModel.moveDraftCloudToFolderCloud(folderEntity, listDraft, onFailure = {
                    viewModel.stateLiveData.value = false
                    when (it) {
                        ServerResponseCode.NO_RESPONSE -> {
                            showLayoutStatus(StatusFolderType.RELOAD)
                        }
                        ServerResponseCode.DEVICE_ERROR -> {
                            requireActivity().showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                            showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                            onFailureCommon.invoke(it)
                        }
                        // Both maintenance codes share one dialog; the safe call skips it when the
                        // fragment is detached.
                        ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                            this.activity?.showErrorDialog(ErrorType.MOVE_FOLDER_SERVER_MAINTENANCE)
                        }
                        else -> onFailureCommon.invoke(it)
                    }
                }, onSuccess = {
                    actionDismiss(folderEntity)
                })
            } else {
                viewModel.moveDraftLocalToFolderCloud(folderEntity, listDraft, onFailure = {
                    viewModel.stateLiveData.value = false
                    when (it) {
                        ServerResponseCode.NO_RESPONSE -> {
                            showLayoutStatus(StatusFolderType.RELOAD)
                        }
                        ServerResponseCode.DEVICE_ERROR -> {
                            // Unlike the other DEVICE_ERROR branches, the common handler runs
                            // before the dialog and the register-device layout.
                            onFailureCommon.invoke(it)
                            requireActivity().showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                            showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                        }
                        ServerResponseCode.DRAFT_MAX_REGISTERED -> {
                            // A null billing status counts as free, because the comparison with
                            // true fails.
                            requireActivity().showErrorDialog(
                                if (DraftApplication.instance.mBillingStatus?.isPaid == true)
                                    ErrorType.LIMIT_DRAFT_USER_PREMIUM else ErrorType.LIMIT_DRAFT_USER_FREE
                            )
                        }
                        ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                            requireActivity().showErrorDialog(ErrorType.MOVE_FOLDER_SERVER_MAINTENANCE)
                        }
                        else -> onFailureCommon.invoke(it)
                    }
                }, onSuccess = {
                    actionDismiss(folderEntity)
                })
            }
        }
    }

    /**
     * Switches HomeActivity to the folder tab, then after 50 ms hands the chosen folder to
     * moveToScreen, logs the tap and dismisses the parent dialog.
     */
    fun actionDismiss(folderEntity: Folder) {
        (activity as HomeActivity).goToTabByNotifyAction(LocalNotifyAction.FOLDER)
        Handler(Looper.getMainLooper()).postDelayed(({
            viewModel.moveToScreen.value = folderEntity
            TapLogEvent.SelectFolderToMoveTo.log()
            (parentFragment as DialogFragment).dismiss()
        }), 50L)
    }

    override fun createViewModelClass(): Class<FolderFragmentViewModel> {
        return FolderFragmentViewModel::class.java
    }

    override val layoutResource: Int
        get() = R.layout.fragment_choose_folder

    companion object {
        /**
         * Argument keys read back in initialize; the folder type key is written as a literal
         * instead.
         */
        private const val EXTRA_LIST_DRAFT = "EXTRA_LIST_DRAFT"
        private const val EXTRA_FOLDER = "EXTRA_FOLDER"
        fun newInstance(
            listDraft: List<Draft>,
            folderType: FolderType,
            folder: Folder? = null
        ): ChooseFolderFragment {
            val fragment =
                ChooseFolderFragment()
            val bundle = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes that type.
                putParcelableArrayList(EXTRA_LIST_DRAFT, ArrayList(listDraft))
                if (folder != null) {
                    putParcelable(EXTRA_FOLDER, folder)
                }
                // Stored as an ordinal and decoded by index in initialize, so reordering
                // FolderType changes which type an index maps to.
                putInt("EXTRA_INDEX", folderType.ordinal)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs only if checkDevicesFree calls back; a new registration goes straight to the register
     * screen, otherwise the screen opens only when checkDeviceRegistered reports false.
     */
    override fun onLoginSuccess(isRegister: Boolean) {
        activity?.let {
            it.checkDevicesFree {
                if (isRegister) {
                    startDeviceRegisterScreen()
                } else {
                    //check register device
                    viewModel.checkDeviceRegistered(requireActivity()) { isRegister: Boolean ->
                        if (!isRegister) {
                            startDeviceRegisterScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only REQUEST_CODE_RELOAD is handled, and it reloads the server folder list; other request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constants.REQUEST_CODE_RELOAD -> {
                requestDataFolderCloud()
            }
        }
    }
}
