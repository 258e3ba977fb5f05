/*
 * Room result of a folder with every draft whose link row holds this folderId, joined through
 * folder_draft_cross_ref to the draft ids.
 */
package jp.ne.gallenor.dictapp.pro.data.local

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class FolderWithDraftsEntity(
    @Embedded val folder: FolderEntity,
    @Relation(
        parentColumn = "folderId", // folder.folderId
        entityColumn = "id",      // draft.id
        associateBy = Junction(FolderDraftCrossRefEntity::class) // mapping folder↔draft
    )
    val drafts: List<DraftEntity>
)
