/*
 * Mutable settings data class where every field has a default, so a no-argument instance is a full
 * default setting. The extension functions alongside it read and change these fields.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

/**
 * mSortDocumentOfFolderEntity holds per-folder document sorts and
 * isFirstSortManualDocumentOfFolder holds folder ids; both lists are changed in place.
 */
data class SettingEntity(
    var mCreationActionSearchAndReplace: Boolean = true,
    var mVersionNotificationHome: Int = 0,
    var mHasAutoSavedDraft: Boolean = false,
    var mGraphemeLengthIncludeSpacesAndLineBreaks: Boolean = false,
    var mSortFolder: SortEntity = SortEntity(SortEntity.Sort.CREATE_AT, true),
    var mSortDocument: SortEntity = SortEntity(SortEntity.Sort.UPDATE_AT, true),
    var mSortDocumentOfFolderEntity: ArrayList<SortDocumentOfFolderEntity> = arrayListOf(),
    var isFirstSortManualDocument: Boolean = true,
    var isFirstSortManualDocumentOfFolder: ArrayList<Long> = arrayListOf(),
    var isFirstSortManualFolder: Boolean = true,
)
