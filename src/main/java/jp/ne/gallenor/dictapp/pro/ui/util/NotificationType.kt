/*
 * Three notification kinds, stored by name in NotificationInfo parcels.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

enum class NotificationType {
    LOCAL,
    URL,
    NOT_HANDLE
}
