/*
 * Shows the user's folders as a paged list, from either the local store or the cloud, with the
 * source picked by an enum ordinal passed in the fragment arguments. The view model and the
 * activity-scoped HomeViewModel carry state both ways: LiveData flags trigger reloads,
 * manual-order saves and tutorial positioning, and this fragment writes back whether the bottom
 * navigation should be hidden during sorting. Cloud requests go through a user-status check and
 * then a settings-order action. Server errors are routed into one shared handler. Rows get swipe
 * buttons for rename and delete, plus a timed swipe tutorial that is shown once and then
 * persisted.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.data.entities.typeSortTrackingFirebase
import jp.ne.gallenor.dictapp.pro.databinding.FolderFragmentBinding
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.adapter.MyLoadStateAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.PagingFolderAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.custom.NoAnimationItemAnimator
import jp.ne.gallenor.dictapp.pro.ui.dialog.AddFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.RenameFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButtonClickListener
import jp.ne.gallenor.dictapp.pro.ui.util.SwipeHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.UserProperty
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.checkStatusUserToRequest
import jp.ne.gallenor.dictapp.pro.util.extensions.getLocationY
import jp.ne.gallenor.dictapp.pro.util.extensions.px
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.showLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.extensions.startTimer
import jp.ne.gallenor.dictapp.pro.util.extensions.toJson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Acts as the adapter's click and drag listener, the login callback and the pull-to-refresh
 * listener, so the adapter and login helper call back into it directly.
 */
class FolderFragment :
    BaseViewModelFragment<FolderFragmentBinding, FolderFragmentViewModel>(),
    PagingFolderAdapter.OnItemClickListener, LoginUtil.LoginListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in setupRecyclerView, which initialize runs before any observer or button reads it.
     */
    lateinit var listAdapter: PagingFolderAdapter
    /**
     * Null when no valid index was passed; such a fragment takes the local path, because every
     * check compares against ONLINE.
     */
    var folderType: FolderType? = null
    /**
     * Activity-scoped, so hideBottomNavigationView posted here reaches whatever else observes that
     * shared model.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned in setRecyclerDeleteAction; requestDrag relies on it being set first.
     */
    private lateinit var swipeHelper: SwipeHelper
    override val layoutResource: Int
        get() = R.layout.folder_fragment

    override fun createViewModelClass(): Class<FolderFragmentViewModel> = FolderFragmentViewModel::class.java

    fun isOnline(): Boolean = folderType == FolderType.ONLINE

    /**
     * Skipped entirely when the fragment is not resumed. If the user-status check fails, only the
     * refresh spinner is stopped.
     */
    fun requestDataFolderCloud(dataSort: SortEntity, initialLoadSize: Int = 20) {
        if (isResumed) {
            checkStatusUserToRequest({
                lifecycleScope.launch {
                    fetchCloudFolders(dataSort, initialLoadSize)
                }
            }, {
                binding.swipeRefreshLayout.isRefreshing = false
            })
        }
    }

    /**
     * saveSortCloud is passed through to LoadSettingOrderAction; the refresh-flag observer passes
     * false, while the other callers use the default true.
     */
    fun requestDataFolderCloudWithLoadSettingSort(saveSortCloud: Boolean = true) {
        if (isResumed) {
            checkStatusUserToRequest({
                lifecycleScope.launch {
                    LoadSettingOrderAction(this@FolderFragment, saveSortCloud).execute()
                }
            }, {
                binding.swipeRefreshLayout.isRefreshing = false
            })
        }
    }

    /**
     * Builds the list, then collects the adapter's load states for the life of the view.
     * collectLatest cancels handling of an older state when a newer one arrives.
     */
    private fun setupRecyclerView() {
        binding.folderList.itemAnimator = NoAnimationItemAnimator()
        binding.folderList.setHasFixedSize(true)
        listAdapter = PagingFolderAdapter(viewModel, this)
        // Drives the tutorial icon's position while scrolling; disableTutorial removes this
        // listener again.
        binding.folderList.setOnScrollChangeListener(onScrollRecycleView)
        (binding.folderList.layoutManager as LinearLayoutManager).isSmoothScrollbarEnabled = true
        // The footer's retry re-runs the adapter's last failed page load.
        binding.folderList.adapter =
            listAdapter.withLoadStateFooter(footer = MyLoadStateAdapter { listAdapter.retry() })
        viewLifecycleOwner.lifecycleScope.launch {
            listAdapter.loadStateFlow.collectLatest {
                LoadStateCollector(this@FolderFragment).invoke(it)
            }
        }
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        binding.homeViewModel = homeViewModel
        // Shared error handler used by sortFolder, saveSettingOrder and the API-failure observer
        // below.
        onFailureCommon = { error ->
            activity?.let { activity ->
                when (error) {
                    ServerResponseCode.MAINTENANCE -> {
                        activity.showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
                    }
                    ServerResponseCode.MAINTENANCE_READONLY -> {
                        activity.showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE_READONLY)
                    }
                    ServerResponseCode.FOLDER_NOT_EXIST -> {
                        activity.showErrorDialog(ErrorType.ERROR_FOLDER_NOT_FOUND_CLOUD)
                    }
                    // Marks the device unregistered in preferences before showing the dialog, then
                    // switches the screen to the register-device status layout.
                    ServerResponseCode.DEVICE_ERROR -> {
                        this.activity?.let {
                            SharedPrefUtil.setDeviceRegistered(it, false)
                        }
                        requireActivity().showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                        showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                    }
                    // A duplicate folder name is ignored by this handler.
                    ServerResponseCode.FOLDER_NAME_DUPLICATE -> {
                    }
                    else -> {
                        viewModel.handleException(activity, error)
                    }
                }
            }
        }
        // Reads back the ordinal written by newInstance. The default of -1 leaves folderType null,
        // so the enum's order must not change between writing and reading.
        arguments?.let {
            val index = it.getInt("EXTRA_INDEX", -1)
            if (index >= 0) folderType = FolderType.values()[index]
        }
        // The binding never receives null; a missing type is displayed as OFFLINE.
        binding.folderType = folderType ?: FolderType.OFFLINE
        binding.addFolderFab.setOnClickListener {
            AddFolderDialog.show(childFragmentManager, folderType == FolderType.ONLINE)
            TapLogEvent.CreateNewFolder.log()
        }

        setupRecyclerView()
        binding.editTutorImg.setOnClickListener {
            disableTutorial()
        }
        setRecyclerDeleteAction()
        setupCreateTutorIcon()
        // While the swipe tutorial has not been shown, a non-null screen change resets the
        // tutorial's Y position to 0.
        viewModel.moveToScreen.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!DraftApplication.instance.mTutorialEntity.mHasShowSwipeFolder) {
                    viewModel.absoluteYShowTutorial.value = 0
                    if (viewModel.mPointYAnchorWindowOfItem > 0) {
                    }
                }
            }
        }
        // The two sources react to opposite values of the same flags: the cloud path acts on false
        // and the local path acts on true. onResume sets refreshLocalFolder to true, which reloads
        // only the local list.
        if (folderType == FolderType.ONLINE) {
            requestDataFolderCloudWithLoadSettingSort()
            viewModel.refreshLocalFolder.observe(viewLifecycleOwner) {
                if (!it) {
                    Timber.d("refreshCloudFolder")
                    if (viewModel.sortCloud.sort == SortEntity.Sort.MANUAL) {
                        homeViewModel.hideBottomNavigationView.postValue(viewModel.sortCloud.sorting)
                    }
                    // Pull-to-refresh stays off only while a manual sort is in progress, so a
                    // refresh cannot replace the list the user is dragging.
                    binding.swipeRefreshLayout.isEnabled =
                        viewModel.sortCloud.sort != SortEntity.Sort.MANUAL || !viewModel.sortCloud.sorting
                    requestDataFolderCloudWithLoadSettingSort(false)
                }
            }
            viewModel.updateOrderManualFolder.observe(viewLifecycleOwner) {
                if (!it) {
                    Timber.d("updateOrderManualFolder Cloud")
                    // Only sends the swapped list when a manual sort is active and something was
                    // actually moved; an empty swap list causes no request.
                    val dataSwap = listAdapter.getDataSwap()
                    if (viewModel.sortCloud.sort == SortEntity.Sort.MANUAL) {
                        if (dataSwap.isNotEmpty()) {
                            sortFolder(ArrayList(dataSwap))
                        }
                    }
                }
            }
        } else {
            // The local list has no pull-to-refresh, so the spinner is stopped and the gesture
            // disabled.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled = false
            loadFolderLocal()
            viewModel.refreshLocalFolder.observe(viewLifecycleOwner) {
                if (it) {
                    Timber.d("refreshLocalFolder")
                    if (settingApp.mSortFolder.sort == SortEntity.Sort.MANUAL) {
                        homeViewModel.hideBottomNavigationView.postValue(settingApp.mSortFolder.sorting)
                    }
                    loadFolderLocal()
                }
            }
            viewModel.updateOrderManualFolder.observe(viewLifecycleOwner) {
                if (it) {
                    Timber.d("updateOrderManualFolder")
                    if (settingApp.mSortFolder.sort == SortEntity.Sort.MANUAL) {
                        // Writes each folder's position in the adapter's swap list as its order
                        // value. For example, a list [C, A, B] stores C=0, A=1, B=2.
                        var i = 0
                        for (folder in listAdapter.getDataSwap()) {
                            viewModel.updateOrderManual(folder.id, i.toLong())
                            i++
                        }
                        homeViewModel.hideBottomNavigationView.postValue(settingApp.mSortFolder.sorting)
                    }
                }
            }
        }
        // Only cloud folders register pull-to-refresh and follow login state. A null login state
        // is ignored, true reloads, and false shows the login layout.
        if (folderType == FolderType.ONLINE) {
            binding.swipeRefreshLayout.setOnRefreshListener(this)
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.active)
            DraftApplication.instance.statusLogin.observe(viewLifecycleOwner) {
                Timber.d("statusLogin %s", it)
                if (it != null) {
                    if (it) {
                        requestDataFolderCloudWithLoadSettingSort()
                    } else {
                        showLayoutStatus(StatusFolderType.LOGIN)
                    }
                }
            }

            viewModel.showLayoutStatus.observe(viewLifecycleOwner, FolderLayoutStatusObserver())
        }
        // The pull-to-refresh hint appears only on the cloud tab until it is tapped once; the
        // tutorial object is then saved so the hint stays hidden later.
        if (isOnline() && !DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshFolder) {
            binding.linearLayoutCanPullToRefresh.visibility = View.VISIBLE
            binding.imageViewCanPullToRefresh.setOnClickListener {
                DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshFolder = true
                binding.linearLayoutCanPullToRefresh.visibility = View.GONE
                activity?.let { activity ->
                    SharedPrefUtil.saveObjectTutorial(activity, DraftApplication.instance.mTutorialEntity)
                }
            }
        }
        viewModel.handlerOnFailedExceptionApi.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clears the value before handling it, so the same error is not processed a second
                // time when the LiveData is observed again.
                viewModel.handlerOnFailedExceptionApi.postValue(null)
                onFailureCommon.invoke(it)
            }
        }
    }


    /**
     * Sends the manually reordered cloud list. On SORTING_OTHER a dialog is shown whose action
     * refreshes the sort. On other failures the list is redrawn and the error goes to the common
     * handler.
     */
    private fun sortFolder(data: ArrayList<Folder>) {
        viewModel.sortFolder(data, {
            if (it == ServerResponseCode.SORTING_OTHER) {
                requireActivity().showErrorDialog(
                    ErrorType.FOLDER_SORTING_EXCLUSIVE_QUESTION,
                    SortRefreshAction(this),
                    {},
                    false,
                    R.string.ok
                )
            } else {
                // For authentication, session or device errors the pending swaps are dropped and
                // sorting mode ends, so the bottom navigation comes back.
                if (it == ServerResponseCode.AUTHENTICATION_ERROR || it == ServerResponseCode.SESSION_TIMEOUT || it == ServerResponseCode.DEVICE_ERROR) {
                    listAdapter.listSwapInfo.clear()
                    viewModel.sortCloud.sorting = false
                    homeViewModel.hideBottomNavigationView.postValue(viewModel.sortCloud.sorting)
                }
                listAdapter.notifyDataSetChanged()
                onFailureCommon.invoke(it)
            }
        }, {
            // On success, the server's sorted_at is kept on the application object, the sorted
            // data is resubmitted, and the current sort setting is saved with a callback that does
            // nothing on success.
            Timber.d("sortFolder: ${it.toJson()}")
            viewModel.sortCloud.sorting = false
            homeViewModel.hideBottomNavigationView.postValue(viewModel.sortCloud.sorting)
            binding.swipeRefreshLayout.isEnabled = true
            draftApp.sortFolderDate = it.sorted_at
            lifecycleScope.launch {
                SubmitSortedDataAction(this@FolderFragment).execute()
            }
            viewModel.saveSettingOrder(
                viewModel.sortCloud.sort, onFailureCommon, NoOpSortCallback
            )
        })
    }

    /**
     * Removes this view's observers from liveDataAllFolder before observing the list for the
     * current local sort setting, so repeated reloads do not stack observers. Null lists and null
     * entries are dropped before loading.
     */
    private fun loadFolderLocal() {
        viewModel.liveDataAllFolder.removeObservers(viewLifecycleOwner)
        viewModel.getFolders(settingApp.mSortFolder).observe(
            viewLifecycleOwner
        ) { folders: List<Folder?>? ->
            lifecycleScope.launch {
                loadFolderLocalData(folders.orEmpty().filterNotNull())
            }
        }
    }

    /**
     * Half of the hint banner's height when it is visible, otherwise 0. For example, a visible
     * 80px banner gives 40.
     */
    private fun getHeightLinearLayoutCanPullToRefresh(): Int {
        return if (binding.linearLayoutCanPullToRefresh.visibility == View.VISIBLE) {
            binding.linearLayoutCanPullToRefresh.height / 2
        } else {
            0
        }
    }

    /**
     * Has an effect only once: it detaches the scroll listener, sets and persists the shown flag,
     * and zeroes both tutorial positions. The icon is hidden in a post so the change runs after
     * any pending layout.
     */
    fun disableTutorial() {
        if (!DraftApplication.instance.mTutorialEntity.mHasShowSwipeFolder) {
            Timber.d("disableTutorial: %s", folderType.toString())
            binding.folderList.setOnScrollChangeListener(null)
            DraftApplication.instance.mTutorialEntity.mHasShowSwipeFolder = true
            viewModel.absoluteYShowTutorial.value = 0
            viewModel.mPointYAnchorWindowOfItem = 0
            activity?.let {
                SharedPrefUtil.saveObjectTutorial(it, DraftApplication.instance.mTutorialEntity)
            }
            binding.editTutorImg.post {
                Timber.d("INVISIBLE editTutorImg: %s", folderType.toString())
                viewModel.absoluteYShowTutorial.value = 0
                binding.editTutorImg.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Keeps the icon attached to its row while the list scrolls: position = anchor minus scroll
     * offset. For example, an anchor of 490 with 120px scrolled gives 370. The LiveData is written
     * only when this value changes.
     */
    private val onScrollRecycleView: View.OnScrollChangeListener =
        View.OnScrollChangeListener { view: View?, x: Int, y: Int, _: Int, _: Int ->
            if (!DraftApplication.instance.mTutorialEntity.mHasShowSwipeFolder) {
                if (viewModel.mPointYAnchorWindowOfItem > 0) {
                    val modeView = binding.editTutorImg
                    modeView.post {
                        val positionScroll =
                            viewModel.mPointYAnchorWindowOfItem - binding.folderList.computeVerticalScrollOffset()
                        if (viewModel.absoluteYShowTutorial.value == null || positionScroll != viewModel.absoluteYShowTutorial.value) {
                            binding.folderList.post {
                                viewModel.absoluteYShowTutorial.value =
                                    positionScroll
                            }
                        }
                    }
                }
            }
        }

    /**
     * Needs more than 2 items, an unshown tutorial and no anchor yet. After 200ms it rechecks
     * visibility and the anchor, because the fragment may have been hidden or another call may
     * have set the anchor in the meantime.
     */
    fun checkAndShowTutorial(numberItem: Int) {
        Timber.d("checkAndShowTutorial: %s", folderType.toString())
        if (numberItem > 2 && !DraftApplication.instance.mTutorialEntity.mHasShowSwipeFolder) {
            if (isResumed && viewModel.mPointYAnchorWindowOfItem == 0) {
                binding.folderList.postDelayed({
                    Timber.d("start checkAndShowTutorial 1: %s", folderType.toString())
                    if (isVisible) {
                        if (viewModel.mPointYAnchorWindowOfItem == 0) {
                            Timber.d("start checkAndShowTutorial 2: %s", folderType.toString())
                            // The anchor comes from the second visible row. For example, a row Y
                            // of 300, with 75.px equal to 150 at density 2, plus a 40px banner
                            // half gives 490. If that row does not exist, no anchor is set, but
                            // the timer still starts.
                            binding.folderList.getChildAt(1)?.getLocationY()?.let {
                                viewModel.mPointYAnchorWindowOfItem =
                                    it.toInt() + 75.px + getHeightLinearLayoutCanPullToRefresh()
                                viewModel.absoluteYShowTutorial.value = viewModel.mPointYAnchorWindowOfItem
                            }
                            // When the timer fires, the tutorial is closed through
                            // DisableTutorialCallback even if the user never taps it.
                            binding.editTutorImg.startTimer(Constants.SECOND_DISABLE_TUTORIAL) {
                                DisableTutorialCallback(this@FolderFragment).invoke()
                            }
                        }
                    }
                }, 200)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        // Hides an already visible tutorial icon before resuming when the list has at most one
        // item.
        if (binding.editTutorImg.visibility == View.VISIBLE) {
            if (listAdapter.itemCount <= 1) {
                binding.editTutorImg.visibility = View.INVISIBLE
            }
        }
        super.onResume()
        Timber.d("onResume Folder %s", folderType.toString())
        // Tutorial checks and analytics run 200ms later and only if the fragment is still resumed.
        // On the cloud tab this path also triggers a full refresh each time the fragment resumes.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isResumed) {
                checkAndShowTutorial(listAdapter.itemCount)
                if (isOnline()) {
                    UserProperty.CloudFolderSortOrder.setValue(viewModel.sortCloud.typeSortTrackingFirebase())
                        .log()
                    onRefresh()
                } else {
                    // The screen event is logged only when the local folder LiveData already has a
                    // value.
                    viewModel.liveDataAllFolder.value?.let {
                        TapLogEvent.LocalTabFolderScreen.setData(it.size - 2)
                    }?.log()
                    UserProperty.FolderSortOrder.detectValue?.invoke()?.log()
                }
            }
        }, 200)
        // Leaving sorting mode here, and committing the setting, means a manual sort interrupted
        // by pausing does not survive a resume.
        viewModel.refreshLocalFolder.value = true
        settingApp.also {
            it.mSortFolder.let { sortEntity ->
                sortEntity.sorting = false
                homeViewModel.hideBottomNavigationView.postValue(sortEntity.sorting)
            }
            it.commit()
        }
    }

    /**
     * The width of the swipe buttons comes from a dimension resource. The helper re-enables
     * pull-to-refresh after a swipe, and a swipe closes the tutorial.
     */
    private fun setRecyclerDeleteAction() {
        swipeHelper = FolderSwipeHelper(
            this, requireContext(),
            binding.folderList,
            resources.getDimension(R.dimen.swipe_button_width).toInt(),
            EnableRefreshAfterSwipe(this),
            DisableTutorialAction(this),
        )
    }

    /**
     * The edit button opens the rename dialog for the folder at the swiped position in the
     * adapter's current list.
     */
    fun getEditButton() = RecyclerSwipeButton(
        requireContext(),
        requireActivity().getString(R.string.edit),
        resources.getDimension(R.dimen.swipe_button_text_size).toInt(),
        R.drawable.ic_folder_name,
        requireActivity().getColor(R.color.color_folder),
        object : RecyclerSwipeButtonClickListener {
            override fun onClick(pos: Int) {
                listAdapter.notifyDataSetChanged()
                listAdapter.getCurrentList()[pos].let { folder ->
                    activity?.let {
                        RenameFolderDialog.show(folder, childFragmentManager)
                    }
                }
                TapLogEvent.ChangeFolderName.log()
            }
        })

    /**
     * The delete button hands the folder at the swiped position to the view model, with an error
     * handler and a callback that refreshes the list.
     */
    fun getDeleteButton() = RecyclerSwipeButton(
        requireContext(),
        requireActivity().getString(R.string.delete),
        resources.getDimension(R.dimen.swipe_button_text_size).toInt(),
        R.drawable.ic_trash_can,
        requireActivity().getColor(R.color.pink_dark),
        object : RecyclerSwipeButtonClickListener {
            override fun onClick(pos: Int) {
                listAdapter.notifyDataSetChanged()
                activity?.let {
                    viewModel.deleteFolder(
                        listAdapter.getCurrentList()[pos], it,
                        DeleteFolderErrorHandler(this@FolderFragment),
                        RefreshFolderListCallback(this@FolderFragment)
                    )
                }
                TapLogEvent.RemoveFolder.log()
            }
        })

    /**
     * Opens the folder's contents in the container of the grandparent's fragment manager, and adds
     * the transaction to the back stack under that fragment's class name.
     */
    override fun onItemClick(folder: Folder) {
        val homeFragment = HomeFragment.newInstance(folder)
        parentFragment?.parentFragmentManager?.beginTransaction()?.apply {
            replace(R.id.fragment_container_parent_folder, homeFragment)
            addToBackStack(homeFragment.javaClass.simpleName)
            commit()
        }
        ScreenLogEvent.DraftsInFolder.log()
    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        swipeHelper.startDrag(viewHolder)
    }

    /**
     * Read from preferences and pushed into the binding in setupCreateTutorIcon.
     */
    private var closedTutorIcon = false

    private fun setupCreateTutorIcon() {
        closedTutorIcon = SharedPrefUtil.closedCreateTutorIcon(requireContext())
        binding.closedCreateTutorIcon = closedTutorIcon
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the reload request code triggers a cloud reload, and only on the cloud tab.
        if (requestCode == Constants.REQUEST_CODE_RELOAD) {
            if (isOnline()) {
                requestDataFolderCloudWithLoadSettingSort()
            }
        }
    }

    /**
     * Runs the login-success action only after the device check passes, and only while the
     * fragment is attached to an activity.
     */
    override fun onLoginSuccess(isRegister: Boolean) {
        activity?.let {
            it.checkDevicesFree {
                LoginSuccessAction(isRegister, this).invoke()
            }
        }
    }

    override fun onRefresh() {
        requestDataFolderCloudWithLoadSettingSort()
    }

    companion object {
        /**
         * Stores the type as its ordinal, which initialize decodes with FolderType.values().
         */
        fun newInstance(folderType: FolderType): FolderFragment {
            return FolderFragment().also {
                val bundle = Bundle()
                bundle.putInt("EXTRA_INDEX", folderType.ordinal)
                it.arguments = bundle
            }
        }
    }
}
