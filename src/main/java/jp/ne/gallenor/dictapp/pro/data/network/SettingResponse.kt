/*
 * Holds a reply's status and setting value.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class SettingResponse(val status: String, val setting_value: String)
