package jp.ne.gallenor.dictapp.pro.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.util.extensions.toDateTime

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

fun List<DraftEntity>.asDomainModel(folder: Folder? = null): List<Draft> {
    return map {
        it.asDomainModel(folder)
    }
}

/**
 * Maps one row. selected is always false and isOffline always true, and a null document_id
 * becomes "". A blank or whitespace-only shortContent is replaced by the start of content, e.g.
 * 250 characters of content gives its first 100.
 */
fun DraftEntity.asDomainModel(folder: Folder? = null): Draft {
    var _shortContent = shortContent

    // Fall back to the first 100 characters of the content when no short content is stored
    _shortContent = if(_shortContent.trim().isEmpty()) {
        if(content.length > 100) {
            content.substring(0, 100)
        } else {
            content
        }
    } else {
        shortContent
    }

    return Draft(
        id = this.id,
        title = this.title,
        content = this.content,
        updatedDate = this.updatedAt.toDateTime(),
        shortContent = _shortContent,
        folder = folder,
        selected = false,
        isOffline = true,
        idOnline = this.document_id.orEmpty(),
        cursorPosition = this.cursorPosition,
        writeMode = this.write_mode
    )
}

/**
 * Same fallback as asDomainModel, but content is left "" and writeMode is not passed, so Draft's
 * default applies.
 */
fun DraftEntity.asDomainModelOnlyShortContent(folder: Folder? = null): Draft {
    var _shortContent = shortContent

    _shortContent = if(_shortContent.trim().isEmpty()) {
        if(content.length > 100) {
            content.substring(0, 100)
        } else {
            content
        }
    } else {
        shortContent
    }

    return Draft(
        id = this.id,
        title = this.title,
        content = "",
        updatedDate = this.updatedAt.toDateTime(),
        shortContent = _shortContent,
        folder = folder,
        selected = false,
        isOffline = true,
        idOnline = this.document_id.orEmpty(),
        cursorPosition = this.cursorPosition
    )
}

fun List<DraftEntity>.asDomainModelOnlyShortContent(folder: Folder? = null): List<Draft> {
    return map {
        it.asDomainModelOnlyShortContent(folder)
    }
}
