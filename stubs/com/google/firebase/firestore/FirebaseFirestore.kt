// Stand-in for Cloud Firestore (not served here), which the app uses only as a remote-config
// store. There is no server: DocumentReference.get() answers at once with a completed Task built
// from the values kept in `FirebaseFirestore.documents`, keyed "collection/document". Tests may
// change those values (e.g. turn configuration/force_update "enabled" on) and call
// resetDocuments() to return to the defaults below.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        /** Documents by "collection/document"; each is a mutable field map. */
        @JvmStatic
        val documents: MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap()

        private fun pastTime(year: Int, month: Int, day: Int): Timestamp {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            calendar.clear()
            calendar.set(year, month - 1, day, 0, 0, 0)
            return Timestamp(calendar.time)
        }

        /** Puts back the default documents (no forced update, a fixed terms revision date). */
        @JvmStatic
        fun resetDocuments() {
            documents.clear()
            documents["configuration/terms_auth"] = mutableMapOf(
                "revision_date" to pastTime(2020, 4, 1)
            )
            documents["configuration/force_update"] = mutableMapOf(
                "enabled" to false,
                "start_datetime" to pastTime(2020, 1, 1),
                "target_version" to "99.0.0",
                "message_title" to "アップデートのお知らせ",
                "message_text" to "新しいバージョンがあります。アップデートしてください。",
                "message_button_text" to "アップデート"
            )
            documents["configuration/billing_appeal"] = mutableMapOf(
                "version" to 1L,
                "button_text" to "詳しく見る",
                "message_text" to "プレミアムプランでは\\nすべての機能が使えます。",
                "span_days" to 7L
            )
            documents["configuration/billing_appeal2"] = mutableMapOf(
                "version" to 1L,
                "button_text" to "詳しく見る",
                "message_text" to "プレミアムプランでは\\nすべての機能が使えます。",
                "span_days" to 7L
            )
            documents["notification/home"] = mutableMapOf(
                "version" to 1L,
                "distribution_android" to false,
                "period_start" to pastTime(2020, 1, 1),
                "period_end" to pastTime(2020, 12, 31),
                "message_text" to "お知らせはありません。",
                "transition_url" to ""
            )
            documents["ui_text/billing"] = mutableMapOf(
                "regist_button_login" to "プレミアムに登録する",
                "regist_button_login_2nd_line" to "",
                "regist_button_nologin" to "ログインして登録する",
                "regist_button_nologin_2nd_line" to "",
                "confirm_button" to "確認する"
            )
        }

        init {
            resetDocuments()
        }
    }
}

class CollectionReference internal constructor(private val path: String) {

    fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")
}

class DocumentReference internal constructor(private val path: String) {

    /** A completed Task with a copy of the stored fields (an empty document if none is stored). */
    fun get(): Task<DocumentSnapshot> {
        val fields = FirebaseFirestore.documents[path]
        return Tasks.forResult(DocumentSnapshot(path, fields?.let { HashMap(it) }))
    }
}

class DocumentSnapshot internal constructor(private val path: String, private val fields: Map<String, Any?>?) {

    fun getString(field: String): String? = fields?.get(field) as? String

    fun getLong(field: String): Long? = (fields?.get(field) as? Number)?.toLong()

    fun getBoolean(field: String): Boolean? = fields?.get(field) as? Boolean

    fun getTimestamp(field: String): Timestamp? = when (val value = fields?.get(field)) {
        is Timestamp -> value
        is java.util.Date -> Timestamp(value)
        else -> null
    }

    override fun toString(): String = "DocumentSnapshot($path, $fields)"
}
