/*
 * Sets a user property's value from the folder sort setting, converted for analytics, and returns
 * the same object for chaining.
 */
@file:JvmName("DraftEventManagerKt")

package jp.ne.gallenor.dictapp.pro.util

import jp.ne.gallenor.dictapp.pro.data.entities.typeSortTrackingFirebase
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp

fun UserProperty.folderSortOrderDetectValue() : LogUserProperty{
    propertyVal = this.settingApp.mSortFolder.typeSortTrackingFirebase()
    return this
}
