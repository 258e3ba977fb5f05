/*
 * Top-level Kotlin helpers for an Android app, grouped by task: resource and device lookups, dp/px
 * conversion, fragment lookup by type, date-string formatting, moving drafts between a remote API
 * and a local repository, Japanese kana conversion, JSON, connectivity checks and small value
 * mappings. Most resource and device helpers read through DraftApplication.instance, so they only
 * work once that application object exists. The draft helpers pair GooApi.retrofitService calls
 * with a DraftRepository and report results through optional callbacks. The kana helpers build on
 * per-character range checks, which convertKataAndHira and convertWordJP combine with ICU
 * Transliterator for width changes.
 */
package jp.ne.gallenor.dictapp.pro.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.icu.text.Transliterator
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SettingEntity
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.data.error
import jp.ne.gallenor.dictapp.pro.data.succeeded
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.ui.util.TextDrawable

import timber.log.Timber

/**
 * All functions in this file should be top-level functions
 */

inline fun <reified T> genericCastOrNull(anything: Any): T {
    // The cast is checked against the reified T and throws ClassCastException on a mismatch;
    // despite the name it never returns null.
    return anything as T
}

fun Int.toAppString(): String {
    // Resolves through the application context, so the text follows the application's
    // configuration, not any activity's.
    return DraftApplication.instance.getString(this)
}

fun Int.toAppString(vararg formatArgs: Any?): String {
    return DraftApplication.instance.getString(this, *formatArgs)
}

fun Int.toAppArrayString(): Array<String> {
    return DraftApplication.instance.resources.getStringArray(this)
}

fun Int.toAppInteger(): Int {
    return DraftApplication.instance.resources.getInteger(this)
}

/**
 * Multiplies by the system density and truncates; at density 2.625, 10.px is 26.25, which becomes
 * 26.
 */
inline val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Divides and truncates, so a round trip can lose a unit: 26.dp at density 2.625 is 9.9, which
 * becomes 9, not 10.
 */
inline val Int.dp get() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toAppColor(): Int {
    return ContextCompat.getColor(DraftApplication.instance, this)
}

fun Int.toAppColorStateList(): ColorStateList? {
    return ContextCompat.getColorStateList(DraftApplication.instance, this)
}

fun Int.toAppDrawable(): Drawable? {
    return ContextCompat.getDrawable(DraftApplication.instance, this)
}

fun Int.toAppDimensionPixelSize(): Int {
    return DraftApplication.instance.resources.getDimensionPixelSize(this)
}

/**
 * getIdentifier returns 0 when no drawable of that name exists in the app package.
 */
fun getImageIdFromResourceName(context: Context, resourceName: String)
    : Int =
    context.resources!!.getIdentifier(resourceName, "drawable", context.packageName)

/**
 * Each branch reads an integer resource at run time and compares it to the receiver; the first
 * equal value wins, and any unmatched value falls back to VISIBLE.
 */
fun Int.asResourceVisibility(context: Context): Int {
    return when (this) {
        context.resources.getInteger(R.integer.view_visible) -> {
            View.VISIBLE
        }

        context.resources.getInteger(R.integer.view_invisible) -> {
            View.INVISIBLE
        }

        context.resources.getInteger(R.integer.view_gone) -> {
            View.GONE
        }

        else -> {
            View.VISIBLE
        }
    }
}

/**
 * A null url does nothing; otherwise a plain-text share chooser is started from this activity.
 */
fun Activity.shareUrl(url: String?) {
    url?.let {
        ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setText(it)
            .startChooser()
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified F : Fragment> Fragment.findFromBackstack(fg: FragmentManager): List<F> {
    val fragments: MutableList<F> = mutableListOf()
    for (i in fg.fragments) {
        if (i is F)
            fragments.add(i)
    }
    return fragments
}

@Suppress("UNCHECKED_CAST")
inline fun <reified F : Fragment> Fragment.findFromSupportFragmentManagerBackstack(): List<F> {
    val fragments: MutableList<F> = mutableListOf()
    // requireActivity throws IllegalStateException when this fragment is not attached.
    for (i in requireActivity().supportFragmentManager.fragments) {
        if (i is F)
            fragments.add(i)
    }
    return fragments
}

@Suppress("UNCHECKED_CAST")
inline fun <reified F : Fragment> FragmentActivity.findFromBackstack(fg: FragmentManager): List<F> {
    val fragments: MutableList<F> = mutableListOf()
    for (i in fg.fragments) {
        if (i is F)
            fragments.add(i)
    }
    return fragments
}

@Suppress("UNCHECKED_CAST")
inline fun <reified F : Fragment> FragmentActivity.findFromSupportFragmentManagerBackstack(): List<F> {
    val fragments: MutableList<F> = mutableListOf()
    for (i in supportFragmentManager.fragments) {
        if (i is F)
            fragments.add(i)
    }
    return fragments
}

/**
 * Returns the width cached on the application object; it is not measured again here.
 */
fun getDeviceWidth(): Int {
    return DraftApplication.instance.deviceWidth
}

fun getDeviceHeight(): Int {
    return DraftApplication.instance.deviceHeight
}

fun String.shortWord(): String {
    // Cuts to the first 100 characters only when the text is longer than 100 and not blank; a
    // blank string of 150 spaces comes back unchanged.
    return if (this.trim().isNotEmpty() && this.length > 100) {
        this.substring(0, 100)
    } else {
        this
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.toDateTime(): String {
    val pattern = "yyyyMMddHHmmss"
    val simpleDateFormat = SimpleDateFormat(pattern)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return simpleDateFormat.format(calendar.time)
}

fun String.toDateTime(): Date {
    val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
    // parse throws ParseException when the text does not fit the pattern; there is no fallback
    // here.
    return simpleDateFormat.parse(this)
}

fun String.toDate(): Date {
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    return simpleDateFormat.parse(this)
}

fun String.toDateLayout(): String {
    // Reads a 14-digit stamp and rewrites only its date part with dots; any parse failure returns
    // an empty string instead of throwing.
    return try {
        val myFormat = SimpleDateFormat("yyyy.MM.dd")
        val date: Date = SimpleDateFormat("yyyyMMddHHmmss").parse(this)
        myFormat.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun String.toDateTimeLayout(): String {
    // Same parse as toDateLayout, but keeps the time as HH:mm:ss; failures also give an empty
    // string.
    return try {
        val myFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        val date: Date = SimpleDateFormat("yyyyMMddHHmmss").parse(this)
        myFormat.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun GooIOException.serverResponseCode(): ServerResponseCode {
    return ServerResponseCode.fromStatusCode(status, otherCode)
}

/**
 * Builds one map holding "document_id" per draft and sends them all in a single request with the
 * device id; an empty list still sends a request with an empty list. API errors are not caught and
 * reach the caller.
 */
suspend inline fun List<Draft>.deleteDraftCloud() {
    val listDeleteServer = mutableListOf<Map<String, String?>>()
    forEach {
        listDeleteServer.add(
            mapOf(
                "document_id" to it.idOnline
            )
        )
    }
    GooApi.retrofitService.deleteDrafts(
        mapOf(
            "device_id" to DraftApplication.instance.deviceId_2,
            "document_id_list" to listDeleteServer
        ).toRequestBody()
    )
}

suspend inline fun List<Draft>.deleteDraftLocal(
    draftRepository: DraftRepository
) {
    // Deletes one draft at a time in list order; an exception stops the loop, leaving the later
    // drafts undeleted.
    this.forEach { draft ->
        draftRepository.deleteDraftNotMoveToRecycle(draft)
    }
}

suspend fun Draft.moveDraftCloudToLocal(
    draftRepository: DraftRepository,
    onSuccess: ((Long) -> Unit)? = null
): Long {
    // Fetches the remote detail by idOnline, builds a new Draft whose title and content become
    // empty when null and whose other fields use Draft's defaults, then inserts it. onSuccess gets
    // the same id that is returned; if the fetch or insert throws, onSuccess is not called.
    val response = GooApi.retrofitService.getDetailDraft(idOnline, DraftApplication.instance.deviceId_2)
    val draftOne = Draft(
        title = response.document_title ?: "",
        content = response.document_text ?: "",
        cursorPosition = response.cursor_position
    )
     val id = draftRepository.insertDraft(draftOne)
    onSuccess?.invoke(id)
    return id
}

/**
 * "HH" is the 24-hour clock, with no seconds, so 13:05 and 01:05 format apart.
 */
val Date.dateTimeSever: String
    get() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.US)
        return simpleDateFormat.format(this)
    }

val Date.dateTimeSeverTemp: String
    get() {
        // The seconds make this string fit the pattern that String.toDateTime parses.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        return simpleDateFormat.format(this)
    }

suspend fun Draft.uploadToCloud(
    draftRepository: DraftRepository,
    idFolderCloud: String,
    onSuccess: ((Draft) -> Unit)? = null,
    onFailure: ((ServerResponseCode) -> Unit)? = null
) {
    // The copy gets a fresh random UUID as idOnline, so each upload sends a new remote id instead
    // of this draft's idOnline; the receiver is not changed.
    val draft = Draft(
        title = this.title,
        content = this.content,
        updatedDate = this.updatedDate,
        idOnline = UUID.randomUUID().toString(),
        cursorPosition = this.cursorPosition,
        writeMode = this.writeMode
    )
    val result = draftRepository.addOrUpdateCloudDraftNew(
        draft,
        DraftApplication.instance.deviceId_2,
        idFolderCloud,
        isManualSave = false
    )
    // onSuccess receives the uploaded copy, not the receiver; on failure onFailure receives
    // result.error.
    if (result.succeeded) {
        onSuccess?.invoke(draft)
    } else {
        onFailure?.invoke(result.error)
    }
}

/**
 * Both bounds of each range are inclusive.
 */
fun Char.isHalfWitdhKatakana(): Boolean = this in '\uFF66'..'\uFF9D'

fun Char.isFullWitdhKatakana(): Boolean = this in '\u30A1'..'\u30FE'

fun Char.isKatakana(): Boolean = (this.isHalfWitdhKatakana() || this.isFullWitdhKatakana())

/**
 * The hiragana range shifted by 0x60 is the full-width katakana range exactly, so toKatakana and
 * toHiragana invert each other inside these ranges.
 */
fun Char.isHiragana(): Boolean = this in '\u3041'..'\u309E'

private const val FullAreaExchange_HiraganaKatakanaDifferenceValue = 0x60

/**
 * Adds 0x60 only to hiragana, so U+3042 becomes U+30A2; every other character is returned
 * unchanged.
 */
fun Char.toKatakana(): Char {
    return if (this.isHiragana()) {
        (this.plus(FullAreaExchange_HiraganaKatakanaDifferenceValue))
    } else {
        (this)
    }
}

/**
 * Only full-width katakana is shifted down; half-width katakana and all other characters pass
 * through unchanged.
 */
fun Char.toHiragana(): Char =
    if (this.isFullWitdhKatakana()) {
        (this.minus(FullAreaExchange_HiraganaKatakanaDifferenceValue))
    } else {
        (this)
    }

fun String.convertHalfAndFull(): String {
    if (this.isEmpty()) return ""
    // The first character alone picks the direction, and the whole string goes through that one
    // transliterator, so in mixed text every character follows it.
    return if (this.toCharArray()[0].isHalfWitdhKatakana()) {
        Transliterator.getInstance("Halfwidth-Fullwidth").transliterate(this)
    } else {
        Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(this)
    }
}

fun String.convertKataAndHira(): String {
    if (this.isEmpty()) return ""
    val length = this.length
    val result = StringBuilder()
    // The first character picks the direction; in the katakana branch toHiragana leaves half-width
    // katakana as it is, because it only changes full-width characters.
    if (this.toCharArray()[0].isHiragana()) {
        for (i in 0 until length) {
            this.toCharArray()[i].let { result.append(it.toKatakana()) }
        }
    } else if (this.toCharArray()[0].isKatakana()) {
        for (i in 0 until length) {
            this.toCharArray()[i].let { result.append(it.toHiragana()) }
        }
    } else {
        // Text that starts with neither hiragana nor katakana comes back unchanged.
        return this
    }
    return result.toString()
}

fun String.convertWordJP(
    hasFullKata: Boolean = false,
    hasFullHira: Boolean = false,
    hasHalfKata: Boolean = false,
): ArrayList<String> {
    if (this.isEmpty()) return arrayListOf()
    // The flags are only checked for being all false; if any one is true, all three forms are
    // built regardless of which flag was set.
    if (!hasFullKata && !hasFullHira && !hasHalfKata) {
        return arrayListOf(this)
    }
    val typeWord = this.toCharArray()[0]
    // Each kana branch returns three forms in the same order: hiragana, full-width katakana,
    // half-width katakana.
    return when {
        typeWord.isHiragana() -> {
            val wordKataFull = this.toCharArray().map { it.toKatakana() }.joinToString(separator = "")
            val wordKataHalf = Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(wordKataFull)
            return arrayListOf(this, wordKataFull, wordKataHalf)
        }
        typeWord.isHalfWitdhKatakana() -> {
            val wordKataFull = Transliterator.getInstance("Halfwidth-Fullwidth").transliterate(this)
            val wordHira = wordKataFull.toCharArray().map { it.toHiragana() }.joinToString(separator = "")
            return arrayListOf(wordHira, wordKataFull, this)
        }
        typeWord.isFullWitdhKatakana() -> {
            val wordKataHalf = Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(this)
            val wordHira = this.toCharArray().map { it.toHiragana() }.joinToString(separator = "")
            return arrayListOf(wordHira, this, wordKataHalf)
        }
        else -> {
            // A first character that is not kana, such as a Latin letter, gives a one-item list
            // with the input.
            arrayListOf(this)
        }
    }
}

fun TextView.draftTextChanged(onTextChange: (text: CharSequence) -> Unit) {
    // Only onTextChanged forwards the text; the watcher is never removed, so each call adds
    // another watcher to this view.
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChange(s)
        }
        override fun afterTextChanged(s: Editable) {}
    }
    this.addTextChangedListener(textWatcher)
}

fun Context.isTabletDevice(): Boolean {
    // Infix `and` binds tighter than `>=`, so the size class is masked first; LARGE and XLARGE
    // screens both pass.
    if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
        val metrics = DisplayMetrics()
        (this as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val densityDpi = metrics.densityDpi
        // Only these densities count as a tablet; a large screen at any other density, for example
        // XXHIGH, is reported as a phone.
        if (densityDpi == DisplayMetrics.DENSITY_DEFAULT || densityDpi == DisplayMetrics.DENSITY_HIGH || densityDpi == DisplayMetrics.DENSITY_MEDIUM || densityDpi == DisplayMetrics.DENSITY_TV || densityDpi == DisplayMetrics.DENSITY_XHIGH
        ) {
            Timber.d("Device is Tablet")
            return true
        }
    }
    Timber.d("Device is Phone")
    return false
}

/**
 * A new Gson instance is created on each call.
 */
fun Any.toJson(): String = Gson().toJson(this)

fun <T> String.fromJson(classOfT: Class<T>): T = Gson().fromJson(this, classOfT)

/**
 * TypeToken here comes from Guava, not from Gson; its type is a java.lang.reflect.Type, which
 * Gson.fromJson accepts, and the reified T keeps the element type.
 */
inline fun <reified T> String.fromJsonToArrayList(): ArrayList<T> = Gson().fromJson<ArrayList<T>>(this, object : TypeToken<ArrayList<T>>() {

}.type)

fun Context.isConnectingInternet(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, or no capabilities for it, the result is false.
    val network: Network = connectivityManager.activeNetwork ?: return false
    val capabilities: NetworkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // The result depends only on transport type; an active network with any other transport gives
    // false.
    return when {
        // WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        // MOBILE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        // ETHERNET
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        // BLUETOOTH
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        else -> false
    }
}

/**
 * Declared on Any, so every object can read the application's current settings.
 */
val Any.settingApp: SettingEntity
    get() = DraftApplication.instance.mSettingEntity

fun Context.textDrawable(text: String): TextDrawable = TextDrawable(
    resources,
    text
)

/**
 * Matches exact float values only; any size not listed, such as 14f, gives 100.
 */
fun Float.floatToPercent(): Int {
    var percent = 100
    when (this) {
        13f -> {
            percent = 80
        }

        15f -> {
            percent = 98
        }

        16f -> {
            percent = 100
        }

        17f -> {
            percent = 105
        }

        18f -> {
            percent = 115
        }

        20f -> {
            percent = 130
        }
    }
    return percent
}

val Boolean.toInt: Int
    get() = if (this) 1 else 0

/**
 * Any positive value is true, while zero and negatives are false, so toInt followed by isTrue
 * gives back the original Boolean.
 */
fun Int.isTrue(): Boolean {
    return this > 0
}
