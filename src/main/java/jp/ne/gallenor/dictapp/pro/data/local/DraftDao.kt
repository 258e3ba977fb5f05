/*
 * Room data access for the drafts table, plus one insert into the folder link table and two folder
 * reads. None of these methods delete rows. Removal moves the insertStatus column from 0 (active)
 * to 1 or 2, and then to 3. The active-list reads keep only status 0 and return LiveData, which
 * Room emits again when the table changes.
 */
package jp.ne.gallenor.dictapp.pro.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DraftDao {

    /**
     * Insert
     */
    @Insert
    fun insert(draft: DraftEntity): Long

    /**
     * Update
     */
    @Query(
        "UPDATE drafts" +
                " SET title = :title, content = :content, " +
                " updatedAt = :updatedAt, cursorPosition = :cursorPos, document_id = :documentId" +
                " WHERE id = :id"
    )
    /**
     * Callers that leave out updatedAt stamp the current time. insertStatus is left alone, so a
     * draft in the trash stays there.
     */
    suspend fun updateDraft(
        id: Long,
        title: String,
        content: String,
        updatedAt: Long = System.currentTimeMillis(),
        cursorPos: Int,
        documentId: String
    )

    /**
     * updatedAt is left alone, so saving the cursor does not move the draft in the updated-time
     * sort.
     */
    @Query("UPDATE drafts SET cursorPosition = :cursorPos WHERE id = :id")
    suspend fun updateDraftContentCursorPos(id: Long, cursorPos: Int)

    /**
     * The stored Int is read back as Draft.writeMode by asDomainModel.
     */
    @Query("UPDATE drafts SET write_mode = :writeMode WHERE id = :id")
    suspend fun updateDraftWriteMode(id: Long, writeMode: Int)

    /**
     * The column name is in backquotes because ORDER is an SQL keyword. This value sets the order
     * that getAllDraftOrderByManual returns.
     */
    @Query("UPDATE drafts SET `order` = :order WHERE id = :draftId")
    suspend fun updateOrderDraft(
        draftId: Long,
        order: Long,
    )

    /**
     * This is a position within a folder, kept apart from the home `order` column.
     */
    @Query("UPDATE drafts SET `order_folder` = :order_folder WHERE id = :draftId")
    suspend fun updateOrderDraftOfFolder(
        draftId: Long,
        order_folder: Long,
    )

    /**
     * Select
     */
    @Transaction
    @Query("SELECT * FROM drafts WHERE insertStatus = 0 ORDER BY id ASC")
    fun getActiveDraftWithFolder(): LiveData<List<DraftWithFolderEntity>>

    /**
     * With no ORDER BY, the row order is not defined.
     */
    @Query("SELECT * FROM drafts WHERE insertStatus = 0")
    fun getActiveDraft(): LiveData<List<DraftEntity>>

    /**
     * Status greater than 0 matches 1, 2 and 3, so drafts removed for good are returned too.
     */
    @Query("SELECT * FROM drafts WHERE insertStatus > 0")
    fun getDeletedDraft(): LiveData<List<DraftEntity>>

    /**
     * This has no status filter and is synchronous, so it must run off the main thread, where Room
     * rejects queries by default.
     */
    @Query("SELECT * FROM drafts")
    fun getAllDraft(): List<DraftEntity>

    @Transaction
    @Query("SELECT * FROM drafts WHERE insertStatus = 0 ORDER BY `order` ASC")
    fun getAllDraftOrderByManual(): LiveData<List<DraftWithFolderEntity>>

    /**
     * For isDes=1, the first CASE yields createdAt and the second yields NULL for every row, so
     * the newest come first. For isDes=0, the oldest come first.
     */
    @Transaction
    @Query("SELECT * FROM drafts WHERE insertStatus = 0 ORDER BY CASE WHEN :isDes != 0 THEN createdAt END DESC, CASE WHEN :isDes = 0 THEN createdAt END ASC")
    fun getAllDraftOrderByCreateAt(isDes: Int): LiveData<List<DraftWithFolderEntity>>

    /**
     * This uses the same CASE switch on title. SQLite's default binary collation is
     * case-sensitive, so "B" sorts before "a".
     */
    @Query("SELECT * FROM drafts WHERE insertStatus = 0 ORDER BY CASE WHEN :isDes != 0 THEN title END DESC, CASE WHEN :isDes = 0 THEN title END ASC")
    fun getAllDraftOrderByTitle(isDes: Int): LiveData<List<DraftWithFolderEntity>>

    /**
     * This finds the draft whatever its status, and gives null when the id is absent.
     */
    @Query("SELECT * FROM drafts WHERE id =:id ORDER BY updatedAt ASC")
    suspend fun getDraftById(id: Long): DraftWithFolderEntity?

    @Transaction
    @Query("SELECT * FROM drafts WHERE insertStatus = 0 ORDER BY CASE WHEN :isDes != 0 THEN updatedAt END DESC, CASE WHEN :isDes = 0 THEN updatedAt END ASC")
    fun getAllDraftOrderByUpdateAt(isDes: Int): LiveData<List<DraftWithFolderEntity>>


    /**
     * Deleted draft
     */
    @Query("UPDATE drafts SET insertStatus = 1 WHERE id = :draftId")
    suspend fun deleteDraftNotMoveToRecycle(draftId: Long)

    /**
     * This sets status 2 from any status, 3 included.
     */
    @Query("UPDATE drafts SET insertStatus = 2 WHERE id = :draftId")
    suspend fun deleteByDraftId(draftId: Long)

    @Query("UPDATE drafts SET insertStatus = 2 WHERE id IN (:draftIdList) ")
    suspend fun deleteByListDraft(draftIdList: List<Long>)

    /**
     * Only rows at status 1 move to 2; other rows are left alone.
     */
    @Query("UPDATE drafts SET insertStatus = 2 WHERE id = :draftId AND insertStatus = 1")
    suspend fun deleteLinkingDraft(draftId: Long)

    @Query("UPDATE drafts SET insertStatus = 2 WHERE id IN (:draftIdList) AND insertStatus = 1")
    suspend fun deleteLinkingListDraft(draftIdList: List<Long>)


    /**
     * Because not deleted draft = insertStatus == 0. so restore draft set to insertStatus = 0
     */
    @Query("UPDATE drafts SET insertStatus = 0 WHERE id = :draftId")
    suspend fun restoreDeletedDraft(draftId: Long)

    /**
     * This sets status 0 from any status, 3 included.
     */
    @Query("UPDATE drafts SET insertStatus = 0 WHERE id IN (:draftIdList) ")
    suspend fun restoreDeletedDrafts(draftIdList: List<Long>)


    /**
     * Because deleted draft = insertStatus == 2. so set to insertStatus = 3 and leave forever
     */
    @Query("UPDATE drafts SET insertStatus = 3 WHERE id = :draftId")
    suspend fun removeDeleteDraft(draftId: Long)

    @Query("UPDATE drafts SET insertStatus = 3 WHERE id IN (:draftIdList) ")
    suspend fun removeDeleteDrafts(draftIdList: List<Long>)

    /**
     * Only trash rows (status 2) change; rows at status 1 stay as they are.
     */
    @Query("UPDATE drafts SET insertStatus = 3 WHERE insertStatus = 2")
    suspend fun removeAllDeletedDraft()


    /**
     * Move draft
     **/
    @Insert
    fun moveDraftToFolder(item: FolderDraftCrossRefEntity): Long


    /**
     * Get folder with draft
     * */
    @Transaction
    @Query("SELECT * FROM draft_folders WHERE id = :folderId")
    fun getFolderWithDrafts(folderId: Long): LiveData<FolderWithDraftsEntity>

    /**
     * This is a blocking one-time read of the same data as getFolderWithDrafts.
     */
    @Transaction
    @Query("SELECT * FROM draft_folders WHERE id = :folderId")
    fun getFolderWithDraftsNoneLiveData(folderId: Long): FolderWithDraftsEntity

}
