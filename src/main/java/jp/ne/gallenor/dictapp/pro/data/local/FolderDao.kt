/*
 * Room DAO for folders and for the table that links drafts to folders. Folder lists come back as
 * LiveData, sorted by a field and an isDes flag, or in manual order. Each draft has one link row
 * keyed by its id, so a REPLACE insert or updateFolderForDraft moves the draft to another folder.
 * Emptying a folder either moves its links to folderId 0 or deletes them.
 */
package jp.ne.gallenor.dictapp.pro.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FolderDao {
    /**
     * Folder
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(folder: FolderEntity): Long

    /**
     * updatedAt defaults to the time of the call, so a rename also moves the folder up when
     * sorting by update time.
     */
    @Query("UPDATE folder SET name = :name, updatedAt = :updatedAt WHERE folderId=:folderId")
    suspend fun renameFolder(name: String, folderId: Long, updatedAt: Long = System.currentTimeMillis())

    /**
     * order is in backticks because it is an SQL keyword.
     */
    @Query("UPDATE folder set `order` = :order WHERE folderId = :folderId")
    suspend fun updateOrderFolder(folderId: Long, order: Long)

    @Query("SELECT * FROM folder")
    fun getAllFolder(): LiveData<List<FolderEntity>>

    /**
     * Only one CASE gives values. With isDes 1, the first key is updatedAt DESC and the second is
     * null for every row. With isDes 0 it is the other way round, so the sort is ascending. The
     * next two queries use the same pattern.
     */
    @Query("SELECT * FROM folder ORDER BY CASE WHEN :isDes != 0 THEN updatedAt END DESC, CASE WHEN :isDes = 0 THEN updatedAt END ASC")
    fun getAllFolderOrderByUpdateAt(isDes: Int): LiveData<List<FolderEntity>>

    @Query("SELECT * FROM folder ORDER BY CASE WHEN :isDes != 0 THEN createdAt END DESC, CASE WHEN :isDes = 0 THEN createdAt END ASC")
    fun getAllFolderOrderByCreateAt(isDes: Int): LiveData<List<FolderEntity>>

    @Query("SELECT * FROM folder ORDER BY CASE WHEN :isDes != 0 THEN name END DESC, CASE WHEN :isDes = 0 THEN name END ASC")
    fun getAllFolderOrderByTitle(isDes: Int): LiveData<List<FolderEntity>>

    /**
     * Lowest order comes first. Folders with the same order, such as the default 0, fall back to
     * the most recently updated first.
     */
    @Query("SELECT * FROM folder ORDER BY `order` ASC, updatedAt DESC")
    fun getAllFolderOrderByManual(): LiveData<List<FolderEntity>>


    /**
     * FolderEntity does not make name unique, so if names repeat, Room returns the first matching
     * row.
     */
    @Query("SELECT * FROM folder WHERE name=:name")
    fun checkNameFolder(name: String): FolderEntity?

    @Query("SELECT * FROM folder WHERE folderId = :id")
    fun checkIdFolder(id: Long): FolderEntity?

    @Query("Select count(*) from Folder where name = :name ")
    fun countFolderWithName(name: String) : Int

    /**
     * FolderDraftCrossRef
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun moveDraftToFolder(item: FolderDraftCrossRefEntity): Long

    @Query("SELECT * FROM folder_draft_cross_ref WHERE id=:draftId")
    fun searchFolderDraftCrossRefEntity(draftId: Long): FolderDraftCrossRefEntity?

    @Query("UPDATE folder_draft_cross_ref SET folderId = :folderId WHERE id = :draftId")
    suspend fun updateFolderForDraft(folderId: Long, draftId: Long)

    @Query("UPDATE folder SET updatedAt = :updatedAt WHERE folderId = :folderId")
    suspend fun updateDateFolder(folderId: Long, updatedAt: Long = System.currentTimeMillis())

    @Query("DELETE FROM folder_draft_cross_ref WHERE id = :draftId")
    suspend fun deleteByDraftId(draftId: Long)


    /**
     * FolderWithDraftsEntity
     */
    @Transaction
    @Query("SELECT * FROM folder WHERE folderId = :folderId")
    fun getFolderWithDrafts(folderId: Long): FolderWithDraftsEntity

    @Transaction
    @Query("SELECT * FROM folder WHERE folderId = :folderId")
    fun getFolderWithDraftsNoLiveData(folderId: Long): FolderWithDraftsEntity?

    /**
     * Delete by Folder Entity
     */

    @Query("DELETE FROM folder_draft_cross_ref WHERE folderId = :folderId")
    suspend fun deleteByFolderId(folderId: Long)

    /**
     * Move all of draft/document in Folder to the default folder (id 0)
     */

    @Transaction
    @Query("""
        UPDATE folder_draft_cross_ref
        SET folderId = 0
        WHERE folderId = :folderId
    """)
    /**
     * The links are kept, not deleted, so the drafts stay assigned, now to folderId 0.
     */
    suspend fun moveDraftToDefaultFolder(folderId: Long)

    /**
     * Delete the links of all draft/document of one Folder
     */

    @Transaction
    @Query("DELETE FROM folder_draft_cross_ref WHERE folderId = :folderId")
    suspend fun deleteAllLinkingDraft(folderId: Long)
}
