/*
 * Opens with no screen of its own, handles one notification or in-app message through
 * DraftNotifyManager, then finishes right away. A parcelable NotificationInfo under
 * "notify_action" is processed directly. Otherwise the intent's data URI is turned into a
 * NotificationInfo, typed by whether "is_notification" is present.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.ne.gallenor.dictapp.pro.ui.util.DraftNotifyManager
import jp.ne.gallenor.dictapp.pro.ui.util.MessageType
import jp.ne.gallenor.dictapp.pro.ui.util.NotificationInfo

/**
 * 通知の処理を行う画面
 */
class TransparentActivity : AppCompatActivity() {
    private lateinit var draftNotifyManager: DraftNotifyManager

    // アクティビティ作成時の処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 通知処理のマネージャーを作成する
        draftNotifyManager = DraftNotifyManager(this)
        // 処理を行う情報の取得
        if (intent.hasExtra("notify_action")) {
            // intentより処理内容を取得
            val notify: NotificationInfo? = intent.getParcelableExtra("notify_action")
            // A missing or null parcelable is skipped, and the activity still finishes.
            notify?.apply{
                // 取得したデータより処理を行う
                draftNotifyManager.processMessage(this)
            }
        } else {
            // 通知IntentからURIを取得
            val uri: String = intent.dataString ?: ""

            // 通知の場合は通知用のタイプを使用する
            val type = if (intent.hasExtra("is_notification")) MessageType.NOTIFICATION
            else MessageType.IN_APP_MESSAGE

            // URIから通知情報を取得
            val notificationInfo = DraftNotifyManager.getNotification(type, uri)

            // 処理を行う
            draftNotifyManager.processMessage(notificationInfo)
        }

        // 自動的に終了する
        finish()
    }
}
