/*
 * Link row that gives each draft exactly one folder, with the draft id as the primary key.
 */
package jp.ne.gallenor.dictapp.pro.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "folder_draft_cross_ref"
)
data class FolderDraftCrossRefEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long, // draftId

    var folderId: Long
)
