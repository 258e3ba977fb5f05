/*
 * Parcelable pair of row and section, with data-class equality and copy.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IndexPath(val row: Int, val section: Int) : Parcelable
