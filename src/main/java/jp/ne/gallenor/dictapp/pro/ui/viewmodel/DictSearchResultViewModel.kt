/*
 * For free-tier users, loads a notification config from Firestore, keeps its button text, message,
 * day span and version, then decides whether a toast notification should be shown.
 * checkBillingStatus drives getDataFireStore, whose success callback fills the fields before
 * running that decision. So needShowToastNotification changes only after the fetch returns, not
 * when checkBillingStatus returns. calculateNextDateVisibleNotification uses spanDay from the
 * latest fetch.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.toDate

class DictSearchResultViewModel : BaseViewModel() {

    val hasShowToastNotification = MutableLiveData(false)
    val showToastNotificationWhenProgressed = MutableLiveData(false)

    val textButtonNotification = MutableLiveData("")

    val textContentNotification = MutableLiveData("")
    /**
     * Raw message from the last fetch, kept so handleContentNotificationFirebase can rebuild the
     * displayed text.
     */
    var messageFirebase: String? = null
    var spanDay = 0
    var versionNotification: String? = null
    /**
     * Only the fetch callback sets this to true; resetStatusToastNotification or a paid status
     * clears it.
     */
    var needShowToastNotification = false

    fun resetStatusToastNotification() {
        hasShowToastNotification.postValue(false)
        needShowToastNotification = false
    }

    fun checkBillingStatus(context: Context) {
        // With no billing status known, nothing is fetched and both flags keep their previous
        // values.
        val status = DraftApplication.instance.mBillingStatus ?: return

        if (status.isFree) {
            getDataFireStore(context) {
                var localVersion = SharedPrefUtil.getVersionNotificationWebView(context)
                // With no stored version, the fetched one is saved and used as local, so a first
                // fetch does not count as a version change.
                if (localVersion.isNullOrEmpty()) {
                    versionNotification?.let { it1 ->
                        SharedPrefUtil.saveVersionNotificationWebView(
                            context,
                            it1
                        )
                    }
                    localVersion = versionNotification
                }

                // Any one of the three conditions sets the flag, and none of them clears it.
                if (SharedPrefUtil.needShowNotificationWebView(context)) {
                    needShowToastNotification = true
                } else if (localVersion != versionNotification) {
                    needShowToastNotification = true
                } else if (SharedPrefUtil.getNextDateToVisibleNotificationWebView(context)
                        ?.let { Date().after(it.toDate()) } == true
                ) {
                    needShowToastNotification = true
                }
            }
        } else {
            needShowToastNotification = false
            hasShowToastNotification.value = false
        }
    }

    /**
     * A spanDay of 7 yields the date seven days from now as yyyyMMdd, and 0 yields today.
     */
    fun calculateNextDateVisibleNotification(): String {
        val mDate = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        mDate.add(Calendar.DATE, spanDay)
        return dateFormat.format(mDate.time)
    }

    fun getDataFireStore(context: Context, onSuccess: () -> Unit) {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("configuration").document("billing_appeal")

        // Only success is handled, so on failure the fields keep their old values and onSuccess
        // never runs.
        docRef.get().addOnSuccessListener { data ->
            data.getString("button_text")?.let { textButtonNotification.postValue(it) }
            // messageFirebase must be assigned before handleContentNotificationFirebase reads it.
            data.getString("message_text")?.let {
                messageFirebase = it
                handleContentNotificationFirebase(context)
            }
            data.getLong("span_days")?.let { spanDay = it.toInt() }
            data.getLong("version")?.let { versionNotification = it.toString() }

            onSuccess()
        }
    }

    /**
     * The message holds a literal backslash-n, so "A\\nB" becomes "AB" on tablets and in
     * landscape, and two lines on portrait phones.
     */
    fun handleContentNotificationFirebase(context: Context) {
        messageFirebase?.let {
            if (context.isTabletDevice()) {
                textContentNotification.postValue(
                    it.replace("\\n", "")
                )
            } else {
                if (context.resources.configuration.orientation
                    == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    textContentNotification.postValue(
                        it.replace("\\n", "")
                    )
                } else {
                    textContentNotification.postValue(
                        it.replace("\\n", "\n")
                    )
                }

            }
        }
    }
}
