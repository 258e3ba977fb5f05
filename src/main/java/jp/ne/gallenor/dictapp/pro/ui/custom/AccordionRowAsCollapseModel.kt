/*
 * A parcelable display row of type COLLAPSE, with an optional title and pure index path.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AccordionRowAsCollapseModel(
        override var title: String?,
        override var pureIndexPath: IndexPath?
) : AccordionRowModel(title, RowType.COLLAPSE, pureIndexPath), Parcelable
