/*
 * Holds the app's fixed values as compile-time constants in an interface's companion object, so
 * callers read them as Constants.NAME without implementing the interface. The values are service
 * and page URLs, tab and intent-extra keys, timeouts and delays, request codes, folder and sort
 * IDs, and settings keys. Because each is const, its value is inlined at every use site.
 */
package jp.ne.gallenor.dictapp.pro

interface Constants {
    companion object {
        const val API_URL = "https://api.portal.example/"
        const val API_RR_URL = "https://licensing.portal.example/"
        const val USER_AGENT = "GooDictApp"
        const val DEVICE_NAME_PC = "idraft web"
        const val FEEDBACK_URL = "https://words.portal.example/feedback/"
        const val PREMIUM_PAGE = "https://info.app-site.example/premium_a.html"
        const val MENU_NOTIFY_URL = "https://info.app-site.example/info_a.html"

        const val TAB_HOME = "TAB_HOME"
        const val TAB_FOLDER = "TAB_FOLDER"
        const val TAB_MENU = "TAB_MENU"

        /**
         * These two are Long, while the click delays further down are Int, so each must go where
         * its own type is expected.
         */
        const val REQUEST_TIMEOUT: Long = 10000
        const val DRAFT_AUTO_SAVE_INTERVAL: Long = 30000

        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_INDEX = "EXTRA_INDEX"
        const val EXTRA_FOLDER = "EXTRA_FOLDER"
        const val LIMIT_SELECTED_DRAFT_ONCE = 20
        /**
         * The cloud and local common folders use Long IDs of opposite sign, -1 and 1, while
         * HOME_FOLDER_ID and UNCATEGORIZED_FOLDER_ID are Strings, so the two kinds of folder ID
         * are not interchangeable.
         */
        const val FOLDER_ID_COMMON_CLOUD: Long = -1
        const val FOLDER_ID_COMMON_LOCAL: Long = 1
        const val SECOND_DISABLE_TUTORIAL = 3
        const val LINK_ACCOUNT_GOO_STORE = "https://shop.portal.example/account"
        const val TWITTER_OFFICIAL_IDRAFT_NAME = "official_account"
        /**
         * The web base ends in a slash and the app base ends in a query parameter, so both take a
         * bare account name appended, such as TWITTER_OFFICIAL_IDRAFT_NAME.
         */
        const val TWITTER_URL_BASE = "https://twitter.com/"
        const val TWITTER_APP_BASE = "twitter://user?screen_name="
        const val APPLE_SUPPORT_DOMAIN = "support.apple.com"
        const val GOOGLE_SUPPORT_DOMAIN = "support.google.com"
        const val SUBSCRIPTION_PRODUCT = "jp.ne.gallenor.dictapp.pro.subscription.item1"
        const val MENU_HELP_URL = "https://info.app-site.example/help_a.html"
        const val MENU_PRIVACY_URL = "https://www.carrier.example/utility/privacy/"
        const val MENU_LAW_URL = "https://words.portal.example/info/idraft/law.html"
        const val MENU_TERM_URL = "https://words.portal.example/info/idraft/term.html"
        const val MENU_APP_PRIVACY_URL = "https://words.portal.example/info/idraft/privacy.html"
        const val MENU_WITHDRAWAL_URL = "https://login.portal.example/id/portal/WithdrawStart"
        const val MENU_OPEN_LICENSE_URL = "file:///android_asset/open_source_licenses.html"
        const val DELAY_TIME_CLICK_LOGIN: Int = 2000

        /**
         * The request codes are distinct so that results coming back to one screen can be told
         * apart, and a new code must not reuse 101, 109, 110 or 111.
         */
        const val REQUEST_CODE_SELECT_ALL: Int = 101
        const val REQUEST_CODE_REFRESH: Int = 109
        const val REQUEST_CODE_RELOAD: Int = 110
        const val REQUEST_CODE_SELECT_TAB: Int = 111

        const val LINK_CANCEL_PREMIUM = "https://info.app-site.example/cancellation.html"

        const val UNCATEGORIZED_FOLDER_ID = ""
        const val DEFAULT_FONT_SIZE = 16f
        const val STATUS_SORT_SETTING_CHANGE = 1

        /**
         * Formatted with a string and then an integer, so String.format(DICT_SEARCH_URL, "abc", 2)
         * yields .../srch/app/abc/m2u.
         */
        const val DICT_SEARCH_URL = "https://words.portal.example/srch/app/%s/m%du"

        const val DEVICES_FREE_LIMIT = 2
        const val STAGING_FLAVOR = "staging"

        const val DESC = "desc"
        const val ASC = "asc"
        /**
         * Folder and document sort IDs share the values -2 and -3, so the ID alone does not tell
         * which list it belongs to.
         */
        const val ID_SORT_FOLDER: Long = -2
        const val ID_SORT_FOLDER_ONLINE: Long = -3
        const val ID_SORT_DOCUMENT: Long = -2
        const val ID_SORT_DOCUMENT_ONLINE: Long = -3

        const val HOME_FOLDER_ID = "all"

        /**
         * The spelling-variants check allows 35000, more than the 15000 given to
         * CHECK_REQUEST_TIMEOUT.
         */
        const val SPELLING_VARIANTS_CHECK_REQUEST_TIMEOUT : Long = 35000
        const val CHECK_REQUEST_TIMEOUT : Long = 15000

        const val DEFAULT_KEYBOARD = "default_keyboard"

        const val NOVEL_KEYBOARD = "novel_keyboard"


        /**
         * The %s follows the host directly, so the argument must supply the path's leading slash.
         */
        const val SUGGEST_TARGET_DETAIL_URL = "https://words.portal.example%s"

        const val DASHBOARD_SETTINGS: String = "dashboardSettings"

        const val DEFAULT_WRITE_MODE: String = "defaultWriteMode"

        const val BACKUP_SETTINGS: String = "backupSettings"

        const val DOCUMENT_SORT_ORDER: String = "documentSortOrder"

        const val FOLDER_SORT_ORDER: String = "folderSortOrder"

        const val SETTING_KEY_WRITE_MODE: String = "writeMode"

        /**
         * Standard and novel modes each pair a checker key with a phrase key, alongside
         * DEFAULT_KEYBOARD and NOVEL_KEYBOARD above.
         */
        const val STANDARD_CHECKER: String = "default_checker"
        const val STANDARD_PHRASE: String = "default_phrase"

        const val NOVEL_CHECKER: String = "novel_checker"
        const val NOVEL_PHRASE: String = "novel_phrase"


        /**
         * These click delays are Int, unlike the Long timeouts above.
         */
        const val DELAY_TIME_CLICK_SORT: Int = 1000
        const val DELAY_FOR_NEXT_CLICK: Int = 500

    }
}
