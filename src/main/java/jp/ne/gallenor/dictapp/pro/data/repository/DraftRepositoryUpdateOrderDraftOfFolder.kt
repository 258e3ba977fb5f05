/*
 * Writes each draft id's list position as its order, so [7, 3] gives 7 order 0 and 3 order 1.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

suspend fun DraftRepository.updateOrderDraftOfFolder(draftId: List<Long>){
    var order = 0
    draftId.forEach {
        this.dao.updateOrderDraftOfFolder(it, order.toLong())
        order++
    }
}
