/*
 * Three row kinds, Parcelable so they can be written into a Parcel.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class RowType : Parcelable {
    SECTION_HEADER,
    CASE,
    COLLAPSE
}
