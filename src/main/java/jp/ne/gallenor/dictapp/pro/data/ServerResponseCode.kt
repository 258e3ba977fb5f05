/*
 * Maps server status strings to constants; fromStatusCode falls back to OTHER for unmatched codes
 * and attaches the extra error code and response.
 */
package jp.ne.gallenor.dictapp.pro.data

/**
 * レスポンスステータスコード
 *
 */
enum class ServerResponseCode(
    val code: String,
    var errorCode: String = "",
    var response: String = ""
) {
    OK("00"),
    MAINTENANCE("01"),
    MAINTENANCE_READONLY("02"),
    DEVICE_ERROR("10"),
    DRAFT_NOT_EXIST("11"),
    FOLDER_NOT_EXIST("12"),
    BACKUP_NOT_EXIST("13"),
    PHRASE_NAME_DUPLICATE("13"),
    DEVICE_MAX_REGISTERED("20"),
    DRAFT_MAX_REGISTERED("21"),
    DRAFT_OVERWRITTEN("22"),
    FOLDER_NAME_DUPLICATE("23"),
    SORTING_OTHER("24"),
    DRAFT_SORT_EXCLUSIVE("25"),
    SESSION_TIMEOUT("91"),
    AUTHENTICATION_ERROR("92"),
    PERMISSION_ERROR("93"),
    OTHER("99"),

    NO_RESPONSE("500"),
    UNKNOWN(""),

    ERROR_400("400"),
    ERROR_401("401"),
    ERROR_409("409"),
    ERROR_410("410"),
    SORT_SETTING_CHANGED("111");

    val success get() = this == OK

    companion object {
        /**
         * associateBy keeps the last constant for each code, so "13" resolves to
         * PHRASE_NAME_DUPLICATE, not BACKUP_NOT_EXIST.
         */
        private val map = values().associateBy { it.code }

        fun fromStatusCode(code: String, otherErrorCode: String, response: String = ""): ServerResponseCode {
            val result = map[code] ?: OTHER
            // These writes go onto the shared enum singleton, so they remain until the next lookup
            // that returns the same constant.
            result.errorCode = otherErrorCode
            result.response = response
            return result
        }
    }
}
