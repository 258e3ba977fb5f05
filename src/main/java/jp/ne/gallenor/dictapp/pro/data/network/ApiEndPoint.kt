/*
 * Gathers the server paths as compile-time string constants, most of them built by prefixing
 * versionAPI, so changing that prefix moves every path built from it at once. Paths containing
 * braces, such as {document_id}, are templates whose placeholders the caller must replace before
 * sending a request. Trailing slashes are part of each path and differ between pairs such as
 * LOAD_SETTINGS and SAVE_SETTINGS, so keep each exactly as written.
 */
package jp.ne.gallenor.dictapp.pro.data.network

object ApiEndPoint {
    /**
     * Example: DRAFTS resolves to "/api/v2/documents" and DRAFT_ADD_OR_UPDATE to
     * "/api/v2/documents/add/".
     */
    private const val versionAPI = "/api/v2/"

    const val STATUS_BILLING = "${versionAPI}billing_status"
    /**
     * Written with a literal v1 prefix, so it ignores changes to versionAPI.
     */
    const val PURCHASE_VERIFY = "/api/v1/googleplay/verifyReceipt"
    const val SERVER_STATUS_CHECK = "${versionAPI}status/"

    // Drafts
    const val DRAFTS = "${versionAPI}documents"
    const val DRAFT_ADD_OR_UPDATE = "${versionAPI}documents/add/"
    const val DRAFT_DELETE = "${versionAPI}documents/delete/"
    const val DRAFT_MOVE = "${versionAPI}documents/move/"
    /**
     * The only draft path with a placeholder; DRAFTS and the other draft paths carry no id in the
     * path.
     */
    const val DRAFT_SHOW = "${versionAPI}documents/{document_id}/"
    const val DOCUMENTS_SORT = "${versionAPI}documents/sort/"
    const val BACKUP_CHECK = "${versionAPI}documents/backup_check/"

    // Folders
    const val FOLDERS = "${versionAPI}folders/"
    const val FOLDERS_ADD_OR_UPDATE = "${versionAPI}folders/add/"
    const val FOLDERS_DELETE = "${versionAPI}folders/delete/"
    const val FOLDERS_SORT = "${versionAPI}folders/sort/"

    // 推敲モード
    const val SAVE_SETTINGS = "${versionAPI}web_settings/"
    const val LOAD_SETTINGS = "${versionAPI}web_settings"

    //Account
    const val ACCOUNT = "${versionAPI}account/"

    // chart data api
    const val DASHBOARD_SUMMARY = "${versionAPI}dashboard/summary"
    const val DASHBOARD_CHEER = "${versionAPI}dashboard/cheer"
    const val DASHBOARD_DATA = "${versionAPI}dashboard/word_counts"

    // Backups
    const val BACKUP_ADD = "${versionAPI}documents/{document_id}/backups/add/"
    const val GET_BACKUPS = "${versionAPI}documents/{document_id}/backups"
    /**
     * Needs both {document_id} and {backup_id} replaced; RESTORE_BACKUP takes the same two
     * placeholders.
     */
    const val GET_DETAIL_BACKUP = "${versionAPI}documents/{document_id}/backups/{backup_id}"
    const val RESTORE_BACKUP = "${versionAPI}documents/{document_id}/backups/{backup_id}/restore/"

    // Settings
    const val LOAD_DOCUMENT_SETTING = "${versionAPI}document_settings"
    const val SAVE_DOCUMENT_SETTING = "${versionAPI}document_settings/"

    const val GET_FOLDER_SETTINGS = "${versionAPI}folder_settings"
    const val SAVE_FOLDER_SETTINGS = "${versionAPI}folder_settings/"

    // Dict API's
    const val POST_FORMAT_CHECKER = "${versionAPI}linter/"
    /**
     * Only {word} is a placeholder; the 10 segment is fixed and sent with every request.
     */
    const val SUGGEST_ALL_WORD = "${versionAPI}suggest/all/{word}/10/"

    const val SPELLING_VARIANTS = "${versionAPI}spelling_variants/"
    const val IDIOM = "${versionAPI}idiom/"
    const val THSRS = "${versionAPI}thsrs/"

    // Write mode
    const val WRITE_MODE_APPEND_PHRASE = "${versionAPI}write_mode_append_phrase/"
    const val WRITE_MODE_REMOVE_PHRASE = "${versionAPI}write_mode_remove_phrase/"
    const val WRITE_MODE_SETTINGS = "${versionAPI}write_mode_settings/"
    const val WRITE_MODE_RESET = "${versionAPI}write_mode_reset/"

    // Devices API
    const val DEVICES = "${versionAPI}devices/"
    const val DEVICES_ADD = "${versionAPI}devices/add/"
    const val DEVICES_DELETE = "${versionAPI}devices/delete/"

}
