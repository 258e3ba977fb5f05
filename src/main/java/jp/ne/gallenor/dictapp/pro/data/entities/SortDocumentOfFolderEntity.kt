/*
 * Pairs a nullable folder id with a sort defaulting to updated_at, descending.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class SortDocumentOfFolderEntity(
    var mFolderId: Long? = null,
    var mSortDocument: SortEntity = SortEntity(sort = SortEntity.Sort.UPDATE_AT)
)
