/*
 * Runs the splash screen's startup checks against two Firestore documents and restores a default
 * folder. initCheck decides whether the terms must be accepted, and getDataFireStore decides
 * whether a forced update applies. Both answer asynchronously through LiveData and post false when
 * the read fails. restoreFolderDefault inserts through Room on viewModelScope and reports
 * completion through its callback.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.repository.FolderRepository
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asRoomModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel : BaseViewModel() {

    companion object{
        private const val VERSION_CODE_START_ADD_SORT_FOLDER = 41
        private const val VERSION_CODE_ADD_RESTORE_FOLDER_DEFAULT = 49

        private const val defaultFolderId = 1L
    }

    /**
     * Posted by initCheck as true when the terms must be accepted. It is also false when the check
     * could not run, which requestError then marks.
     */
    val needToAccept = MutableLiveData<Boolean>()

    val needCheckForceUpdate = MutableLiveData<Boolean>()
    /**
     * Assigned only in initCheck's success listener, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latestAgreementDate: Date
    var startDateTime: Date? = null
    var versionName = ""
    /**check network problem*/
    var requestError = false

    fun initCheck(
            hasInternet: Boolean,
            isFirstLaunch: Boolean,
            lastAgreementDateStr: String,
    ) {

        // Without network the terms check is skipped and reported as an error
        if (!hasInternet) {
            requestError = true
            needToAccept.postValue(false)
            return
        }

        // Compare the stored agreement date with the latest terms revision
        val firestore = FirebaseFirestore.getInstance()
        val docRef = firestore.collection("configuration").document("terms_auth")
        docRef.get()
            .addOnSuccessListener { document ->
                val revisionDate =  document.getTimestamp("revision_date")?.toDate()!!
                latestAgreementDate = revisionDate
                    // An empty stored string means no agreement was recorded, so acceptance is
                    // needed.
                    val hasNeverAgreed  = if (lastAgreementDateStr.isNotEmpty()){
                        try {
                            val dateFormat = SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy", Locale.US)
                            // Formatting and then reparsing the revision drops milliseconds, so
                            // both dates compare at the second precision of the stored format.
                            val latestAgreementDateWrite =
                                dateFormat.format(latestAgreementDate)
                            val latestAgreementDateFormat: Date =
                                dateFormat.parse(latestAgreementDateWrite)
                            val lastAcceptedDate = dateFormat.parse(lastAgreementDateStr)
                            // A stored date earlier than the revision, even by one second,
                            // requires acceptance again; an equal date does not.
                            lastAcceptedDate == null || lastAcceptedDate.before(latestAgreementDateFormat)

                        } catch (e: Exception) {
                            Timber.tag("initCheck").w(e, "dateFormat failed $lastAgreementDateStr")
                            // An unparsable stored string counts as never agreed.
                            true
                        }
                    } else true
                // A first launch requires acceptance whatever the stored date says.
                needToAccept.postValue( isFirstLaunch || hasNeverAgreed)
            }
            .addOnFailureListener { e ->
                Timber.tag("initCheck").w(e, "fireStore connect failed")
                requestError = true
                needToAccept.postValue( false)
            }

    }

    fun getDataFireStore(context: Context) {
        val firestore = FirebaseFirestore.getInstance()
        val conditionRef = firestore.collection("configuration").document("force_update")
        conditionRef.get()
            .addOnSuccessListener {
                it.getTimestamp("start_datetime")?.let { timestamp ->
                    startDateTime = timestamp.toDate()
                }
                versionName =  it.getString("target_version") ?: versionName
                // A missing enabled field posts false and returns early, skipping the post below.
                val enable = it.getBoolean("enabled") ?: let {
                    needCheckForceUpdate.postValue(false)
                    return@addOnSuccessListener
                }
                needCheckForceUpdate.postValue(enable)
            }
            .addOnFailureListener { e ->
                Timber.tag("getDataFireStore").w(e, "fireStore connect failed")
                needCheckForceUpdate.postValue(false)
            }
    }

    // Recreates the default folder when no version code has been saved yet
    fun restoreFolderDefault(context: Context,callback: () -> Unit) {

        // A saved version code of 0 triggers the folder check; any other value goes straight to
        // the callback.
        val checkFolder = SharedPrefUtil.getVersionCode(context)

        if (checkFolder == 0) {

            viewModelScope.launch {
                try {
                    // Inserts the default folder only when no folder with that id exists, so
                    // repeated runs do not duplicate it.
                    val checkIsFolderExists = repository.isIdFolderExists(defaultFolderId)
                    if (!checkIsFolderExists) {

                        val folder = Folder(
                                id = defaultFolderId,
                                name = context.getString(R.string.no_title_folder)
                        )
                        val roomModel = folder.asRoomModel()
                        repository.insertFolder(roomModel)
                    }

                } catch (e: Exception) {
                    // Failures are logged and swallowed so startup continues.
                    Timber.tag("restoreFolderDefault").w(e, "Folder Repository restore failed")
                } finally {
                    // The callback runs exactly once on either branch, after the coroutine's work
                    // here or immediately when the check is skipped.
                    callback()
                }
            }
        } else {
            callback()
        }

    }

    /**
     * Built from the application-wide database's folderDao at construction; as a var it can be
     * replaced before restoreFolderDefault runs.
     */
    var repository: FolderRepository = FolderRepository(GooDictDatabase.getInstance(DraftApplication.getInstance()).folderDao)
}
