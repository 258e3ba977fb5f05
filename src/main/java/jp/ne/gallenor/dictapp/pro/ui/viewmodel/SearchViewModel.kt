/*
 * Backs a dictionary search screen with LiveData for the keyword, the suggestion list and a
 * subscription-appeal banner. Suggestions come from GooApi inside viewModelScope, and a search
 * opens DictSearchResultDialog only when the keyword is not blank and the device is online. For
 * free users, checkBillingStatus reads the banner text, version and span from a Firestore
 * document, then compares them with SharedPrefUtil values to decide whether to show the banner.
 * closeBanner hides the banner, stores the version and sets the next date on which it may appear
 * again.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.firestore.FirebaseFirestore

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.hideKeyboard
import jp.ne.gallenor.dictapp.pro.util.extensions.isConnectingInternet
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toDate

import kotlinx.coroutines.launch

open class SearchViewModel : BaseViewModel() {

    /// 入力された検索文字列
    var keywordSearch: MutableLiveData<String> = MutableLiveData("")

    /// サジェストデータの配列
    var dataSuggest: MutableLiveData<List<String>?> = MutableLiveData(null)

    ///サジェスト表示
    var showSuggestSearch: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Only checkBillingStatus sets this true; resetData, startSearch's dialog callback and
     * closeBanner set it false.
     */
    var showBanner: MutableLiveData<Boolean> = MutableLiveData(false)

    var checkShowKeyboard: MutableLiveData<Boolean> = MutableLiveData(false)

    var contentBanner: MutableLiveData<String> = MutableLiveData("")
    var buttonBanner: MutableLiveData<String> = MutableLiveData("")

    /**
     * Holds the message text before its literal backslash-n markers are rewritten.
     */
    var contentOriginBanner: String? = null

    /**
     * Number of days added to today by calculateNextDateVisibleNotification; it stays 0 until a
     * Firestore read supplies span_days.
     */
    var spanDay = 0
    var versionNotification: String? = null

    /**
     * The getter maps stored tab indexes before they reach the result dialog: 3 is read as 6, 4 is
     * read as 3, and any other value passes through unchanged.
     */
    var indexTab: Int = 0
        get() {
            return if (field == 3) 6 else if (field == 4) 3 else field
        }
        set(value) {
            field = value
        }

    fun resetData() {
        showBanner.value = false
    }

    /// サジェストキーワード検索
    fun loadSuggest(keyword: String, onFailure: ((ServerResponseCode) -> Unit)? = null) {
        // An empty keyword clears the suggestions at once without a network call.
        if (keyword.isEmpty()) {
            dataSuggest.postValue(ArrayList())
            return
        }

        // Failures inside this coroutine go to the handler built from onFailure, so a failed
        // request leaves dataSuggest unchanged.
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = GooApi.retrofitService.getDictSuggestSearch(keyword)
            dataSuggest.postValue(response.data)
        }
    }

    fun startSearch(keyword: String, activity: FragmentActivity) {
        if (keyword.isNotBlank()) {
            if (activity.isConnectingInternet()) {
                activity.hideKeyboard()
                DictSearchResultDialog.showWithKeyword(
                    keyword,
                    activity,
                    indexTab
                ) {
                    // When the result dialog's callback fires, the appeal banner is hidden.
                    showBanner.postValue(false)
                }
            } else {
                activity.showErrorDialog(ErrorType.TRANSMISSION_ERROR)
            }
        }
    }

    fun exit(v: View) {
        (v.context as AppCompatActivity).apply {
            hideKeyboard()
            onBackPressed()
        }
    }

    fun clearEditText(v: View) {
        keywordSearch.postValue("")
    }

    fun popupPaid(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        activity.hideKeyboard()
        PremiumSubscriptionRequestDialog.show(activity) {
            // Billing status is read only after the dialog's callback runs; a null status counts
            // as unpaid.
            val isPaid = DraftApplication.instance.mBillingStatus?.isPaid ?: false
            callback.invoke(isPaid)
        }
    }

    private fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("MM/yyyy")
        return dateFormat.format(calendar.time)
    }

    /**
     * onSuccess is called only from the success listener, so callers do nothing when the read
     * fails.
     */
    private fun getDataFireStore(context: Context, onSuccess: () -> Unit) {
        val db = FirebaseFirestore.getInstance()
        val subscriptionNotification = db.collection("configuration").document("billing_appeal2")
        subscriptionNotification.get()
            .addOnSuccessListener { document ->
                document.getLong("version")?.let { value -> versionNotification = value.toString() }

                document.getString("button_text")?.let { value -> buttonBanner.value = value }

                // The two-character sequence backslash-n in the stored text is removed on tablets
                // and in landscape, and is replaced by the system line separator on phones in
                // portrait.
                var content = document.getString("message_text")
                content?.let { value ->
                    contentOriginBanner = value
                    val orientation = context.resources.configuration.orientation
                    content = if (context.isTabletDevice() || orientation != Configuration.ORIENTATION_PORTRAIT) {
                        value.replace("\\n", "")
                    } else {
                        val lineSeparator = System.getProperty("line.separator")
                        value.replace("\\n", lineSeparator)
                    }
                }
                // If message_text is missing, the banner content becomes null.
                contentBanner.value = content

                document.getLong("span_days")?.let { value -> spanDay = value.toInt() }
                onSuccess.invoke()
            }
    }

    /**
     * Nothing happens when billing status is null or the user is not on the free plan.
     */
    fun checkBillingStatus(context: Context) {
        val billingStatus = DraftApplication.instance.mBillingStatus
        billingStatus ?: return
        if (billingStatus.isFree) {
            getDataFireStore(context) {
                // When no version has been saved yet, the fetched version is saved and treated as
                // already seen, so only the flag or the date can show the banner.
                var saveVersion = SharedPrefUtil.getVersionNotificationSearch(context)
                if (saveVersion.isNullOrEmpty()) {
                    versionNotification?.let { version ->
                        SharedPrefUtil.saveVersionNotificationSearch(context, version)
                    }
                    saveVersion = versionNotification
                }
                // The banner is shown in three cases: the need-show flag is set, the saved version
                // differs from the fetched one, or the stored next date has passed.
                if (SharedPrefUtil.needShowNotificationSearch(context)) {
                    showBanner.postValue(true)
                    ScreenLogEvent.BillingAppeal2.log()
                } else {
                    if (saveVersion != versionNotification) {
                        showBanner.postValue(true)
                        ScreenLogEvent.BillingAppeal2.log()
                    } else {
                        val next =
                            SharedPrefUtil.getNextDateToVisibleNotificationSearch(context)
                        if (next != null) {
                            // The stored string is converted back with toDate; the banner stays
                            // hidden while the current time is not after it.
                            val isPastNextDate = Date().after(next.toDate())
                            if (isPastNextDate) {
                                showBanner.postValue(true)
                                ScreenLogEvent.BillingAppeal2.log()
                            }
                        }
                    }
                }
            }
        }
    }


    fun detectTypeSearch() {
        indexTab
    }

    /**
     * The tap event logged depends on whether the hosting activity is HomeActivity.
     */
    fun closeBanner(view: View, activity: FragmentActivity) {
        if (activity is HomeActivity) {
            TapLogEvent.SearchConditionsInPremiumInfoClose.log()
        } else {
            TapLogEvent.SearchConditionsInPremiumInfoDraftClose.log()
        }
        view.context?.let {context ->
            getDataFireStore(context){
                // This runs after a fresh fetch, so the span_days value from that fetch is the one
                // used.
                val nextVisibleDate = calculateNextDateVisibleNotification()
                SharedPrefUtil.saveNextDateToVisibleNotificationSearch(context, nextVisibleDate)
            }
            // This runs before the fetch above completes, so it saves the version from the
            // previous read, or nothing if that read never happened.
            versionNotification?.let { version ->
                SharedPrefUtil.saveVersionNotificationSearch(context, version)
            }
        }
        showBanner.value = false
        // Clearing the flag means later checks rely only on the version comparison and the stored
        // date.
        view.context?.let { context ->
            SharedPrefUtil.setNeedShowNotificationSearch(context, false)
        }
    }

    /**
     * The result is today plus spanDay in yyyyMMdd form; for example, a spanDay of 7 gives the
     * date one week ahead, and 0 gives today.
     */
    private fun calculateNextDateVisibleNotification(): String {
        val cal = Calendar.getInstance()
        val formatDate = SimpleDateFormat("yyyyMMdd")
        cal.add(Calendar.DATE, spanDay)
        return formatDate.format(cal.time)
    }
}
