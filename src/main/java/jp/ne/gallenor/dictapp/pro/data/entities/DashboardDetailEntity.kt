/*
 * Stores four Int display flags, where only the value 1 means "show" and 0 (the default) or any
 * other value means hidden. The Boolean getters read each flag, and getTotalEnabled counts them.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class DashboardDetailEntity(
    var show_consecutive_days: Int = 0,
    var show_cumulative_word: Int = 0,
    var show_today_word: Int = 0,
    var show_this_month_word: Int = 0
) {
    /**
     * Compares with exactly 1, so a stored 2 or -1 reads as false.
     */
    val isShowConsecutiveDays get() = show_consecutive_days == 1

    val isShowCumulativeWord get() = show_cumulative_word == 1

    val isShowTodayWord get() = show_today_word == 1

    val isShowThisMonthWord get() = show_this_month_word == 1

    /**
     * Adds one for each getter that is true, giving 0 to 4; for example, flags 1,0,1,1 give 3.
     */
    fun getTotalEnabled(): Int {
        var count = if (isShowConsecutiveDays) 1 else 0
        if (isShowCumulativeWord) count++
        if (isShowTodayWord) count++
        if (isShowThisMonthWord) count++
        return count
    }
}
