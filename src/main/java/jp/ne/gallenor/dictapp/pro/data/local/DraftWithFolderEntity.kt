/*
 * Pairs a draft with its folder, found through the cross-ref row keyed by the draft id; null when
 * no folder matches.
 */
package jp.ne.gallenor.dictapp.pro.data.local

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class DraftWithFolderEntity(
    @Embedded val draft: DraftEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "folderId",
        associateBy = Junction(FolderDraftCrossRefEntity::class)
    )
    val folder: FolderEntity?
)
