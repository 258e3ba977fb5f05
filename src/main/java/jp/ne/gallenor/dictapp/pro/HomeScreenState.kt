package jp.ne.gallenor.dictapp.pro

/** Where the Home screen stands: not started, in front, or behind another screen of the app. */
enum class HomeScreenState {
    NONE, FOREGROUND, BACKGROUND
}
