/*
 * Defines the fixed set of screen and tap events as constants of one enum that implements
 * LogEvent. Each constant fixes the name string that is reported and may list the data keys that
 * belong to that event. Because enum constants are single instances, every use of a constant
 * refers to the same object and the same map.
 */
package jp.ne.gallenor.dictapp.pro.util

/**
 * The eventData default is evaluated once per constant, so each constant holds its own map, and
 * that map lasts for the life of the process.
 */
enum class ScreenLogEvent(
    override val eventName: String,
    override val eventData: HashMap<String, Any> = hashMapOf(),
    override val dataKeys: Array<String> = arrayOf()
) : LogEvent {
    /**
     * The logged name comes from eventName, not from the constant, so renaming a constant leaves
     * its reported name unchanged.
     */
    Agreement(eventName = "Agreement"),
    ReAgreement(eventName = "ReAgreement"),
    Tutorial(eventName = "Tutorial"),

    /**
     * The two keys given here name the data this event expects. Constants that leave dataKeys out
     * get an empty array.
     */
    OpenHomeScreen(
        eventName = "OpenHomeScreen", dataKeys = arrayOf(
            "login_status",
            "user_status",
        )
    ),
    Trash(eventName = "Trash"),
    Create(eventName = "Create"),
    Paraphrase(eventName = "Paraphrase"),
    Proofread(eventName = "Proofread"),

    SearchInDraft(eventName = "SearchInDraft"),
    SearchResultsInDraft(eventName = "SearchResultsInDraft"),
    Feedback(eventName = "Feedback"),
    Search(eventName = "Search"),
    SearchResults(eventName = "SearchResults"),
    Menu(eventName = "Menu"),
    /**
     * This is one place where the logged name differs from the constant name. Searches of the
     * event data must use "tapSharePcUrl".
     */
    SharePC(eventName = "tapSharePcUrl"),

    Info(eventName = "Info"),
    Help(eventName = "Help"),
    Terms(eventName = "Terms"),
    Law(eventName = "Law"),

    AppPolicy(eventName = "AppPolicy"),
    PersonalDataPolicy(eventName = "PersonalDataPolicy"),
    OpenLicense(eventName = "OpenLicense"),
    SelectDestinationFolder(eventName = "SelectDestinationFolder"),

    Folder(eventName = "Folder"),
    DraftsInFolder(eventName = "DraftsInFolder"),


    OpenLoginScreen(
        eventName = "OpenLoginScreen"
    ),

    /**
     * Only this constant lists "device_register_count".
     */
    OpenRegisterDeviceScreen(
        eventName = "OpenRegisterDeviceScreen", dataKeys = arrayOf("device_register_count")
    ),

    OpenForceLogoutScreen(
        eventName = "OpenForceLogoutScreen"
    ),

    SettingsAndSharing(eventName = "SettingsAndSharing"),
    /**
     * SentenceSearch, SearchOptions and PremiumService each list the single key "user_status".
     */
    SentenceSearch(eventName = "SentenceSearch", dataKeys = arrayOf("user_status")),
    SearchOptions(eventName = "SearchOptions", dataKeys = arrayOf("user_status")),
    PremiumService(eventName = "PremiumService", dataKeys = arrayOf("user_status")),
    RegistrationPlanConfirmation(eventName = "RegistrationPlanConfirmation"),

    PremiumUnregister(eventName = "PremiumUnregister"),
        AccountInformation(eventName = "AccountInformation"),
        /**
         * The logged name starts with a lowercase letter, and this event lists the single key
         * "save".
         */
        TapSettingSave(eventName = "tapSettingSave", dataKeys = arrayOf("save")),

    BillingAppeal(eventName = "BillingAppeal"),
    BillingAppeal2(eventName = "BillingAppeal2"),

    Backup(eventName = "Backup"),

    /**
     * From here on, most names use the lowercase "display" prefix, so the logged strings do not
     * match the constant names letter for letter.
     */
    DisplayBackupScreen(eventName = "displayBackupScreen"),
    DisplayBackupRestoreScreen(eventName = "displayBackupRestoreScreen"),
    DisplayEnvironmentalSetting(eventName = "displayEnvironmentalSetting"),
    DisplayBackupSetting(eventName = "displayBackupSetting"),
    DisplayWritingModeSetting(eventName = "displayWritingModeSetting"),
    /**
     * The key "mode" is listed here and by the checker and Qkb setting constants that follow.
     */
    DisplayWritingModeDetailSetting(
        eventName = "displayWritingModeDetailSetting",
        dataKeys = arrayOf("mode")
    ),
    DisplayCheckerSetting(eventName = "displayCheckerSetting", dataKeys = arrayOf("mode")),
    DisplayQkbSetting(eventName = "displayQkbSetting", dataKeys = arrayOf("mode")),
    WordChoice(eventName = "WordChoice"),
    DisplaySpellingInconsisScreen(eventName = "displaySpellingInconsisScreen"),
    DisplayUpdateSpellingScreen(eventName = "displayUpdateSpellingScreen"),
    DisplaySpellingEmptyScreen(eventName = "displaySpellingEmptyScreen"),
    DisplayConsecutiveScreen(eventName = "displayConsecutiveScreen"),
    DisplayCumulativeScreen(eventName = "displayCumulativeScreen"),
    DisplayTodayScreen(eventName = "displayTodayScreen"),
    DisplayMonthScreen(eventName = "displayMonthScreen"),

    /**
     * The dashboard constants list no data keys, so their dataKeys arrays are empty.
     */
    DisplayDashboardScreen(eventName = "displayDashboardScreen"),
    DisplayDashboardManagementScreen(eventName = "displayDashboardManagementScreen"),
    DisplayValuationAppealScreen(eventName = "displayValuationAppealScreen"),
    DisplayDashboardGraphScreen(eventName = "displayDashboardGraphScreen"),
    DisplayDashboardGraphWeekScreen(eventName = "displayDashboardGraphWeekScreen"),
    DisplayDashboardGraphMonthScreen(eventName = "displayDashboardGraphMonthScreen"),
    DisplayDashboardGraphYearScreen(eventName = "displayDashboardGraphYearScreen"),
}
