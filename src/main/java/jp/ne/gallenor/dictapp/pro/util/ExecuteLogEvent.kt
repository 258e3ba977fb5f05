/*
 * Analytics events for running backup or restore; neither has data keys, so setData must be called
 * with no values.
 */
package jp.ne.gallenor.dictapp.pro.util

enum class ExecuteLogEvent(
        override val eventName: String,
        override val eventData: HashMap<String, Any> = hashMapOf(),
        override val dataKeys: Array<String> = arrayOf()
) : LogEvent {
    ExecBackupRestore(eventName = "execBackupRestore"),
    ExecBackup(eventName = "execBackup"),
}
