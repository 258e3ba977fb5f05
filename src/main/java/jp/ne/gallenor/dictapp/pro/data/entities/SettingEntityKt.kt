/*
 * Extension functions that read and change a SettingEntity's sort state, either globally when the
 * folder is null or per folder, keyed by Folder.id. Per-folder document sorts live in
 * mSortDocumentOfFolderEntity, and per-folder first-manual flags live in
 * isFirstSortManualDocumentOfFolder. Changes stay in memory until commit writes the whole entity
 * through SharedPrefUtil.saveOption. clearManualDocumentAndFolder is the only function here that
 * commits by itself.
 */
@file:JvmName("SettingEntityKt")

package jp.ne.gallenor.dictapp.pro.data.entities

import android.content.Context
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil

fun SettingEntity.getSortDocument(folder: Folder?): SortEntity {
    if (folder == null) {
        return mSortDocument
    } else {
        // A folder with no stored entry falls back to UPDATE_AT with true, the same as the global
        // document default, and no entry is added.
        return mSortDocumentOfFolderEntity.firstOrNull { it.mFolderId == folder.id }?.mSortDocument
            ?: SortEntity(SortEntity.Sort.UPDATE_AT, true)
    }
}

fun SettingEntity.setSortDocument(folder: Folder?, sortEntity: SortEntity) {
    if (folder == null) {
        mSortDocument = sortEntity
    } else {
        val folderEntity =
            mSortDocumentOfFolderEntity.firstOrNull { it.mFolderId == folder.id }
        if (folderEntity == null) {
            mSortDocumentOfFolderEntity.add(SortDocumentOfFolderEntity(folder.id, sortEntity))
        } else {
            folderEntity.mSortDocument = sortEntity
        }
    }
}

fun SettingEntity.commit() {
    val applicationContext: Context = DraftApplication.getInstance().applicationContext
    SharedPrefUtil.saveOption(applicationContext, this)
}

fun SettingEntity.isFirstSortManualDocument(folder: Folder?): Boolean {
    return if (folder == null) {
        isFirstSortManualDocument
    } else {
        // A folder counts as first only while its id is absent from the list;
        // updateStatusFirstSortManualDocument adds the id.
        isFirstSortManualDocumentOfFolder.firstOrNull { it == folder.id } == null
    }
}

fun SettingEntity.updateStatusFirstSortManualDocument(folder: Folder?) {
    if (folder == null) {
        isFirstSortManualDocument = false
    } else {
        val firstFolder =
            isFirstSortManualDocumentOfFolder.firstOrNull { it == folder.id }
        // This check keeps each folder id in the list at most once.
        if (firstFolder == null) {
            isFirstSortManualDocumentOfFolder.add(folder.id)
        }
    }
}

fun SettingEntity.clearManualDocumentAndFolder() {
    if (mSortFolder.sort == SortEntity.Sort.MANUAL) {
        mSortFolder = SortEntity(SortEntity.Sort.CREATE_AT, true)
    }
    if (mSortDocument.sort == SortEntity.Sort.MANUAL) {
        mSortDocument = SortEntity(SortEntity.Sort.UPDATE_AT, true)
    }
    // Only MANUAL sorts are reset here; the per-folder entries themselves stay in the list.
    mSortDocumentOfFolderEntity.forEach {
        if (it.mSortDocument.sort == SortEntity.Sort.MANUAL) {
            it.mSortDocument = SortEntity(SortEntity.Sort.UPDATE_AT, true)
        }
    }
    commit()
}
