/*
 * Maps the lowercase action strings taken from local notification URIs to named actions;
 * DraftNotifyManager matches on the action field.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

enum class LocalNotifyAction(val action: String) {
    HOME("home"),
    FOLDER("folder"),
    SEARCH("search"),
    MENU("menu"),

    INFO("info"),
    HELP("help"),
    TERMS("terms"),
    APP_POLICY("apppolicy"),
    PRIVACY_POLICY("privacypolicy"),
    PERSONAL_POLICY("personaldatapolicy"),
    OPEN_LICENSE("openlicense"),
    HOME_CLOUD("home_cloud"),
    BILLING_REQUEST("billing_request"),
    DEVICE_SETTING("device_setting")
}
