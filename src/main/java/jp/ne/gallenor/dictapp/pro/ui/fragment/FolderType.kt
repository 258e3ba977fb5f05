package jp.ne.gallenor.dictapp.pro.ui.fragment

/**
 * Enum class folder type
 *
 */
enum class FolderType {
    /**
     * Only ONLINE runs LoadStateCollector's end-of-pagination handling; OFFLINE skips it.
     */
    OFFLINE, ONLINE
}
