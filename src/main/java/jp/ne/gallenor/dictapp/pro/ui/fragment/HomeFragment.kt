/*
 * Shows one list of drafts, either a Home tab page or a single folder, and reacts to the shared
 * HomeViewModel's selection, sort and reload events. newInstance fills the arguments, and
 * initialize reads them into draftType and mFolder. isOnline, derived from both, chooses between a
 * server request through requestDataDraftCloudWithLoadSettingSort and a LiveData query through
 * loadDraftLocal. Events posted on the view model carry isOffline and isHome, and each observer
 * acts only on events that match its own list. Selection mode runs through
 * actionSelectedListDraft, while swipe buttons, dialogs and timers hand off to small action
 * classes that call back into this fragment.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.getSortDocument
import jp.ne.gallenor.dictapp.pro.databinding.HomeFragmentBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.DraftAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.MyLoadStateAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ChooseFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButtonClickListener
import jp.ne.gallenor.dictapp.pro.ui.util.SwipeHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeDraftCloudViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.checkStatusUserToRequest
import jp.ne.gallenor.dictapp.pro.util.extensions.getLocationY
import jp.ne.gallenor.dictapp.pro.util.extensions.px
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.showLayoutStatus
import jp.ne.gallenor.dictapp.pro.util.extensions.startTimer
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Draft list of the Home tab (device or cloud page) and of one folder. The cloud list is paged
 * from the server; the device list comes from Room.
 */
class HomeFragment :
    BaseViewModelFragment<HomeFragmentBinding, HomeViewModel>(),
    DraftAdapter.DraftAdapterListener, LoginUtil.LoginListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in setupRecyclerView during initialize; the observers below all read it, so none may
     * fire before that call.
     */
    lateinit var listAdapter: DraftAdapter
    lateinit var homeDraftCloudViewModel: HomeDraftCloudViewModel
    /**
     * Read from EXTRA_INDEX in initialize; stays null when that argument is absent or negative.
     */
    var draftType: DraftType? = null
    /**
     * Null on a Home tab page and set on a folder's page. It decides the toolbar, the sort key,
     * the tutorial flag and the query used.
     */
    var mFolder: Folder? = null
    var mTitle: String? = null
    /**
     * The loader for this list: loadDraftLocal on the device list, or a RequestDataCloudLauncher
     * once updateDataRequest has run on the cloud list.
     */
    var loadData: (() -> Unit)? = null
    /**
     * When true, the status layout is shown, the empty image stays hidden, and onResume asks the
     * server again.
     */
    val showLayoutStatus = MutableLiveData(false)
    private lateinit var swipeHelper: SwipeHelper
    /**
     * The list the device LiveData delivered last, passed to loadDataOffline together with the
     * next one.
     */
    private var previousList: List<Draft> = emptyList()
    /**
     * Cached from SharedPrefUtil so that closeTutorIcon saves only on the first close.
     */
    private var closedTutorIcon = false

    override val layoutResource: Int
        get() = R.layout.home_fragment

    override fun createViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /** The id the server keeps the sort setting under: the folder's id, or "all" for the Home list. */
    val folderIdForSaveFolderSetting: String
        get() = mFolder?.idOnline ?: "all"

    /**
     * A folder's own isOffline decides; without a folder, draftType decides. For example, an
     * online folder gives true whatever draftType is, and no folder with a null draftType gives
     * false.
     */
    fun isOnline(): Boolean = mFolder?.let { !it.isOffline } ?: (draftType == DraftType.ONLINE)

    /**
     * Every value other than HIDE counts as selection mode, including DISABLE while nothing is
     * selected.
     */
    fun isLayoutSelect(): Boolean =
        viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE

    /**
     * Drops the rows whose ids are the sort-document ids, so counts, emptiness and selection see
     * only real drafts.
     */
    private fun drafts(list: List<Draft>): List<Draft> = list.filter { it.id != Constants.ID_SORT_DOCUMENT && it.id != Constants.ID_SORT_DOCUMENT_ONLINE }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment in that activity asking for this class gets
        // the same instance.
        homeDraftCloudViewModel = ViewModelProvider(requireActivity())[HomeDraftCloudViewModel::class.java]
        binding.homeDraftCloudViewModel = homeDraftCloudViewModel
        arguments?.let {
            val index = it.getInt(EXTRA_INDEX, -1)
            // The default of -1 leaves draftType null; an index at or past the enum's size would
            // throw here.
            if (index >= 0) draftType = DraftType.values()[index]
            mFolder = it.getParcelable(EXTRA_FOLDER)
        }
        // Must come after the arguments are read, since isOnline depends on mFolder and draftType.
        binding.isLayoutOnline = isOnline()
        binding.showLayoutStatus = false
        binding.lifecycleOwner = viewLifecycleOwner
        showLayoutStatus.observe(viewLifecycleOwner) { binding.showLayoutStatus = it }
        // Shared error handler, skipped when there is no activity. Maintenance codes show their
        // dialogs; DEVICE_ERROR also marks the device unregistered and shows the register-device
        // status; every other code goes to the view model's handleException.
        onFailureCommon = { error ->
            activity?.let { activity ->
                when (error) {
                    ServerResponseCode.MAINTENANCE -> activity.showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
                    ServerResponseCode.MAINTENANCE_READONLY -> activity.showErrorDialog(ErrorType.DRAFT_SERVER_MAINTENANCE_READONLY)
                    ServerResponseCode.DEVICE_ERROR -> {
                        SharedPrefUtil.setDeviceRegistered(activity, false)
                        activity.showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                        showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
                    }
                    else -> viewModel.handleException(activity, error)
                }
            }
        }

        // A folder's list has its own toolbar; on the Home tab PagerDraftFragment shows it.
        mFolder?.let { folder ->
            mTitle = folder.name
            binding.appBarLayout.title = mTitle
            binding.appBarLayout.root.visibility = View.VISIBLE
            binding.appBarLayout.textViewToolbarRight.text = R.string.edit_draft.toAppString()
            // The edit button switches selection mode on and off, as the Home tab's toolbar does.
            binding.appBarLayout.textViewToolbarRight.setOnClickListener {
                // Each assignment notifies active observers at once, so they see DISABLE and then
                // SHOW in turn.
                if (viewModel.actionSelectedListDraft.value == DraftViewModel.SelectListDraft.HIDE) {
                    viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.DISABLE
                    viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.SHOW
                    binding.appBarLayout.textViewToolbarRight.text = R.string.cancel.toAppString()
                } else {
                    viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.HIDE
                    binding.appBarLayout.textViewToolbarRight.text = R.string.edit_draft.toAppString()
                }
            }
        } ?: run { binding.appBarLayout.root.visibility = View.GONE }

        // The adapter is created here, ahead of the observers below that read listAdapter.
        setupRecyclerView()
        setRecyclerDeleteAction()
        closedTutorIcon = SharedPrefUtil.closedCreateTutorIcon(requireContext())
        binding.closedCreateTutorIcon = closedTutorIcon
        // Both the button and the add row close the create-tutorial icon and start a new draft
        // through CloseTutorIconAndCreateDraft.
        binding.addDraftFab.setOnClickListener { CloseTutorIconAndCreateDraft(this).invoke() }
        binding.linearLayoutAddDraft.setOnClickListener { CloseTutorIconAndCreateDraft(this).invoke() }
        binding.editTutorImg.setOnClickListener { disableTutorial() }

        if (isOnline()) {
            binding.swipeRefreshLayout.setOnRefreshListener(this)
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.active)
            // Home and folder lists keep separate pull-to-refresh hint flags; in a folder, only
            // the folder flag counts.
            val hasShowPull = if (mFolder == null) DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshDraftHome
            else DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshDraftFolder
            if (!hasShowPull) {
                binding.linearLayoutCanPullToRefresh.visibility = View.VISIBLE
                // Tapping the hint sets the flag for this kind of list, hides the hint and saves
                // the whole tutorial entity.
                binding.imageViewCanPullToRefresh.setOnClickListener {
                    if (mFolder == null) DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshDraftHome = true
                    else DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshDraftFolder = true
                    binding.linearLayoutCanPullToRefresh.visibility = View.GONE
                    SharedPrefUtil.saveObjectTutorial(requireContext(), DraftApplication.instance.mTutorialEntity)
                }
            }
            // null means the login state is not yet known and is ignored. Each later change reruns
            // this block, so logging in later starts the load.
            DraftApplication.instance.statusLogin.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it) requestDataDraftCloudWithLoadSettingSort() else showLayoutStatus(StatusFolderType.LOGIN)
                }
            }
        } else {
            // The device list has no server refresh: the spinner is stopped, pull is disabled and
            // the first load runs at once.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled = false
            loadData = { loadDraftLocal() }
            loadDraftLocal()
        }

        // Reload and manual-order requests are posted with the tab (isOffline) and list (isHome)
        // they are meant for.
        viewModel.refreshLocalDocument.observe(viewLifecycleOwner) {
            // For example, the device page of Home has isOnline false and mFolder null, so it
            // reacts only to events with isOffline true and isHome true.
            if (it.isOffline == !isOnline() && it.isHome == (mFolder == null)) {
                val sort = currentSort()
                // Under manual sort, the bottom navigation follows the sorting flag and stays
                // hidden while a reorder is in progress.
                if (sort.sort == SortEntity.Sort.MANUAL) viewModel.hideBottomNavigationView.postValue(sort.sorting)
                if (isOnline()) {
                    // Pull-to-refresh is off only while a manual reorder is in progress.
                    binding.swipeRefreshLayout.isEnabled = sort.sort != SortEntity.Sort.MANUAL || !sort.sorting
                    requestDataDraftCloudWithLoadSettingSort(false)
                } else {
                    loadDraftLocal()
                }
            }
        }
        viewModel.updateOrderManualDocument.observe(viewLifecycleOwner) {
            if (it.isOffline == !isOnline() && it.isHome == (mFolder == null)) {
                val sort = currentSort()
                // Only a manual sort has an order to write.
                if (sort.sort != SortEntity.Sort.MANUAL) return@observe
                val dataSwap = drafts(listAdapter.getDataSwap())
                if (isOnline()) {
                    // The cloud list sends the new order to the server as one request; with no
                    // rows, nothing is sent.
                    if (dataSwap.isNotEmpty()) sortDocument(ArrayList(dataSwap))
                } else {
                    // Each row's position becomes its stored order, so the third row gets 2.
                    // Folder lists write through updateOrderManualOfFolder instead.
                    dataSwap.forEachIndexed { index, draft ->
                        if (mFolder == null) viewModel.updateOrderManual(draft.id, index.toLong())
                        else viewModel.updateOrderManualOfFolder(draft.id, index.toLong())
                    }
                    viewModel.hideBottomNavigationView.postValue(sort.sorting)
                }
            }
        }
        viewModel.actionSelectedListDraft.observe(viewLifecycleOwner) {
            // Leaving selection mode clears both pages; the other actions are for the page shown.
            if (it == DraftViewModel.SelectListDraft.HIDE) {
                listAdapter.currentList.forEach { draft -> draft.selected = false }
                listAdapter.notifyDataSetChanged()
                binding.linearLayoutAddDraft.visibility = View.VISIBLE
                // Pull-to-refresh comes back only on cloud lists.
                binding.swipeRefreshLayout.isEnabled = isOnline()
                if (mFolder != null) binding.appBarLayout.textViewToolbarRight.text = R.string.edit_draft.toAppString()
                return@observe
            }
            // A page that is not resumed ignores SHOW and the click actions.
            if (!isResumed) return@observe
            when (it) {
                // Only redraws: the pager sets DISABLE right before SHOW, and changing the value
                // again here would keep other observers from seeing SHOW.
                DraftViewModel.SelectListDraft.SHOW -> {
                    listAdapter.notifyDataSetChanged()
                    binding.linearLayoutAddDraft.visibility = View.INVISIBLE
                    binding.swipeRefreshLayout.isEnabled = false
                    // Resets the count for this page's kind, cloud or device.
                    if (isOnline()) viewModel.countDraftCloudSelected.value = 0
                    else viewModel.countDraftLocalSelected.value = 0
                }
                DraftViewModel.SelectListDraft.LEFT_CLICKED -> {
                    // Moves the selected real drafts through the folder chooser; with none
                    // selected, nothing opens.
                    val selected = drafts(listAdapter.currentList).filter { draft -> draft.selected }
                    if (selected.isNotEmpty()) {
                        ChooseFolderDialog.show(selected, requireActivity(), mFolder, InvalidateAndHideList(this))
                    }
                }
                DraftViewModel.SelectListDraft.RIGHT_CLICKED -> {
                    val selected = drafts(listAdapter.currentList).filter { draft -> draft.selected }
                    // Deletes the selected real drafts; with none selected, nothing happens.
                    if (selected.isNotEmpty()) DeleteDraftList(this, selected).invoke()
                }
                else -> {
                }
            }
        }
        viewModel.handlerOnFailedExceptionApi.observe(viewLifecycleOwner) {
            if (it != null) {
                // Posts null before handling the error, so a value delivered again, such as to a
                // new view's observer, is not handled twice; the observer ignores null.
                viewModel.handlerOnFailedExceptionApi.postValue(null)
                onFailureCommon.invoke(it)
            }
        }
    }

    /**
     * Cloud sort comes from the view model and device sort from the app settings, each for mFolder
     * or for the Home list.
     */
    private fun currentSort(): SortEntity =
        if (isOnline()) viewModel.getSortDocumentCloud(mFolder) else settingApp.getSortDocument(mFolder)

    private fun setupRecyclerView() {
        listAdapter = DraftAdapter(viewModel, this)
        // The footer shows the paging load state, and its retry button calls the adapter's retry.
        binding.draftList.adapter =
            listAdapter.withLoadStateFooter(footer = MyLoadStateAdapter { listAdapter.retry() })
        val loadStateObserver = LoadStateObserver(this)
        // Only cloud lists watch load states. collectLatest drops the handling of a state when a
        // newer one arrives, and the view's scope stops collection along with the view.
        if (isOnline()) {
            viewLifecycleOwner.lifecycleScope.launch {
                listAdapter.loadStateFlow.collectLatest { loadStateObserver(it) }
            }
        }
    }

    private fun loadDraftLocal() {
        // Removes this view's observers from both list LiveData fields, so observers left by an
        // earlier call are gone before the new query is observed.
        viewModel.liveDataAllDocument.removeObservers(viewLifecycleOwner)
        viewModel.liveDataAllDocumentOfFolder.removeObservers(viewLifecycleOwner)
        val sort = settingApp.getSortDocument(mFolder)
        val liveData = mFolder?.let { viewModel.getAllDraftOfFolder(it, sort) } ?: viewModel.getDrafts(sort)
        liveData.observe(viewLifecycleOwner) { list ->
            val previous = previousList
            previousList = list
            // The steps run in order inside one coroutine, so loadDataOffline finishes before the
            // tutorial, toolbar and selection checks read the list.
            lifecycleScope.launch {
                loadDataOffline(list, previous)
                checkPopupWindowTutorial(list)
                setToolbarRight(list)
                if (isLayoutSelect()) handleLayoutWhenSelected()
            }
        }
    }

    /**
     * Keeps the sort for the next cloud load; index is the last loaded position while a manual
     * sort is in progress, so that the reload brings back every row already shown.
     */
    fun updateDataRequest(sort: SortEntity, index: Int = -1) {
        // Rows to load is at least 20: index 34 asks for 35, while the default -1 or any index up
        // to 19 asks for 20.
        loadData = RequestDataCloudLauncher(this, mFolder == null, mFolder, sort, maxOf(20, index + 1))
    }

    fun requestDataDraftCloudWithLoadSettingSort(saveSortCloud: Boolean = true) {
        // Does nothing when the fragment is not attached. Otherwise loadSettingOrderCloud runs
        // through checkStatusUserToRequest, which also gets RequestDataCloudRefreshStop as its
        // second callback.
        if (isAdded) {
            checkStatusUserToRequest({
                loadSettingOrderCloud(saveSortCloud)
            }, RequestDataCloudRefreshStop(this))
        }
    }

    private fun sortDocument(data: ArrayList<Draft>) {
        viewModel.sortDocument(data, folderIdForSaveFolderSetting, {
            // Another client is sorting: a dialog with no cancel button refreshes the list and
            // ends sorting through DraftSortRefreshAction.
            if (it == ServerResponseCode.SORTING_OTHER) {
                requireActivity().showErrorDialog(
                    ErrorType.DRAFT_SORT_EXCLUSIVE_QUESTION,
                    DraftSortRefreshAction(this),
                    hasCancelButton = false,
                )
            } else {
                // On these login or device errors, the pending swaps are dropped and sorting ends,
                // so the bottom navigation shows again.
                if (it == ServerResponseCode.AUTHENTICATION_ERROR || it == ServerResponseCode.SESSION_TIMEOUT || it == ServerResponseCode.DEVICE_ERROR) {
                    listAdapter.listSwapInfo.clear()
                    viewModel.getSortDocumentCloud(mFolder).sorting = false
                    viewModel.hideBottomNavigationView.postValue(false)
                }
                listAdapter.notifyDataSetChanged()
                onFailureCommon.invoke(it)
            }
        }, {
            // On success, sorting ends, pull-to-refresh returns, the server's sorted_at is kept on
            // the application, and SortDataSubmitter runs.
            viewModel.getSortDocumentCloud(mFolder).sorting = false
            viewModel.hideBottomNavigationView.postValue(false)
            binding.swipeRefreshLayout.isEnabled = true
            DraftApplication.instance.sortDocumentDate = it.sorted_at
            lifecycleScope.launch { SortDataSubmitter(this@HomeFragment).invoke() }
        })
    }

    fun checkShowEmptyImage() {
        val isEmpty = drafts(listAdapter.currentList).isEmpty()
        // The empty image and the scroll view are shown together, and only when no real draft is
        // listed and no status layout is up.
        binding.homeEmptyImg.visibility =
            if (isEmpty && showLayoutStatus.value != true) View.VISIBLE else View.GONE
        binding.nestedScrollView.visibility =
            if (isEmpty && showLayoutStatus.value != true) View.VISIBLE else View.GONE
    }

    fun checkShowRightMenu() {
        setToolbarRight(listAdapter.currentList)
    }

    /** The folder toolbar's edit button shows only when the folder holds drafts. */
    fun setToolbarRight(list: List<Draft>) {
        if (mFolder == null) return
        // For example, a folder with drafts during a manual reorder, with the bottom navigation
        // hidden, gets an invisible button.
        val enable = drafts(list).isNotEmpty() && viewModel.hideBottomNavigationView.value != true
        binding.appBarLayout.showButtonRight = enable
        binding.appBarLayout.textViewToolbarRight.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    /** Shows the swipe tutorial once the list has more than one draft and it was never shown. */
    fun checkPopupWindowTutorial(list: List<Draft>) {
        if (drafts(list).size > 1 && !DraftApplication.instance.mTutorialEntity.mHasShowSwipeDraft && isResumed) {
            // After 200 ms, the anchor is set from the second child's getLocationY plus 75.px. An
            // anchor of 0 means none is placed yet, so it is set only once.
            binding.draftList.postDelayed({
                if (isVisible && viewModel.mPointYAnchorWindowOfItem == 0) {
                    binding.draftList.getChildAt(1)?.getLocationY()?.let {
                        viewModel.mPointYAnchorWindowOfItem = it + 75.px
                        viewModel.absoluteYShowTutorial.value = viewModel.mPointYAnchorWindowOfItem
                    }
                    // The timer ends the tutorial through disableTutorial after
                    // Constants.SECOND_DISABLE_TUTORIAL.
                    binding.editTutorImg.startTimer(Constants.SECOND_DISABLE_TUTORIAL, HomeDisableTutorialAction(this))
                }
            }, 200)
        }
    }

    fun disableTutorial() {
        // Runs once: sets the flag, resets both anchor values to 0, saves the tutorial entity and
        // hides the image on a later pass of the main loop.
        if (!DraftApplication.instance.mTutorialEntity.mHasShowSwipeDraft) {
            DraftApplication.instance.mTutorialEntity.mHasShowSwipeDraft = true
            viewModel.absoluteYShowTutorial.value = 0
            viewModel.mPointYAnchorWindowOfItem = 0
            activity?.let { SharedPrefUtil.saveObjectTutorial(it, DraftApplication.instance.mTutorialEntity) }
            binding.editTutorImg.post { binding.editTutorImg.visibility = View.INVISIBLE }
        }
    }

    fun closeTutorIcon() {
        // Saves only on the first close; later calls do nothing.
        if (!closedTutorIcon) {
            closedTutorIcon = true
            SharedPrefUtil.closeCreateTutorIcon(requireContext())
            binding.closedCreateTutorIcon = true
        }
    }

    fun createDraft() {
        // Request code 1 here is one of the codes onActivityResult handles for list changes.
        onceClick {
            val intent = Intent(requireContext(), CreationActivity::class.java)
            intent.putExtra(CreationActivity.EXTRA_ONLINE, isOnline())
            mFolder?.let { intent.putExtra(CreationActivity.EXTRA_FOLDER, it) }
            startActivityForResult(intent, 1)
        }
    }

    /** Counts the selection for the pager's title and enables the bottom actions when any is selected. */
    fun handleLayoutWhenSelected() {
        // Counts only real drafts; any selection switches the bottom actions to ENABLE, and none
        // switches them to DISABLE.
        val count = drafts(listAdapter.currentList).count { it.selected }
        if (isOnline()) viewModel.countDraftCloudSelected.value = count
        else viewModel.countDraftLocalSelected.value = count
        viewModel.actionSelectedListDraft.value =
            if (count > 0) DraftViewModel.SelectListDraft.ENABLE else DraftViewModel.SelectListDraft.DISABLE
        binding.linearLayoutAddDraft.visibility = View.INVISIBLE
        binding.swipeRefreshLayout.isEnabled = false
    }

    private fun setRecyclerDeleteAction() {
        // Passes the swipe button width from resources and passes DisableRefreshOnSwipe and
        // RestoreRefreshOnSwipe as the helper's two swipe callbacks.
        swipeHelper = RecyclerDeleteSwipeHelper(
            this, requireContext(), binding.draftList,
            resources.getDimension(R.dimen.swipe_button_width).toInt(),
            DisableRefreshOnSwipe(this), RestoreRefreshOnSwipe(this),
        )
    }

    /**
     * Built on first use, so the fragment must be attached at that time; a tap hands the row's pos
     * to DeleteDraftAction.
     */
    val deleteButton: RecyclerSwipeButton by lazy {
        RecyclerSwipeButton(
            requireContext(),
            requireActivity().getString(R.string.delete),
            resources.getDimension(R.dimen.swipe_button_text_size).toInt(),
            R.drawable.ic_trash_can,
            requireActivity().getColor(R.color.pink_dark),
            object : RecyclerSwipeButtonClickListener {
                override fun onClick(pos: Int) {
                    DeleteDraftAction(this@HomeFragment, pos).invoke()
                }
            })
    }

    val moveToFolderButton: RecyclerSwipeButton by lazy {
        RecyclerSwipeButton(
            requireContext(),
            requireActivity().getString(R.string.title_folder),
            resources.getDimension(R.dimen.swipe_button_text_size).toInt(),
            R.drawable.ic_folder,
            requireActivity().getColor(R.color.color_folder),
            object : RecyclerSwipeButtonClickListener {
                override fun onClick(pos: Int) {
                    listAdapter.notifyDataSetChanged()
                    // When no draft is at pos, nothing opens; otherwise the chooser moves just
                    // that draft and then runs RefreshAction.
                    listAdapter.getDraftItem(pos)?.let { draft ->
                        ChooseFolderDialog.show(listOf(draft), requireActivity(), mFolder, RefreshAction(this@HomeFragment))
                    }
                }
            })
    }

    override fun onItemClick(draft: Draft) {
        // In selection mode, a tap toggles the draft and recounts the selection instead of opening
        // it.
        if (isLayoutSelect()) {
            draft.selected = !draft.selected
            listAdapter.notifyDataSetChanged()
            handleLayoutWhenSelected()
            return
        }
        onceClick {
            // Device drafts open directly. A cloud draft is fetched first and opened as the
            // fetched copy, or the error goes to onFailureCommon.
            if (draft.isOffline) {
                openDraft(draft)
            } else {
                viewModel.requestDraftDetailCloud(draft, { openDraft(it) }, onFailureCommon)
            }
        }
    }

    private fun openDraft(draft: Draft) {
        val intent = Intent(requireContext(), CreationActivity::class.java)
        intent.putExtra(CreationActivity.EXTRA_DRAFT, draft)
        intent.putExtra(CreationActivity.EXTRA_ONLINE, isOnline())
        mFolder?.let { intent.putExtra(CreationActivity.EXTRA_FOLDER, it) }
        startActivityForResult(intent, 1)
    }

    override fun onDraftUpdated(isTopChanged: Boolean) {
        // Scrolls to the top only when the adapter reports that the top row changed.
        if (isTopChanged) binding.draftList.scrollToPosition(0)
    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        swipeHelper.startDrag(viewHolder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Select all (RESULT_OK) or clear the selection, from the pager's toolbar.
            Constants.REQUEST_CODE_SELECT_ALL -> {
                if (resultCode == Activity.RESULT_OK) {
                    listAdapter.selectedLimitItem(true)
                } else {
                    listAdapter.currentList.forEach { it.selected = false }
                }
                listAdapter.notifyDataSetChanged()
                handleLayoutWhenSelected()
            }
            // Selection mode was switched on while this page is shown.
            Constants.REQUEST_CODE_REFRESH -> {
                listAdapter.notifyDataSetChanged()
                handleLayoutWhenSelected()
            }
            Constants.REQUEST_CODE_RELOAD -> if (isOnline()) requestDataDraftCloudWithLoadSettingSort()
            // Codes 1 and 2 pass the result data to checkIfDraftListChanged; a cloud list then
            // reloads from the server.
            1, 2 -> {
                data?.let { viewModel.checkIfDraftListChanged(requestCode, it) }
                if (isOnline()) onRefresh()
            }
        }
    }

    override fun onLoginSuccess(isRegister: Boolean) {
        // The success action runs inside checkDevicesFree, and does not run at all when there is
        // no activity.
        activity?.checkDevicesFree {
            HomeLoginSuccessAction(isRegister, this).invoke()
        }
    }

    override fun onRefresh() {
        // A device list has nothing to fetch, so only the spinner stops.
        if (isOnline()) requestDataDraftCloudWithLoadSettingSort() else binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume Home %s", draftType.toString())
        // Returning to a cloud list that still shows a status layout retries the load once the
        // user is logged in.
        if (isOnline() && showLayoutStatus.value == true && DraftApplication.instance.loggedIn) {
            requestDataDraftCloudWithLoadSettingSort()
        }
    }

    companion object {
        private const val EXTRA_INDEX = "EXTRA_INDEX"
        private const val EXTRA_FOLDER = "EXTRA_FOLDER"

        fun newInstance(draftType: DraftType): HomeFragment = HomeFragment().also {
            // Stores the enum ordinal, which initialize turns back with values()[index], so the
            // enum order must match between the two.
            it.arguments = Bundle().apply { putInt(EXTRA_INDEX, draftType.ordinal) }
        }

        fun newInstance(folder: Folder): HomeFragment = HomeFragment().also {
            it.arguments = Bundle().apply {
                // The folder's isOffline decides the page type, matching what isOnline reads from
                // the folder.
                putInt(EXTRA_INDEX, (if (folder.isOffline) DraftType.OFFLINE else DraftType.ONLINE).ordinal)
                putParcelable(EXTRA_FOLDER, folder)
            }
        }
    }
}
