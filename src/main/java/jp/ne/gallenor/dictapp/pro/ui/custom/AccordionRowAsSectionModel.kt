/*
 * A parcelable display row of type SECTION_HEADER, holding a section title and pure index path.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AccordionRowAsSectionModel(
        override var title: String?,
        override var pureIndexPath: IndexPath?
) : AccordionRowModel(title, RowType.SECTION_HEADER, pureIndexPath), Parcelable
