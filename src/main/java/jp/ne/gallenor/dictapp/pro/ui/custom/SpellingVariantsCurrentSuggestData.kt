/*
 * Parcelable pairing a SuggestData item with its absolute position, generated by the Parcelize
 * plugin.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpellingVariantsCurrentSuggestData(val item: SuggestData, val absolutePosition:Int) :Parcelable
