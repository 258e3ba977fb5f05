package jp.ne.gallenor.dictapp.pro.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "folder",
)
/**
 * folderId 0 lets Room generate the key. updatedAt starts equal to createdAt, and order starts at
 * 0.
 */
data class FolderEntity(
    @PrimaryKey(autoGenerate = true)
    val folderId: Long = 0L,
    val name: String,
    val createdAt: Long = System.currentTimeMillis(), // mới tạo -> cao hơn
    val updatedAt: Long = createdAt, // lúc sửa -> kéo lên top
    val order: Long = 0, // manual

)
