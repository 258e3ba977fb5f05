/*
 * Turns a notification URI into a NotificationInfo, then carries out that notification from the
 * given activity. getNotification sorts each URI into a local action, an external URL or an
 * unhandled case. processMessage then opens the URL, starts a screen, switches a home tab, or
 * leaves a pending tab in shared static state. That pending tab is stored through setHomeAction,
 * read through getHomeAction and cleared through homeActionExecuted, so whoever acts on it must
 * clear it afterwards or it stays set.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SplashActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.TransparentActivity
import jp.ne.gallenor.dictapp.pro.util.extensions.startDeviceRegisterScreen

class DraftNotifyManager(val context: AppCompatActivity) {

    companion object {
        private const val localPrefix = "goodict://"
        private const val urlPrefix = "http"

        fun getNotification(messageType: MessageType, uri: String): NotificationInfo {
            return if (uri.startsWith(localPrefix)) {
                val array = uri.split("//")
                if (array.size > 1 && array[1].isNotEmpty()) {
                    var action = array[1]
                    if (action.contains("?"))
                        // Only the text before the first "?" is kept, so query parameters never
                        // reach the action matching.
                        action = action.split("?")[0]
                    NotificationInfo(messageType, NotificationType.LOCAL, action)
                } else {
                    NotificationInfo(messageType, NotificationType.NOT_HANDLE, "")
                }
            } else if (uri.startsWith(urlPrefix)) {
                NotificationInfo(messageType, NotificationType.URL, uri)
            } else {
                NotificationInfo(messageType, NotificationType.NOT_HANDLE, "")
            }
        }

        fun getHomeAction(): LocalNotifyAction? {
            return HomeAction.action
        }

        /**
         * Only HOME, SEARCH and MENU are stored; any other value, including null, clears the
         * pending action, so it is always one of those three tabs or null.
         */
        fun setHomeAction(value: LocalNotifyAction?) {
            if (value == LocalNotifyAction.HOME || value == LocalNotifyAction.SEARCH || value == LocalNotifyAction.MENU) {
                HomeAction.action = value
            } else {
                HomeAction.action = null
            }
        }

        fun homeActionExecuted() {
            HomeAction.executed()
        }
    }

    /**
     * The state lives in a companion object, so one pending action is shared by every
     * DraftNotifyManager instance for the whole process.
     */
    private class HomeAction {
        companion object {
            var action: LocalNotifyAction? = null
            val hasAction: Boolean get() { return (action != null) }
            /**
             * Does nothing when no action is pending.
             */
            fun executed() {
                if (hasAction) action = null
            }
        }
    }

    /**
     * URL notifications open outside the app unless they are in-app messages, which are ignored
     * here. LOCAL ones go to screen handling, and NOT_HANDLE has no effect.
     */
    fun processMessage(notificationInfo: NotificationInfo) {

        if (notificationInfo.notifyType == NotificationType.URL) {

            //open url
            if (!(notificationInfo.messageType == MessageType.IN_APP_MESSAGE)) {
                startUrl(notificationInfo.action)
            }

        } else if (notificationInfo.notifyType == NotificationType.LOCAL) {
            //action to screen
            processLocalNotify(notificationInfo)
        }

    }

    /**
     * The action string is checked against each LocalNotifyAction in turn, and the first match
     * wins. Strings with no branch, such as "folder" or an empty action, do nothing.
     * PRIVACY_POLICY and PERSONAL_POLICY open the same page.
     */
    private fun processLocalNotify(notificationInfo: NotificationInfo) {

        val actionStr = notificationInfo.action

        if (actionStr == LocalNotifyAction.HOME.action) {
            //show home tab
            showTabOnHomeScreen(LocalNotifyAction.HOME)
        } else if (actionStr == LocalNotifyAction.SEARCH.action) {
            //show search tab
            showTabOnHomeScreen(LocalNotifyAction.SEARCH)
        } else if (actionStr == LocalNotifyAction.MENU.action) {
            //show menu tab
            showTabOnHomeScreen(LocalNotifyAction.MENU)
        } else if (actionStr == LocalNotifyAction.HOME_CLOUD.action) {
            //show home tab
            showTabHomeCloud(LocalNotifyAction.HOME)
        } else if (actionStr == LocalNotifyAction.BILLING_REQUEST.action) {
            //show menu tab
            showTabMenuCloud(LocalNotifyAction.MENU)
        } else if (actionStr == LocalNotifyAction.DEVICE_SETTING.action) {
            //show device setting
            showRegisteredDevice(LocalNotifyAction.MENU)
        } else if (actionStr == LocalNotifyAction.INFO.action) {
            val title = context.getString(R.string.menu_notify)
            val url = "https://app-pages.example/info_a.html"
            showWebViewOnMenu(title, url)
        } else if (actionStr == LocalNotifyAction.HELP.action) {
            val title = context.getString(R.string.menu_help)
            val url = "https://app-pages.example/help_a.html"
            showWebViewOnMenu(title, url)
        } else if (actionStr == LocalNotifyAction.TERMS.action) {
            val title = context.getString(R.string.menu_term)
            val url = "https://service-info.example/info/term.html"
            showWebViewOnMenu(title, url)
        } else if (actionStr == LocalNotifyAction.APP_POLICY.action) {
            val title = context.getString(R.string.menu_app_privacy)
            val url = "https://service-info.example/info/privacy.html"
            showWebViewOnMenu(title, url)
        } else if (actionStr == LocalNotifyAction.PRIVACY_POLICY.action || actionStr == LocalNotifyAction.PERSONAL_POLICY.action) {
            val title = context.getString(R.string.privacy_policy)
            val url = "https://carrier-site.example/utility/privacy/"
            showWebViewOnMenu(title, url)
        } else if (actionStr == LocalNotifyAction.OPEN_LICENSE.action) {
            val title = context.getString(R.string.menu_open_license)
            val url = "file:///android_asset/open_source_licenses.html"
            showWebViewOnMenu(title, url)
        }
    }

    /**
     * The extras are passed under the keys "menu_title", "menu_url" and "menu_has_dark_mode", with
     * dark mode always set to false, and the custom enter/exit animation is applied right after
     * the start.
     */
    private fun showWebViewOnMenu(title: String, url: String) {
        val intent = Intent(context, MenuViewActivity::class.java).apply {
            putExtra("menu_title", title)
            putExtra("menu_url", url)
            putExtra("menu_has_dark_mode", false)
        }
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun startUrl(url: String) {
        // ACTION_VIEW hands the URL to whichever installed app handles that scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    /**
     * From TransparentActivity as task root, there is nothing behind it, so the splash screen
     * starts and the tab is not stored. From a TransparentActivity that is not the root, the tab
     * is stored for later. HomeActivity switches tabs directly. From any other activity, the tab
     * is stored only while the home screen state is FOREGROUND; otherwise it is dropped.
     */
    private fun showTabOnHomeScreen(action: LocalNotifyAction) {

        if (context is TransparentActivity) {

            if (context.isTaskRoot) {
                val intent = Intent(context, SplashActivity::class.java)
                context.startActivity(intent)

            } else {
                setHomeAction(action)
            }

        } else if (context is HomeActivity) {
            context.goToTabByNotifyAction(action)

        } else {
            if (DraftApplication.homeScreenState == HomeScreenState.FOREGROUND) {
                setHomeAction(action)
            }
        }

    }

    private fun showTabHomeCloud(action: LocalNotifyAction){
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing HomeActivity in the
        // task. The "TAB_HOME" extra is set to 1.
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("TAB_HOME", 1)
        context.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        context.startActivity(intent)
    }

    private fun showTabMenuCloud(action: LocalNotifyAction){
        // Same as the home-tab start, but the extra set is "TAB_MENU".
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("TAB_MENU", 1)
        context.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        context.startActivity(intent)
    }

    private fun showRegisteredDevice(action: LocalNotifyAction){
        context.startDeviceRegisterScreen()
    }

}
