/*
 * Keeps the app's persistent flags, settings and small records in one private SharedPreferences
 * file, behind static getter and setter pairs that each bind one key constant. Primitive values go
 * straight through SharedPreferences. Entity objects, and any other value that is not a String,
 * Boolean, Float, Int or Long, pass through the generic get/put pair, which stores them as Gson
 * JSON strings. Every write ends in apply(), and every getter supplies a default when its key is
 * absent, so callers never need to initialise the file first.
 */
package jp.ne.gallenor.dictapp.pro.util

import jp.ne.gallenor.dictapp.pro.Constants
import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Calendar
import jp.ne.gallenor.dictapp.pro.data.entities.LatestSaveDraft
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SettingEntity
import jp.ne.gallenor.dictapp.pro.data.entities.TutorialEntity
import jp.ne.gallenor.dictapp.pro.domain.BillingStatus
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment

/**
 * Holds only companion members and no instance state, so every accessor is called on the class
 * with a Context and each call re-opens the same named preferences file.
 */
class SharedPrefUtil {
    companion object {
        private const val IS_FIRST_LAUNCH = "is_first_launch"
        private const val IS_DISPLAY_RECOMMENDATION_SIGN_IN_DIALOG = "is_display_recommendation_sign_in_dialog"
        private const val FINISHED_TUTORIAL = "finished_tutorial"
        private const val FIREBASE_INSTANCE_ID_TOKEN = "firebase_instance_id_token"
        private const val FONT_SIZE = "font_size"
        private const val FONT_FAMILY = "font_family"
        private const val CLOSED_CREATE_TUTOR_ICON = "closed_create_tutor_icon"
        private const val CLOSED_CHECK_TUTOR_ICON = "closed_check_tutor_icon"
        private const val AGREEMENT_DATE = "agreement_date"
        private const val OBJECT_OPTION = "OBJECT_OPTION"
        private const val SORT_AT_FOLDER = "SORT_AT_FOLDER"
        private const val SORT_AT_DOCUMENT = "SORT_AT_DOCUMENT"
        private const val ACCOUNT_NAME = "ACCOUNT_NAME"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val DEVICE_REGISTERED = "DEVICE_REGISTERED"
        private const val CLOSED_MSG_NOT_AUTO_SAVE = "CLOSED_MSG_NOT_AUTO_SAVE"
        private const val CLOSED_MSG_AUTO_SAVE = "CLOSED_MSG_AUTO_SAVE"
        private const val LOGGING_IN = "LOGGING_IN"
        /**
         * Unlike most keys here, VERSION_CODE, OBJECT_BILLING_STATUS and OBJECT_TUTORIAL are
         * public, so other code can hand them to get or put directly.
         */
        const val VERSION_CODE = "VERSION_CODE"
        private const val NEED_SHOW_NOTIFICATION_WEBVIEW = "NEED_SHOW_NOTIFICATION_WEBVIEW"
        private const val VERSION_NOTIFICATION_WEBVIEW = "VERSION_NOTIFICATION_WEBVIEW"
        private const val DATE_CLOSED_NOTIFICATION_WEB_VIEW = "CLOSED_NOTIFICATION_WEB_VIEW"
        private const val NEXT_DATE_VISIBLE_NOTIFICATION_WEB_VIEW = "NEXT_DATE_VISIBLE_NOTIFICATION_WEB_VIEW"
        private const val NEXT_DATE_VISIBLE_NOTIFICATION_SEARCH = "NEXT_DATE_VISIBLE_NOTIFICATION_SEARCH"


        private const val NEED_SHOW_NOTIFICATION_SEARCH = "NEED_SHOW_NOTIFICATION_SEARCH"
        private const val VERSION_NOTIFICATION_SEARCH = "VERSION_NOTIFICATION_SEARCH"
        private const val DATE_CLOSED_NOTIFICATION_SEARCH = "DATE_CLOSED_NOTIFICATION_SEARCH"
        /**
         * saveBillingStatus writes this key as JSON and this class has no matching reader, so a
         * reader must call get with this key and the BillingStatus class.
         */
        const val OBJECT_BILLING_STATUS = "OBJECT_BILLING_STATUS"
        private const val IS_DISPLAY_QUICK_KEYBOARD_FOR_FREE_ACCOUNT =
            "IS_DISPLAY_QUICK_KEYBOARD_FOR_FREE_ACCOUNT"
        private const val LATEST_SAVE_DRAFT = "LATEST_SAVE_DRAFT"
        private const val STANDARD_SETTING_QUICK_KEYBOARD_RECENT_TIMES =
            "STANDARD_SETTING_QUICK_KEYBOARD_RECENT_TIMES"
        private const val NOVEL_SETTING_QUICK_KEYBOARD_RECENT_TIMES =
            "NOVEL_SETTING_QUICK_KEYBOARD_RECENT_TIMES"

        private const val LAST_SHOW_APP_REVIEW_TIME = "LAST_SHOW_APP_REVIEW_TIME"

        private const val IS_SHOW_APP_REVIEW= "IS_SHOW_APP_REVIEW"

        /**
         * saveObjectTutorial stores the TutorialEntity here as JSON, and a reader likewise goes
         * through the generic get with this public key.
         */
        const val OBJECT_TUTORIAL = "OBJECT_TUTORIAL"

        /**
         * saveVersionCode and getVersionCode use this key, not VERSION_CODE, so the two keys hold
         * separate values.
         */
        private const val VERSION_CODE_2 = "VERSION_CODE_2"

        private const val LAST_INTERSTITIAL_AD_TIME = "LAST_INTERSTITIAL_AD_TIME"

        /**
         * Every key lives in one preferences file named after the app package, readable only by
         * this app.
         */
        private fun getSharePref(context: Context): SharedPreferences {
            return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        }

        /**
         * Defaults to true, so a fresh install reports a first launch until removeFirstLaunch
         * writes false; nothing here removes the key afterwards.
         */
        fun isFirstLaunch(context: Context): Boolean {
            return getSharePref(context).getBoolean(IS_FIRST_LAUNCH, true)
        }

        fun removeFirstLaunch(context: Context) {
            getSharePref(context).edit().putBoolean(IS_FIRST_LAUNCH, false).apply()
        }

        /**
         * Same one-way pattern as the first-launch flag: true until removeDisplayLoginDialog
         * stores false.
         */
        fun isDisplayLoginDialog(context: Context): Boolean {
            return getSharePref(context).getBoolean(IS_DISPLAY_RECOMMENDATION_SIGN_IN_DIALOG, true)
        }

        fun removeDisplayLoginDialog(context: Context) {
            getSharePref(context).edit().putBoolean(IS_DISPLAY_RECOMMENDATION_SIGN_IN_DIALOG, false)
                .apply()
        }

        /**
         * The default is the empty string, so with no agreement recorded the caller gets "" rather
         * than null.
         */
        fun getAgreementDate(context: Context): String {
            return getSharePref(context).getString(AGREEMENT_DATE, "").toString()
        }

        fun insertAgreementDate(context: Context, agreementDate: String) {
            getSharePref(context).edit().putString(AGREEMENT_DATE, agreementDate).apply()
        }

        /**
         * Both tutorial flags and the two icon flags below start false and are only ever set to
         * true by this class.
         */
        fun alreadyFinishedTutorial(context: Context): Boolean {
            return getSharePref(context).getBoolean(FINISHED_TUTORIAL, false)
        }

        fun finishTutorial(context: Context) {
            getSharePref(context).edit().putBoolean(FINISHED_TUTORIAL, true).apply()
        }

        fun closedCreateTutorIcon(context: Context): Boolean {
            return getSharePref(context).getBoolean(CLOSED_CREATE_TUTOR_ICON, false)
        }

        fun closeCreateTutorIcon(context: Context) {
            getSharePref(context).edit().putBoolean(CLOSED_CREATE_TUTOR_ICON, true).apply()
        }

        fun closedCheckTutorIcon(context: Context): Boolean {
            return getSharePref(context).getBoolean(CLOSED_CHECK_TUTOR_ICON, false)
        }

        fun closeCheckTutorIcon(context: Context) {
            getSharePref(context).edit().putBoolean(CLOSED_CHECK_TUTOR_ICON, true).apply()
        }

        fun storeFirebaseInstanceIdToken(context: Context, token: String) {
            getSharePref(context).edit().putString(FIREBASE_INSTANCE_ID_TOKEN, token).apply()
        }

        /**
         * The elvis keeps the result non-null, returning "" when no token has been stored.
         */
        fun getStoreFirebaseInstanceIdToken(context: Context): String {
            return getSharePref(context).getString(FIREBASE_INSTANCE_ID_TOKEN, "") ?: ""
        }

        /**
         * Returns Constants.DEFAULT_FONT_SIZE until saveFontSize has stored a value.
         */
        fun getFontSize(context: Context): Float {
            return getSharePref(context).getFloat(FONT_SIZE, Constants.DEFAULT_FONT_SIZE)
        }

        fun saveFontSize(context: Context, fontSize: Float) {
            getSharePref(context).edit().putFloat(FONT_SIZE, fontSize).apply()
        }

        /**
         * When no JSON is stored, get yields null and a fresh default SettingEntity is returned;
         * edits to the returned object persist only once saveOption is called.
         */
        fun getOption(context: Context): SettingEntity {
            return get(context, OBJECT_OPTION, SettingEntity::class.java) ?: SettingEntity()
        }

        fun saveOption(context: Context, settingEntity: SettingEntity) {
            put(context, OBJECT_OPTION, settingEntity)
        }

        fun getSortAtFolder(context: Context): String? {
            return getSharePref(context).getString(SORT_AT_FOLDER, null)
        }

        /**
         * A null value deletes the key instead of storing anything, so getSortAtFolder returns
         * null again, meaning no sort is saved; saveSortAtDocument below follows the same rule.
         */
        fun saveSortAtFolder(context: Context, value: String?) {
            if (value == null)
                getSharePref(context).edit().remove(SORT_AT_FOLDER).apply()
            else put(context, SORT_AT_FOLDER, value)
        }

        fun getSortAtDocument(context: Context): String? {
            return getSharePref(context).getString(SORT_AT_DOCUMENT, null)
        }

        fun saveSortAtDocument(context: Context, value: String?) {
            if (value == null)
                getSharePref(context).edit().remove(SORT_AT_DOCUMENT).apply()
            else put(context, SORT_AT_DOCUMENT, value)
        }

        /**
         * The stored int is the enum ordinal, looked up by array index. Reordering
         * StyleFontFamily, or inserting constants before existing ones, makes saved values map to
         * other families, and an ordinal past the enum's end fails the lookup. With nothing saved,
         * TYPE_1 is used.
         */
        fun getFontFamily(context: Context): SettingCreationFragment.StyleFontFamily {
            return SettingCreationFragment.StyleFontFamily.values()[getSharePref(context).getInt(
                FONT_FAMILY,
                SettingCreationFragment.StyleFontFamily.TYPE_1.ordinal
            )]
        }

        /**
         * Pairs with getFontFamily: only the ordinal is written, so the enum's order is part of
         * the stored format.
         */
        fun saveFontFamily(context: Context, styleFontFamily: SettingCreationFragment.StyleFontFamily) {
            getSharePref(context).edit().putInt(FONT_FAMILY, styleFontFamily.ordinal).apply()
        }

        fun saveObjectTutorial(context: Context, tutorialEntity: TutorialEntity) {
            put(context, OBJECT_TUTORIAL, tutorialEntity)
        }

        fun saveBillingStatus(context: Context, billingStatus: BillingStatus) {
            put(context, OBJECT_BILLING_STATUS, billingStatus)
        }

        /**
         * put matches the Boolean branch and calls putBoolean, which is what deviceRegistered
         * reads back with a default of false.
         */
        fun setDeviceRegistered(context: Context, registered: Boolean) {
            put(context, DEVICE_REGISTERED, registered)
        }

        /**
         * The date string is stored exactly as given; this class does no parsing or comparison of
         * it, and the reader returns null when nothing is saved.
         */
        fun saveNextDateToVisibleNotificationWebView(context: Context, date: String) {
            put(context, NEXT_DATE_VISIBLE_NOTIFICATION_WEB_VIEW, date)
        }

        fun getNextDateToVisibleNotificationWebView(context: Context): String? {
            return getSharePref(context).getString(NEXT_DATE_VISIBLE_NOTIFICATION_WEB_VIEW, null)
        }

        fun saveVersionNotificationWebView(context: Context, version: String) {
            put(context, VERSION_NOTIFICATION_WEBVIEW, version)
        }

        fun getVersionNotificationWebView(context: Context): String? {
            return getSharePref(context).getString(VERSION_NOTIFICATION_WEBVIEW, null)
        }

        /**
         * Through put a Boolean is stored with putBoolean, matching the getBoolean read in
         * needShowNotificationWebView.
         */
        fun setNeedShowNotificationWebView(context: Context, isShow: Boolean) {
            put(context, NEED_SHOW_NOTIFICATION_WEBVIEW, isShow)
        }

        /**
         * Defaults to true, so the web-view notification counts as needing display until false is
         * stored; the search notification flag below behaves the same way.
         */
        fun needShowNotificationWebView(context: Context): Boolean {
            return getSharePref(context).getBoolean(NEED_SHOW_NOTIFICATION_WEBVIEW, true)
        }

        fun saveVersionNotificationSearch(context: Context, version: String) {
            put(context, VERSION_NOTIFICATION_SEARCH, version)
        }

        fun getVersionNotificationSearch(context: Context): String? {
            return getSharePref(context).getString(VERSION_NOTIFICATION_SEARCH, null)
        }

        fun setNeedShowNotificationSearch(context: Context, isShow: Boolean) {
            put(context, NEED_SHOW_NOTIFICATION_SEARCH, isShow)
        }

        fun needShowNotificationSearch(context: Context): Boolean {
            return getSharePref(context).getBoolean(NEED_SHOW_NOTIFICATION_SEARCH, true)
        }

        fun saveNextDateToVisibleNotificationSearch(context: Context, date: String) {
            put(context, NEXT_DATE_VISIBLE_NOTIFICATION_SEARCH, date)
        }

        fun getNextDateToVisibleNotificationSearch(context: Context): String? {
            return getSharePref(context).getString(NEXT_DATE_VISIBLE_NOTIFICATION_SEARCH, null)
        }

        fun deviceRegistered(context: Context): Boolean {
            return getSharePref(context).getBoolean(DEVICE_REGISTERED, false)
        }

        /**
         * Passing null removes ACCOUNT_NAME, so userName returns null afterwards instead of an
         * empty string.
         */
        fun setUserName(context: Context, userName: String?) {
            if (userName == null)
                getSharePref(context).edit().remove(ACCOUNT_NAME).apply()
            else
                put(context, ACCOUNT_NAME, userName)
        }

        fun userName(context: Context): String? {
            return getSharePref(context).getString(ACCOUNT_NAME, null)
        }

        /**
         * One-way dismissal: only true is ever written, and getMsgNotAutoSaveClosed reads false
         * until then.
         */
        fun closeMsgNotAutoSave(context: Context) {
            put(context, CLOSED_MSG_NOT_AUTO_SAVE, true)
        }

        fun getMsgNotAutoSaveClosed(context: Context): Boolean {
            return getSharePref(context).getBoolean(CLOSED_MSG_NOT_AUTO_SAVE, false)
        }

        fun closeMsgAutoSave(context: Context) {
            put(context, CLOSED_MSG_AUTO_SAVE, true)
        }

        fun getMsgAutoSaveClosed(context: Context): Boolean {
            return getSharePref(context).getBoolean(CLOSED_MSG_AUTO_SAVE, false)
        }


        fun setDeviceId(context: Context, deviceId: String) {
            put(context, DEVICE_ID, deviceId)
        }

        /**
         * The default of "" means a device with no saved ID gets an empty string, never null.
         */
        fun getDeviceId(context: Context): String {
            return getSharePref(context).getString(DEVICE_ID, "").toString()
        }


        fun setLoggingIn(context: Context, loggingIn: Boolean) {
            put(context, LOGGING_IN, loggingIn)
        }

        fun isLoggingIn(context: Context): Boolean {
            return getSharePref(context).getBoolean(LOGGING_IN, false)
        }

        /**
         * Returns 0 from getVersionCode before the first save.
         */
        fun saveVersionCode(context: Context, version: Int) {
            getSharePref(context).edit().putInt(VERSION_CODE_2, version).apply()
        }

        fun getVersionCode(context: Context): Int {
            return getSharePref(context).getInt(VERSION_CODE_2, 0)
        }

        /**
         * The standard and novel quick-keyboard records are kept under separate keys, each as a
         * JSON-serialised QuickKeyboardEntity.
         */
        fun setSettingQuickKeyboardStandardRecentTimes(
            context: Context,
            value: QuickKeyboardEntity
        ) {
            put(context, STANDARD_SETTING_QUICK_KEYBOARD_RECENT_TIMES, value)
        }

        /**
         * With no stored JSON this returns a new QuickKeyboardEntity rather than null; the novel
         * getter below does the same.
         */
        fun getSettingQuickKeyboardStandardRecentTimes(context: Context): QuickKeyboardEntity {
            return get(
                context, STANDARD_SETTING_QUICK_KEYBOARD_RECENT_TIMES, QuickKeyboardEntity::class.java
            ) ?: QuickKeyboardEntity()
        }

        fun setSettingQuickKeyboardNovelRecentTimes(
            context: Context,
            value: QuickKeyboardEntity
        ) {
            put(context, NOVEL_SETTING_QUICK_KEYBOARD_RECENT_TIMES, value)
        }

        fun getSettingQuickKeyboardNovelRecentTimes(context: Context): QuickKeyboardEntity {
            return get(
                context,
                NOVEL_SETTING_QUICK_KEYBOARD_RECENT_TIMES,
                QuickKeyboardEntity::class.java
            ) ?: QuickKeyboardEntity()
        }

        fun setIsDisplayQuickKeyboardForFreeAccount(context: Context, isDisplay: Boolean) {
            put(context, IS_DISPLAY_QUICK_KEYBOARD_FOR_FREE_ACCOUNT, isDisplay)
        }

        /**
         * Defaults to false, so a free account shows no quick keyboard until true is stored.
         */
        fun isDisplayQuickKeyboardForFreeAccount(context: Context): Boolean {
            return getSharePref(context).getBoolean(IS_DISPLAY_QUICK_KEYBOARD_FOR_FREE_ACCOUNT, false)
        }

        /**
         * Has no fallback: the result is null when nothing was saved or after
         * setLatestSaveDraft(null).
         */
        fun getLatestSaveDraft(context: Context): LatestSaveDraft? {
            return get(
                context,
                LATEST_SAVE_DRAFT,
                LatestSaveDraft::class.java
            )
        }

        /**
         * A null draft takes put's JSON branch, where Gson writes the text "null";
         * getLatestSaveDraft then parses that back to null, so null clears the draft without
         * removing the key.
         */
        fun setLatestSaveDraft(context: Context, draft: LatestSaveDraft?) {
            put(context, LATEST_SAVE_DRAFT, draft)
        }

        /**
         * The Calendar travels through the JSON branch of put and get, and reads as null when no
         * review time has been recorded.
         */
        fun getLastShowAppReviewTime(context: Context): Calendar? {
            return get(context, LAST_SHOW_APP_REVIEW_TIME, Calendar::class.java)
        }

        fun setLastShowAppReviewTime(context: Context, calendar: Calendar?) {
            put(context, LAST_SHOW_APP_REVIEW_TIME, calendar)
        }

        /**
         * Defaults to false until setIsShowAppReview stores a value.
         */
        fun isShowAppReview(context: Context): Boolean {
            return getSharePref(context).getBoolean(IS_SHOW_APP_REVIEW, false)
        }

        fun setIsShowAppReview(context: Context,isShow: Boolean) {
            put(context,IS_SHOW_APP_REVIEW,isShow)
        }

        // Primitive and String types are read directly; any other type is parsed from stored JSON.
        fun <T> get(context: Context, key: String, type: Class<T>): T {
            // All branches read the same preferences file that put writes to.
            val sharePref = getSharePref(context)
            // when compares Class objects. Kotlin's Boolean::class.java, Float::class.java,
            // Int::class.java and Long::class.java are the JVM primitive classes, so a boxed class
            // such as java.lang.Integer skips those branches and is parsed as JSON. For an absent
            // key, the JSON branch gets the empty string, which Gson turns into null despite the
            // non-null T; getOption and others therefore add ?: fallbacks.
            return when (type) {
                // Absent keys give these defaults instead of null: the empty string, false, 0f, 0
                // or 0L.
                String::class.java -> sharePref.getString(key, "") as T
                Boolean::class.java -> sharePref.getBoolean(key, false) as T
                Float::class.java -> sharePref.getFloat(key, 0f) as T
                Int::class.java -> sharePref.getInt(key, 0) as T
                Long::class.java -> sharePref.getLong(key, 0) as T
                else -> Gson().fromJson<T>(
                    sharePref.getString(key, ""),
                    type
                )
            }
        }

        /**
         * This overload serves generic types whose type arguments a plain Class cannot carry. It
         * always reads the key with getString, so it must not target a key that put stored with
         * putBoolean, putInt or similar, because SharedPreferences throws ClassCastException when
         * the stored value is not a String.
         */
        fun <T> get(context: Context, key: String, typeOfT: TypeToken<T>): T? {
            return Gson().fromJson<T>(getSharePref(context).getString(key, ""), typeOfT.type)
        }

        // Primitive and String values are stored directly; anything else is stored as JSON.
        fun <T> put(context: Context, key: String, data: T) {
            // All changes go into a single editor, which the final apply publishes.
            val editor = getSharePref(context).edit()
            // The is checks test the runtime value, so a boxed Int still uses putInt. A Double, a
            // Short or null falls to the JSON branch and is stored as a string. For example,
            // put(context, key, 2.5) stores the text "2.5", which get with Float::class.java would
            // not read through its getFloat branch.
            when (data) {
                is String -> editor.putString(key, data)
                is Boolean -> editor.putBoolean(key, data)
                is Float -> editor.putFloat(key, data)
                is Int -> editor.putInt(key, data)
                is Long -> editor.putLong(key, data)
                else -> editor.putString(key, Gson().toJson(data))
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a get right after put sees the new value, but no disk failure is
            // reported to the caller.
            editor.apply()
        }
    }
}
