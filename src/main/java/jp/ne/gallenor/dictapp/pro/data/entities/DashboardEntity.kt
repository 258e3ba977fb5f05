/*
 * Pairs two independent flag sets, menu and dashboard, each defaulting to all flags 0.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class DashboardEntity(
    var menu: DashboardDetailEntity = DashboardDetailEntity(),
    var dashboard: DashboardDetailEntity = DashboardDetailEntity()
)
