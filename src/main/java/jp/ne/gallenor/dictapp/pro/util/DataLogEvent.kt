/*
 * Analytics events about draft content and display settings; values passed to setData must follow
 * each constant's dataKeys order, e.g. SettingFont takes font then fontsize.
 */
package jp.ne.gallenor.dictapp.pro.util

enum class DataLogEvent(
    override val eventName: String,
    override val eventData: HashMap<String, Any> = hashMapOf(),
    override val dataKeys: Array<String> = arrayOf()
) : LogEvent {
    CharacterNumberOfDraft(
        eventName = "checkCharacterNumberOfDraft",
        dataKeys = arrayOf("character_count")
    ),
    DisplayMode(eventName = "displayMode", dataKeys = arrayOf("mode")),
    SettingFont(eventName = "settingFont", dataKeys = arrayOf("font", "fontsize"))
}
