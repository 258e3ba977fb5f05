/*
 * Base parcelable section with rows, an optional fold start index, a collapse flag and a random
 * UUID id.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable
import java.util.UUID

abstract class AccordionSectionModel(
        open val title: String?,
        open var rows: List<AccordionRowModel>,
        open val accordionStartIndex: Int?,
        var isCollapse: Boolean,
        var id: UUID = UUID.randomUUID()
): Parcelable {

    /**
     * Rows at or past the start index, never negative; for example, 5 rows with start 3 gives 2.
     */
    fun getRemainingItemsCount(): Int? {
        return accordionStartIndex?.let {
            if (rows.size > it) (rows.size - (it)) else 0
        }
    }
}
