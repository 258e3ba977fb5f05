/*
 * Base display row: fixed type, mutable title, index path and selection flag, and a random UUID.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable
import java.util.UUID

abstract class AccordionRowModel(
        open var title: String?,
        val type: RowType,
        open var pureIndexPath: IndexPath?,
        var isSelect: Boolean = false,
        var id: UUID = UUID.randomUUID()
): Parcelable
