package jp.ne.gallenor.dictapp.pro.data.entities

/**
 * Holds two boolean status flags for document sorting, both true by default.
 */
data class StatusSortDocumentEntity(var isOffline: Boolean = true, var isHome: Boolean = true)
