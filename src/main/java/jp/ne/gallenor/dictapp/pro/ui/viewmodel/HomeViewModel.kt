/*
 * Backs the home screen: it exposes draft lists from a DraftRepository as LiveData, deletes local
 * or cloud drafts, fetches cloud draft details and server status, and drives a notification banner
 * read from a Firestore document. Repository calls run in viewModelScope and report back through
 * caller callbacks, while list queries return LiveData that callers observe.
 * checkNotificationFirestore fills the notification version, message and deep link that
 * closeToastNotification and gotoWebViewNotification later read, so those two rely on a successful
 * check having run first.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.firestore.FirebaseFirestore
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.data
import jp.ne.gallenor.dictapp.pro.data.error
import jp.ne.gallenor.dictapp.pro.data.succeeded
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.data.local.DraftDao
import jp.ne.gallenor.dictapp.pro.data.local.asDomainModelOnlyShortContent
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.isConnectingInternet
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.split
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class HomeViewModel(
    draftDao: DraftDao,
    networkService: NetworkService
) :
    DraftViewModel() {
    /**
     * Built once from the constructor arguments; every query, delete and network call in this
     * class goes through it.
     */
    private val repository = DraftRepository(draftDao, networkService)
    var hasShowToastNotification: MutableLiveData<Boolean> = MutableLiveData(false)
    var msgToastNotification: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Set only when a banner is shown. While it is null, gotoWebViewNotification returns without
     * opening anything.
     */
    private var deepLinkNotificationHome: String? = null
    var moveToTab = MutableLiveData<Int>()
    var moveToTabFolder = MutableLiveData<Int>()
    var messageNotificationHome: String? = null
    /**
     * Version of the last eligible Firestore notification. closeToastNotification persists it so
     * later checks, which need a strictly greater version, do not show the same notice again.
     */
    private var versionNotificationHome = 0
    private var activeDrafts: LiveData<List<Draft>> = repository.activeDrafts
    val drafts: LiveData<List<Draft>>
        get() = activeDrafts
    var draftListUpdated: Boolean = false

    /**
     * Replaced on every getDrafts call, so observers still attached to an earlier instance get no
     * updates from the new query.
     */
    var liveDataAllDocument: LiveData<List<Draft>> = MutableLiveData()
    var liveDataAllDocumentOfFolder: LiveData<List<Draft>> = MutableLiveData()

    var absoluteYShowTutorial = MutableLiveData(0)

    var actionShowTutorialSelect = MutableLiveData(false)

    fun getDrafts(
        sortEntity: SortEntity?
    ): LiveData<List<Draft>> {
        liveDataAllDocument = repository.allDraft(
            sortEntity
        )
        return liveDataAllDocument
    }

    val countDraftLocalSelected: MutableLiveData<Int> = MutableLiveData(0)
    val countDraftCloudSelected: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Derived from activeDrafts, so it changes whenever the repository's active draft list
     * changes.
     */
    private val isEmpty = Transformations.map(activeDrafts) {
        it.isEmpty()
    }

    fun isEmpty(): LiveData<Boolean> = isEmpty

    var hideBottomNavigationView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Deletion is chosen by the first draft's isOffline flag, so the list is expected to hold only
     * local drafts or only cloud drafts.
     */
    fun deleteDraft(
        fragment: BaseViewModelFragment<*, *>?,
        listDraft: List<Draft>,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(
            itselfHandler { error ->
                when (error) {
                    // Maintenance errors show an error dialog on the fragment's activity instead
                    // of reaching onFailure; all other server codes go to onFailure.
                    ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                        fragment?.activity?.showErrorDialog(ErrorType.DELETE_DRAFT_FOLDER_SERVER_MAINTENANCE_READONLY)
                    }
                    else -> onFailure?.invoke(error)
                }
            }
        ) {
            // An empty list ends the coroutine here, so onSuccess is not called for it.
            if (listDraft.isEmpty()) return@launch
            if (listDraft.first().isOffline) {
                // Local drafts are deleted in chunks of 50. For example, 120 drafts become chunks
                // of 50, 50 and 20, with a 300 ms pause after each chunk.
                val listChunk = listDraft.split(50)
                for (chunk in listChunk) {
                    try {
                        // A failing chunk is ignored and the loop continues with the next one.
                        repository.deleteListDraft(chunk)
                    } catch (_: Throwable) {
                    }
                    if (listChunk.size > 1) delay(300)
                }
            } else {
                // Kept true while the cloud drafts are copied and deleted, then reset to false at
                // the end of the branch.
                stateLiveData.value = true
                (listDraft).forEach {
                    // For each cloud draft, the full detail is fetched and saved as a new local
                    // draft. That new draft's id is then passed to repository.deleteDraft, so each
                    // deleted cloud draft goes through a local copy first.
                    val detail = GooApi.retrofitService.getDetailDraft(
                        it.idOnline,
                        DraftApplication.instance.deviceId_2
                    )
                    try {
                        val draft =
                            Draft(
                                title = detail.document_title ?: "",
                                content = detail.document_text ?: "",
                                cursorPosition = detail.cursor_position,
                                updatedDate = detail.document_last_update,
                            )
                        val idDraftInsert = repository.insertDraftFromCloud(draft)
                        repository.deleteDraft(idDraftInsert)
                    } catch (e: Exception) {
                        // Shows an error dialog and rethrows. The rethrow ends the coroutine
                        // before the server-side delete, and the launch handler receives the
                        // error.
                        fragment?.activity?.showErrorDialog(ErrorType.DELETE_DRAFT_LOCAL_ERROR)
                        throw e
                    }
                }
                try {
                    // Sends one request for all drafts, with a body shaped like {"device_id": id,
                    // "document_id_list": [{"document_id": x}, ...]}.
                    val idList = listDraft.map { mapOf("document_id" to it.idOnline) }
                    val params: Map<String, Any> = mapOf(
                        "device_id" to DraftApplication.instance.deviceId_2,
                        "document_id_list" to idList
                    )
                    // A failure here is swallowed, so onSuccess still runs even if the server
                    // delete did not happen.
                    GooApi.retrofitService.deleteDrafts(params.toRequestBody())
                } catch (e: Exception) {
                }
                stateLiveData.value = false
            }
            // Reached after both branches whenever the coroutine was not ended by an exception.
            onSuccess?.invoke()
        }
    }

    fun requestDraftDetailCloud(
        draft: Draft,
        onSuccess: (Draft) -> Unit,
        onFailure: (ServerResponseCode) -> Unit
    ) {
        viewModelScope.launch {
            // Success passes the fetched Draft to onSuccess. Any other outcome passes its
            // ServerResponseCode to onFailure.
            val result = repository.getCloudDraftDetail(draft.idOnline, deviceId)
            if (result.succeeded) {
                onSuccess(result.data)
            } else {
                onFailure(result.error)
            }
        }
    }

    /**
     * Keeps only entities whose insertStatus is 0 and orders them newest first, by sorting on
     * updatedAt and then reversing. The result is mapped to short-content Draft objects tied to
     * the folder.
     */
    fun getAllDraftOfFolder(folder: Folder): LiveData<List<Draft>> =
        Transformations.map(repository.getAllDraftOfFolder(folder.id)) {
            it.drafts.filter { draftEntity ->
                draftEntity.insertStatus == 0
            }.sortedBy { draftEntity ->
                draftEntity.updatedAt
            }.reversed().asDomainModelOnlyShortContent(folder)
        }

    /**
     * Works like getDrafts but for one folder: it replaces liveDataAllDocumentOfFolder on each
     * call.
     */
    fun getAllDraftOfFolder(
        folder: Folder,
        sortEntity: SortEntity
    ): LiveData<List<Draft>> {
        liveDataAllDocumentOfFolder = repository.anchorRowDefaultOfFolder(
            folder, sortEntity
        )
        return liveDataAllDocumentOfFolder
    }


    /**
     * Request code 1 reads the saved flag from the result intent, request code 2 reads the
     * restored flag, and any other code clears the flag.
     */
    fun checkIfDraftListChanged(requestCode: Int, intent: Intent) {
        draftListUpdated = when (requestCode) {
            1 -> intent.getBooleanExtra("EXTRA_DRAFT_SAVED", false)
            2 -> intent.getBooleanExtra(
                "EXTRA_DRAFT_RESTORED",
                false
            )
            else -> false
        }
        // A raised flag resets itself after 300 ms on the main looper, so code reading
        // draftListUpdated must do so within that window.
        if (draftListUpdated) Handler(Looper.getMainLooper())
            .postDelayed({ draftListUpdated = false }, 300)
    }

    fun getServerStatus(onSuccess: () -> Unit, onFailure: (ServerResponseCode) -> Unit) {
        viewModelScope.launch {
            val result = repository.getServerStatus()
            if (result.succeeded) {
                onSuccess()
            } else {
                onFailure(result.error)
            }
        }
    }

    fun closeToastNotification(view: View) {
        TapLogEvent.TapOriginalInfoClose.log()
        val mSettingEntity = DraftApplication.instance.mSettingEntity
        // Stores the current notification version in the settings entity and commits it, which
        // suppresses that version on later checks. If no eligible notice was seen, the stored
        // value is 0.
        mSettingEntity.apply { mVersionNotificationHome = versionNotificationHome }.commit()
        hasShowToastNotification.postValue(false)
    }

    fun gotoWebViewNotification(view: View) {
        TapLogEvent.TapOriginalInfo.log()
        val link = deepLinkNotificationHome ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        view.context.startActivity(intent)
    }

    /**
     * Does nothing without a connection, and only acts on a successful read of notification/home.
     * If the version or distribution_android field is missing, nothing is posted, so the banner
     * keeps its previous state.
     */
    fun checkNotificationFirestore(context: Context) {
        if (context.isConnectingInternet()) {

            // For getting info home notification
            val firestore = FirebaseFirestore.getInstance()
            val homeRef = firestore.collection("notification").document("home")

            homeRef.get().addOnSuccessListener { document ->

                document.getLong("version")?.toInt()?.let { version ->

                    document.getBoolean("distribution_android")?.let { distribution_android ->

                        if (distribution_android && (version > DraftApplication.instance.mSettingEntity.mVersionNotificationHome)) {

                            // Recorded before the period check, so a notice outside its period
                            // still sets the version that closing would persist.
                            this.versionNotificationHome = version

                            val periodEnd: Date? = document.getTimestamp("period_end")?.toDate()
                            val periodStart: Date? = document.getTimestamp("period_start")?.toDate()

                            var msgToastNotificationLocal: String? = null

                            if ((periodEnd != null) && (periodStart != null)) {

                                // The current time must lie strictly between period_start and
                                // period_end; missing timestamps also hide the banner.
                                if (Date().after(periodStart) && (Date().before(periodEnd))) {

                                    val message = document.getString("message_text")

                                    if (message != null) {
                                        this.messageNotificationHome = message

                                        // The stored message contains literal backslash-n
                                        // sequences. Tablets and landscape screens drop them to
                                        // get a single line, while portrait phones turn them into
                                        // real line breaks.
                                        msgToastNotificationLocal =
                                            if (context.isTabletDevice() || context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
                                            // On Tablet or  Landscape
                                                message.replace("\\n", "")
                                            else
                                            // On Phone + Portrait
                                                message.replace("\\n", System.getProperty("line.separator"))
                                    }

                                    // When message_text is missing, a null message is posted, but
                                    // the banner is still shown.
                                    msgToastNotification.postValue(msgToastNotificationLocal)

                                    hasShowToastNotification.postValue(true)

                                    // The link is read whether or not it exists; a missing link
                                    // leaves it null.
                                    this.deepLinkNotificationHome =
                                        document.getString("transition_url")

                                } else {
                                    hasShowToastNotification.postValue(false)
                                }

                            } else {
                                hasShowToastNotification.postValue(false)
                            }

                        } else {
                            hasShowToastNotification.postValue(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only requests a ReviewInfo and hands the result to the optional completion listener.
     * Launching the review flow with that ReviewInfo is up to the listener.
     */
    fun startInAppReviewFlow(context: Context, completion: OnCompleteListener<ReviewInfo>? = null) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        completion?.let {
            request.addOnCompleteListener(it)
        }
    }


    var mPointYAnchorWindowOfItem = 0

}
