/*
 * Describes a sort order as a field, a descending flag (true by default) and a sorting flag; the
 * nested enum ties each field choice to its name string.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class SortEntity(
        var sort: Sort = Sort.CREATE_AT,
        var desc: Boolean = true,
        var sorting: Boolean = false
) {

    enum class Sort(val fieldName: String) {
        TITLE("title"),
        CREATE_AT("created_at"),
        UPDATE_AT("updated_at"),
        MANUAL("manual");

        companion object {
            /**
             * Reverse lookup by field name: any unmatched string, such as "name" or an empty one,
             * falls back to CREATE_AT instead of throwing.
             */
            operator fun get(fieldName: String): Sort {
                return when (fieldName) {
                    "title" -> TITLE
                    "created_at" -> CREATE_AT
                    "updated_at" -> UPDATE_AT
                    "manual" -> MANUAL
                    else -> CREATE_AT
                }
            }
        }
    }

    companion object {

        fun default(): SortEntity {
            return SortEntity()
        }

        /**
         * Matches default() except that the field is UPDATE_AT.
         */
        fun defaultUpdateAt(): SortEntity {
            return SortEntity(Sort.UPDATE_AT, true, false)
        }

    }
}
