/*
 * Tells a system notification apart from an in-app message.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

enum class MessageType {
    NOTIFICATION,
    IN_APP_MESSAGE
}
