/*
 * Pairs a response status string with a phrase setting value.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity

data class WriteModePhraseSettingsResponse(val status: String, val setting_value: SettingPhraseEntity)
