/*
 * Pairs a status string with keyboard settings held as a QuickKeyboardEntity.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity

data class QuickKeyboardSettingResponse(
    val status: String,
    val setting_value: QuickKeyboardEntity
) {
}
