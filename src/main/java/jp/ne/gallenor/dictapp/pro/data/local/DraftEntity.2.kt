package jp.ne.gallenor.dictapp.pro.data.local

import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.util.extensions.toDateTime

fun List<DraftEntity>.asDomainModel(folder: Folder? = null): List<Draft> {
    return map {
        it.asDomainModel(folder)
    }
}

/**
 * Maps one row. isChecked is always false and isDocument always true, and a null document_id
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
        updatedAt = this.updatedAt.toDateTime(),
        shortContent = _shortContent,
        folder = folder,
        isChecked = false,
        isDocument = true,
        document_id = this.document_id.orEmpty(),
        cursorPosition = this.cursorPosition,
        write_mode = this.write_mode
    )
}

/**
 * Same fallback as asDomainModel, but content is left "" and write_mode is not passed, so Draft's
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
        updatedAt = this.updatedAt.toDateTime(),
        shortContent = _shortContent,
        folder = folder,
        isChecked = false,
        isDocument = true,
        document_id = this.document_id.orEmpty(),
        cursorPosition = this.cursorPosition
    )
}

fun List<DraftEntity>.asDomainModelOnlyShortContent(folder: Folder? = null): List<Draft> {
    return map {
        it.asDomainModelOnlyShortContent(folder)
    }
}
