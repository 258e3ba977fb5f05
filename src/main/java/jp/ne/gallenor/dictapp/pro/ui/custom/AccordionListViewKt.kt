@file:JvmName("AccordionListViewKt")

package jp.ne.gallenor.dictapp.pro.ui.custom

fun List<AccordionSectionModel>.numberOfSections(): Int {
    return size
}

fun List<AccordionSectionModel>.numberOfRows(): Int {
    return fold(0) { acc, accordionSectionModel -> acc + accordionSectionModel.rows.size }
}

fun List<AccordionSectionModel>.numberOfCollapses(): Int {
    // Looks only at the first section. The result is 1 when that section has more rows than
    // accordionStartIndex, else 0, and 0 for an empty list. For example, index 3 with 5 rows gives
    // 1.
    return if (firstOrNull()?.accordionStartIndex != null && (firstOrNull()?.rows?.size ?: 0) > (firstOrNull()!!.accordionStartIndex!!)) 1 else 0
}

fun List<AccordionSectionModel>.collapseList(): List<Boolean> {
    return map { it.isCollapse }
}

fun List<AccordionSectionModel>.row(indexPath: IndexPath): AccordionRowModel? {
    return if (size > indexPath.section && get(indexPath.section).rows.size > indexPath.row)
        this[indexPath.section].rows[indexPath.row]
    else null
}

/**
 * Flattens sections into display rows: a header for each section, then its rows, optionally
 * followed by a collapse row. The collapse flag comes from the old list at the same position,
 * falling back to the section's own flag. In pureIndexPath, `section` holds the section index and
 * `row` the index within the section. This changes pureIndexPath on the input rows.
 */
fun List<AccordionSectionModel>.setup(oldPureList: List<AccordionSectionModel>? = null, specifedItem: AccordionRowModel? = null): List<AccordionRowModel> {
    val rows = mutableListOf<AccordionRowModel>()

    val oldCollapse = oldPureList?.collapseList()

    for ((section, pureSection) in mapIndexed { x, accordionSectionModel -> Pair(x, accordionSectionModel) }) {
        val collapse: Boolean = oldCollapse?.getOrNull(section) ?: pureSection.isCollapse

        val oldSection = oldPureList?.getOrNull(section)
        // A header keeps the old id only when the title at the same position is unchanged.
        if (oldSection != null && oldSection.title == pureSection.title) {

            // Modify of RowType SectionHeader
            val rowSection = AccordionRowAsSectionModel(pureSection.title, IndexPath(section = section, row = 0))
            rowSection.id = oldSection.id
            rows.add(rowSection)
        } else {
            rows.add(AccordionRowAsSectionModel(pureSection.title, pureIndexPath = IndexPath(section = section, row = 0)))
        }

        for ((indexInSection, pureRow) in pureSection.rows.mapIndexed { x, accordionRowModel -> Pair(x, accordionRowModel) }) {

            // Collapse false folds the section. With index 2 and 5 rows, the output is header, row
            // 0, row 1, collapse row.
            if (pureSection.accordionStartIndex != null && pureSection.accordionStartIndex!! <= indexInSection && !collapse) {
                // This is Collapse mode
                rows.add(AccordionRowAsCollapseModel(null, pureIndexPath = IndexPath(section = section, row = 0)))
                break
            } else if (pureSection.accordionStartIndex != null && pureSection.accordionStartIndex!! <= indexInSection && collapse && indexInSection == pureSection.rows.size - 1) {
                // In collapse mode in item last
                pureRow.pureIndexPath = IndexPath(section = section, row = indexInSection)
                rows.add(pureRow)
                rows.add(AccordionRowAsCollapseModel(null, pureIndexPath = IndexPath(section = section, row = 0)))
                break
            } else {
                // Is Not Collapse mode OR in collapse more item is non last
                pureRow.pureIndexPath = IndexPath(section = section, row = indexInSection)
                // specifedItem takes the place of the row with an equal pureIndexPath.
                if (specifedItem != null) {

                    if (specifedItem.pureIndexPath == pureRow.pureIndexPath) {
                        rows.add(specifedItem)
                    } else {
                        rows.add(pureRow)
                    }
                } else {
                    rows.add(pureRow)
                }
            }
        }
    }
    return rows
}

/**
 * Mutates the rows in place.
 */
fun List<AccordionSectionModel>.cleanIsSelect() {
    forEach { it.rows.forEach { row -> row.isSelect = false } }
}

/**
 * These counts apply to the flattened list from setup.
 */
fun List<AccordionRowModel>.numberOfSectionsAccordionRowModel(): Int {
    return count { it.type == RowType.SECTION_HEADER }
}

fun List<AccordionRowModel>.numberOfRowsAccordionRowModel(): Int {
    return count { it.type == RowType.CASE }
}

fun List<AccordionRowModel>.numberOfCollapsesAccordionRowModel(): Int {
    return count { it.type == RowType.COLLAPSE }
}
