/*
 * Maps each dashboard statistic to a request string that matches a show_ field suffix in
 * DashboardDetailEntity.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

enum class DashboardType(val request: String) {

    CONSECUTIVE_DAYS("consecutive_days"),

    /**
     * The constant name differs from its string, which is "cumulative_word".
     */
    TOTAL_CHARACTER_COUNT("cumulative_word"),

    MONTH_CHARACTER_COUNT("this_month_word"),

    TODAY_CHARACTER_COUNT("today_word")

}
