/*
 * Wraps one chart point with its date string, word count and a data-present flag, made Parcelable
 * through @Parcelize.
 */
package jp.ne.gallenor.dictapp.pro.data.model

import android.os.Parcelable
import com.github.mikephil.charting.data.Entry
import kotlinx.parcelize.Parcelize

@Parcelize

data class ChartDataEntry(
    // 日付
    val recordDate: String,

    // ** 折れ線のデータ
    val barEntry: Entry,

    // 文字数
    val wordCount: Long=0,

    // ** 折れ線のデータ, データが存在しているか
    val dataExist: Boolean,

    val totalDay: Int? = null

    ) : Parcelable
