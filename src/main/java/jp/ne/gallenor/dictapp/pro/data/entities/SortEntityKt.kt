/*
 * Flattens a SortEntity into one label of field plus direction; for example, TITLE with desc false
 * gives "title_asc".
 */
@file:JvmName("SortEntityKt")

package jp.ne.gallenor.dictapp.pro.data.entities

fun SortEntity.typeSortTrackingFirebase() = when (sort) {
    SortEntity.Sort.CREATE_AT -> if (desc) {
        "created_at_desc"
    } else {
        "created_at_asc"
    }
    SortEntity.Sort.TITLE -> if (desc) {
        "title_desc"
    } else {
        "title_asc"
    }
    SortEntity.Sort.UPDATE_AT -> if (desc) {
        "updated_at_desc"
    } else {
        "updated_at_asc"
    }
    // MANUAL ignores desc.
    SortEntity.Sort.MANUAL -> "manual"
}
