/*
 * Kotlin accessors that all return the static DraftApplication instance or its ID manager. They
 * ignore their Context arguments, so each works only after the application's onCreate.
 */
package jp.ne.gallenor.dictapp.pro

import android.content.Context
import jp.co.nttr.gooid.sdk.GooidManager

val draftApp: DraftApplication get() = DraftApplication.instance

fun getDraftApp(context: Context? = null): DraftApplication = DraftApplication.instance

@JvmName("draftAppOf")
fun Context.getDraftApp(): DraftApplication = DraftApplication.instance

fun getGooIdManager(context: Context? = null): GooidManager = DraftApplication.instance.gooIdManager

@JvmName("gooIdManagerOf")
fun Context.getGooIdManager(): GooidManager = DraftApplication.instance.gooIdManager
