package jp.ne.gallenor.dictapp.pro.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Drafts start active at status 0, with updatedAt equal to createdAt. cursorPosition has no
 * default, so it must always be passed.
 */
@Entity(tableName = "drafts")
data class DraftEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val shortContent: String = "",
    val insertStatus: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = createdAt,
    val cursorPosition: Int,
    val order: Long = 0,
    val order_folder: Long = 0,
    val write_mode: Int = 0,
    val document_id: String? = null
)
