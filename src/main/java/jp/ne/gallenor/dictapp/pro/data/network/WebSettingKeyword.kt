/*
 * Maps each web setting kind to the string key stored in value.
 */
package jp.ne.gallenor.dictapp.pro.data.network

enum class WebSettingKeyword(val value: String) {
    BACKUP_SETTINGS("backupSettings"),
    DEFAULT_WRITE_MODE("defaultWriteMode"),
    DASHBOARD_SETTINGS("dashboardSettings"),
}
