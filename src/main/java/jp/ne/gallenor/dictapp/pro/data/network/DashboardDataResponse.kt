/*
 * Bundles a status, average and total word counts, a previous-data flag and per-date series
 * entries.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class DashboardDataResponse(
    val status: String,
    val average_word_count: Long,
    val total_word_count: Long,
    val prev_data_exists: Boolean,
    val data_series: List<DashboardDataSeriesResponse>
)
