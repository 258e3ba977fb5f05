/*
 * Converts network draft responses into Draft objects, replacing a null title or text with an
 * empty string. None of these mappers sets id, so drafts keep the default 0L, and isOffline is
 * false for all three.
 */
@file:JvmName("DraftKt")

package jp.ne.gallenor.dictapp.pro.domain

import jp.ne.gallenor.dictapp.pro.data.network.DraftDetailResponse
import jp.ne.gallenor.dictapp.pro.data.network.DraftResponse
import kotlin.math.min

/**
 * The caller supplies the folder, and shortContent is the full, untruncated text.
 */
fun DraftResponse.asDomainModel(folder: Folder): Draft {
    return Draft(
        title = title ?: "",
        content = this.text ?: "",
        updatedDate = this.last_update,
        shortContent = this.text ?: "",
        folder = folder,
        isOffline = false,
        idOnline = this.id,
        cursorPosition = this.cursor_position,
    )
}
fun DraftResponse.asDomainModelWithFolder(): Draft {
    // Without a folder_id the folder gets id -1 and an empty idOnline; otherwise it gets id 0 with
    // folder_id as its online id.
    val folder = when {
        this.folder_id.isNullOrEmpty() -> {
            Folder(-1L, this.folder_name ?: "", idOnline = "")
        }
        else -> {
            Folder(id = 0L, name = this.folder_name ?: "", idOnline = this.folder_id)
        }
    }
    return Draft(
        title = title ?: "",
        content = this.text ?: "",
        updatedDate = this.last_update,
        shortContent = this.text ?: "",
        folder = folder,
        isOffline = false,
        idOnline = this.id,
        cursorPosition = this.cursor_position,
    )
}
fun DraftDetailResponse.asDomainModel(): Draft {
    // idOnline is not passed, so Draft's init assigns a random UUID, and the folder stays null.
    // min keeps substring within bounds: a 40-character text gives all 40 characters, and a
    // 250-character text gives the first 100.
    return Draft(
        title = document_title ?: "",
        content = document_text ?: "",
        updatedDate = document_last_update,
        // first 100 characters of the text at most
        shortContent = document_text?.substring(0, min(100, document_text.length)) ?: "" ,
        isOffline = false,
        cursorPosition = cursor_position,
    )
}
