package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity

/**
 * Orders DraftEntity values by order_folder using compareValues, which puts null first if the
 * field can be null.
 */
class DraftOrderFolderComparator<T> : Comparator<DraftEntity> {
    override fun compare(o1: DraftEntity, o2: DraftEntity): Int {
        return compareValues(o1.order_folder, o2.order_folder)
    }
}
