/*
 * Pairs a DashboardType with its Long count; either may be null.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class DashboardItem(
    val shareItemType: DashboardType?,
    val cnt: Long?
)
