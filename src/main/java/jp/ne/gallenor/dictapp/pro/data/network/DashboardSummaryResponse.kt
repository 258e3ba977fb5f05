/*
 * Holds the dashboard summary counts and turns them into display items filtered by the flags in a
 * DashboardDetailEntity.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.data.entities.DashboardDetailEntity
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardType

data class DashboardSummaryResponse(
    val status: String,
    val consecutive_days: Long,
    val today_word: Long,
    val this_month_word: Long,
    val cumulative_word: Long,
    val record_start_date: String
) {
    /**
     * The list order is fixed at consecutive days, cumulative, this month, then today, and each
     * item is added only if its flag is set. With only the today and cumulative flags on, the
     * result is [TOTAL_CHARACTER_COUNT, TODAY_CHARACTER_COUNT]. With every flag off, the list is
     * empty.
     */
    fun createDashboardList(dashboardDetailEntity: DashboardDetailEntity): ArrayList<DashboardItem> {
        val dashBoardList = ArrayList<DashboardItem>()

        if (dashboardDetailEntity.isShowConsecutiveDays) {
            dashBoardList.add(
                DashboardItem(
                    DashboardType.CONSECUTIVE_DAYS,
                    consecutive_days
                )
            )
        }
        // The cumulative count is mapped to the TOTAL_CHARACTER_COUNT type.
        if (dashboardDetailEntity.isShowCumulativeWord) {
            dashBoardList.add(
                DashboardItem(
                    DashboardType.TOTAL_CHARACTER_COUNT,
                    cumulative_word
                )
            )
        }
        if (dashboardDetailEntity.isShowThisMonthWord) {
            dashBoardList.add(
                DashboardItem(
                    DashboardType.MONTH_CHARACTER_COUNT,
                    this_month_word
                )
            )
        }
        if (dashboardDetailEntity.isShowTodayWord) {
            dashBoardList.add(
                DashboardItem(
                    DashboardType.TODAY_CHARACTER_COUNT,
                    today_word
                )
            )
        }

        return dashBoardList
    }
}
