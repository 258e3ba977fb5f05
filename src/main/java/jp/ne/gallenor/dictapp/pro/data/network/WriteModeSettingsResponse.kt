/*
 * Pairs a response status string with a format checker value.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity

data class WriteModeSettingsResponse(val status: String, val setting_value: FormatCheckerEntity)
