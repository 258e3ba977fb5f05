/*
 * Stores and reads drafts in the drafts table, and their folder links in
 * FolderDraftCrossRefEntity, through Room on an Android SQLite database. Writes run in one of two
 * ways: insert and moveDraftToFolder run on the caller's thread inside their own transaction, and
 * the rest are suspending calls handed to CoroutinesRoom with a Continuation. Reads come back as
 * LiveData that reruns its query when a watched table changes, as suspend results, or as blocking
 * values. The insert_status column separates listed drafts (0) from marked ones (9), and every
 * list, purge and restore query filters on those two values. Folder or draft data is joined in by
 * a second query through two private relationship fetchers, which fill a LongSparseArray that the
 * caller seeded from a first pass over its cursor.
 */
package jp.ne.gallenor.dictapp.pro.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DraftDao over one RoomDatabase. All fields are set once in the constructor and then
 * shared by every call, so each statement holder is used through acquire and release in a finally
 * block and is never kept by a caller.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftDao_Impl implements DraftDao {
  // Database that every query, transaction and invalidation observer goes through. It is passed in
  // once and never replaced.
  private final RoomDatabase __db;

  // Upsert adapter for drafts. Its SQL turns an id of 0 into NULL, so a fresh DraftEntity gets a
  // new row id.
  private final EntityInsertionAdapter<DraftEntity> __insertionAdapterOfDraftEntity;

  // Upsert adapter for folder links. Each row pairs a draft id, stored in column id, with a
  // folderId, which is how the two relationship fetchers join it.
  private final EntityInsertionAdapter<FolderDraftCrossRefEntity> __insertionAdapterOfFolderDraftCrossRefEntity;

  // Shared statement for the full save of one draft: title, content, update time, cursor position
  // and document id, selected by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDraft;

  // Writes only the cursor position, so a draft's text and updated_at stay as they were.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDraftContentCursorPos;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDraftWriteMode;

  // Writes the manual sort key that getAllDraftOrderByManual sorts by.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderDraft;

  // Writes order_folder, a sort key separate from `order`; no query in this class orders by it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderDraftOfFolder;

  // Soft delete: sets status 9 instead of removing the row, so getDeletedDraft still lists it and
  // restoreDeletedDraft can set it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDraftId;

  // Hard-deletes every row with status 9 in one statement; rows with any other status are
  // untouched.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllDeletedDraft;

  // Hard-deletes one draft only if it already has status 9; an id still at status 0 matches
  // nothing and stays.
  private final SharedSQLiteStatement __preparedStmtOfRemoveDeleteDraft;

  // Hard-deletes one draft whatever its status, without the status-9 step in between.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftNotMoveToRecycle;

  // Sets status back to 0 for one id, whatever status it had before.
  private final SharedSQLiteStatement __preparedStmtOfRestoreDeletedDraft;

  // Removes the folder links of one draft by the cross-ref id column, which holds the draft id;
  // the draft row itself stays.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinkingDraft;

  // Builds every statement holder once. A holder compiles its SQL from createQuery only when first
  // acquired, so nothing runs against the database here.
  public DraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftEntity = new EntityInsertionAdapter<DraftEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes this an upsert: a DraftEntity whose id already exists replaces
        // that row. nullif(?, 0) maps id 0 to NULL, so SQLite assigns the next rowid. For example,
        // id 0 inserts a new row, while id 42 overwrites row 42 with all twelve columns.
        return "INSERT OR REPLACE INTO `drafts` (`id`,`title`,`content`,`short_content`,`insert_status`,`created_at`,`updated_at`,`cursor_position`,`order`,`order_folder`,`write_mode`,`document_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftEntity value) {
        // Binding indexes must match the twelve placeholders in createQuery. Adding a column to
        // one and not the other shifts every later value into the wrong column.
        stmt.bindLong(1, value.getId());
        // Title, content, short_content and document_id can be null on the entity, so null is
        // bound explicitly; bindString does not take null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getShortContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortContent());
        }
        // The numeric fields are read from primitive getters, so they are bound without a null
        // check.
        stmt.bindLong(5, value.getInsertStatus());
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
        stmt.bindLong(8, value.getCursorPosition());
        stmt.bindLong(9, value.getOrder());
        stmt.bindLong(10, value.getOrder_folder());
        stmt.bindLong(11, value.getWrite_mode());
        // document_id is the last column and, like the text fields, can be stored as NULL.
        if (value.getDocument_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDocument_id());
        }
      }
    };
    this.__insertionAdapterOfFolderDraftCrossRefEntity = new EntityInsertionAdapter<FolderDraftCrossRefEntity>(__db) {
      @Override
      public String createQuery() {
        // Upsert of one link row: id is the draft id and folderId the folder, matching the joins
        // in both relationship fetchers.
        return "INSERT OR REPLACE INTO `FolderDraftCrossRefEntity` (`id`,`folderId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderDraftCrossRefEntity value) {
        // Both values are plain longs, so there is no null branch; a link always names both sides.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFolderId());
      }
    };
    this.__preparedStmtOfUpdateDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are in the order title, content, updated_at, cursor_position, document_id and
        // then id, and updateDraft binds indexes 1 to 6 in exactly that order. short_content,
        // insert_status and the sort keys are not written here.
        final String _query = "UPDATE drafts SET title = ?, content = ?, updated_at = ?, cursor_position =?, document_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDraftContentCursorPos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE drafts SET cursor_position = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDraftWriteMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE drafts SET write_mode = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `order` is backquoted because ORDER is an SQL keyword; without the quotes the statement
        // would not compile.
        final String _query = "UPDATE drafts SET `order` = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderDraftOfFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE drafts SET `order_folder` = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDraftId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is marked, not removed. It stays until removeAllDeletedDraft or
        // removeDeleteDraft clears it.
        final String _query = "UPDATE drafts SET insert_status = 9 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllDeletedDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM drafts WHERE insert_status = 9";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveDeleteDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra insert_status = 9 condition means that only drafts which are already marked
        // can be removed this way.
        final String _query = "DELETE FROM drafts WHERE insert_status = 9 and id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDraftNotMoveToRecycle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM drafts WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestoreDeletedDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE drafts SET insert_status = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLinkingDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id here is the draft id column of the link table, not a folder id, so every link of
        // that draft is removed.
        final String _query = "DELETE FROM FolderDraftCrossRefEntity WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs on the caller's thread in its own transaction and returns the row id of the inserted or
  // replaced draft. If the adapter throws, setTransactionSuccessful is skipped and endTransaction
  // rolls the write back.
  @Override
  public long insert(final DraftEntity draft) {
    // Throws if the caller is inside a suspending Room transaction, where a blocking call on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id that SQLite reports for the written row; for a draft passed in with id 0 this is
      // the newly assigned id.
      final long _result = __insertionAdapterOfDraftEntity.insertAndReturnId(draft);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction never stays open.
      __db.endTransaction();
    }
  }

  // Links a draft to a folder by upserting a cross-ref row and returns its row id. Under INSERT OR
  // REPLACE, a row that conflicts on a unique column is replaced rather than failing.
  @Override
  public long moveDraftToFolder(final FolderDraftCrossRefEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFolderDraftCrossRefEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending save of one draft's editable fields. With true, CoroutinesRoom.execute runs the
  // callable inside Room's transaction context, away from the main thread, and resumes the
  // continuation with Unit. An id with no row updates nothing and still completes normally.
  @Override
  public Object updateDraft(final long id, final String title, final String content,
      final long updatedAt, final int cursorPos, final String documentId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Returns the shared compiled statement, or a new one if another call is holding it. It
        // must be released in the outer finally, or every later call compiles a fresh statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraft.acquire();
        int _argIndex = 1;
        // title, content and documentId may each be null and are stored as SQL NULL.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, content);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
        // cursorPos is an int that is widened to long for binding; negative values are stored as
        // given.
        _stmt.bindLong(_argIndex, cursorPos);
        _argIndex = 5;
        if (documentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, documentId);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        // All values are bound before the transaction opens. The inner finally ends the
        // transaction and the outer finally gives the statement back, in that order.
        try {
          __db.beginTransaction();
          try {
            // The affected row count is discarded, so callers only see completion or an exception.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending write of only the caret position of one draft. updated_at is not changed, so lists
  // sorted by update time keep their order.
  @Override
  public Object updateDraftContentCursorPos(final long id, final int cursorPos,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The same acquire and release pairing as updateDraft; this holder is separate, so the two
        // methods never contend for one statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraftContentCursorPos.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cursorPos);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDraftContentCursorPos.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending write of write_mode for one draft. The value is stored as given, with no range
  // check.
  @Override
  public Object updateDraftWriteMode(final long id, final int writeMode,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraftWriteMode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, writeMode);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDraftWriteMode.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the manual sort key. getAllDraftOrderByManual sorts it ascending, so a smaller value
  // lists first, and drafts with equal values fall back to newest-created first.
  @Override
  public Object updateOrderDraft(final long draftId, final long order,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDraft.acquire();
        int _argIndex = 1;
        // order is bound before draftId because the SET placeholder comes first in the SQL.
        _stmt.bindLong(_argIndex, order);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOrderDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets order_folder for one draft and touches no other column.
  @Override
  public Object updateOrderDraftOfFolder(final long draftId, final long order_folder,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDraftOfFolder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, order_folder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOrderDraftOfFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Soft delete. The draft leaves the lists that filter on status 0 and appears in
  // getDeletedDraft. Its folder links stay, and getFolderWithDrafts, whose drafts query has no
  // status filter, still returns it; deleteLinkingDraft removes the links separately.
  @Override
  public Object deleteByDraftId(final long draftId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDraftId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDraftId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Purges every status-9 row in one statement. With none marked it deletes nothing and still
  // completes.
  @Override
  public Object removeAllDeletedDraft(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement has no parameters, so it runs as acquired, with no binding step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllDeletedDraft.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllDeletedDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Permanently removes one draft, but only if it is already marked 9; calling it for an active
  // draft leaves that draft in place.
  @Override
  public Object removeDeleteDraft(final long draftId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDeleteDraft.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveDeleteDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the row whatever its status. This statement does not touch the draft's links in
  // FolderDraftCrossRefEntity.
  @Override
  public Object deleteDraftNotMoveToRecycle(final long draftId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftNotMoveToRecycle.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDraftNotMoveToRecycle.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets status 0 for one id, which returns a marked draft to the active lists; restoring an
  // already active draft leaves it as it was.
  @Override
  public Object restoreDeletedDraft(final long draftId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreDeletedDraft.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestoreDeletedDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  // The draftId argument is matched against the cross-ref id column. Every link of that draft
  // goes, so the draft ends up in no folder while its own row is kept.
  @Override
  public Object deleteLinkingDraft(final long draftId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinkingDraft.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, draftId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLinkingDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending read of one full draft, with content since the query is SELECT *, paired with its
  // folder. It passes false for inTransaction and a cancellation signal, so cancelling the
  // coroutine can abort the query. It returns null when no row has that id.
  @Override
  public Object getDraftById(final long id,
      final Continuation<? super DraftWithFolderEntity> continuation) {
    final String _sql = "SELECT * FROM drafts WHERE id = ?";
    // The query object comes from Room's pool and is released in the finally below after its
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DraftWithFolderEntity>() {
      @Override
      public DraftWithFolderEntity call() throws Exception {
        // true lets Room copy the cursor into memory when needed, because it is walked twice with
        // the folder query running between the two passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name because SELECT * fixes no column order. A missing
          // column throws instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "short_content");
          final int _cursorIndexOfInsertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCursorPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor_position");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfOrderFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_folder");
          final int _cursorIndexOfWriteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "write_mode");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
          // Keyed by draft id. Each key starts with a null value, which the relationship fetch
          // replaces with the linked folder if one exists.
          final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
          while (_cursor.moveToNext()) {
            final long _key = _cursor.getLong(_cursorIndexOfId);
            _collectionFolder.put(_key, null);
          }
          // Rewinds after the key pass so that moveToFirst below reads the row again.
          _cursor.moveToPosition(-1);
          // Fills the map in place; a draft with no folder link keeps its null value.
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_collectionFolder);
          final DraftWithFolderEntity _result;
          // Only the first row is read; any further row with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final DraftEntity _tmpDraft;
            // A DraftEntity is built unless all twelve columns are NULL. One non-null column is
            // enough for the whole entity to be built.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShortContent) && _cursor.isNull(_cursorIndexOfInsertStatus) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCursorPosition) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfOrderFolder) && _cursor.isNull(_cursorIndexOfWriteMode) && _cursor.isNull(_cursorIndexOfDocumentId))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpShortContent;
              if (_cursor.isNull(_cursorIndexOfShortContent)) {
                _tmpShortContent = null;
              } else {
                _tmpShortContent = _cursor.getString(_cursorIndexOfShortContent);
              }
              final int _tmpInsertStatus;
              // Integer columns are read with no NULL check, unlike the text columns just above.
              _tmpInsertStatus = _cursor.getInt(_cursorIndexOfInsertStatus);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              final int _tmpCursorPosition;
              _tmpCursorPosition = _cursor.getInt(_cursorIndexOfCursorPosition);
              final long _tmpOrder;
              _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
              final long _tmpOrder_folder;
              _tmpOrder_folder = _cursor.getLong(_cursorIndexOfOrderFolder);
              final int _tmpWrite_mode;
              _tmpWrite_mode = _cursor.getInt(_cursorIndexOfWriteMode);
              final String _tmpDocument_id;
              if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                _tmpDocument_id = null;
              } else {
                _tmpDocument_id = _cursor.getString(_cursorIndexOfDocumentId);
              }
              // The constructor arguments follow the table's column order; every mapping block in
              // this class uses the same order.
              _tmpDraft = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            }  else  {
              _tmpDraft = null;
            }
            final FolderEntity _tmpFolderEntity;
            // The folder is looked up by reading the id column again, because _tmpDraft may be
            // null.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _tmpFolderEntity = _collectionFolder.get(_tmpKey);
            // A wrapper is returned whenever a row exists, with a null folder for a draft that is
            // not linked.
            _result = new DraftWithFolderEntity(_tmpDraft,_tmpFolderEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData of drafts with status 0, most recently updated first. It reruns only when drafts
  // changes, so folder changes alone do not re-emit. Content is replaced by a string literal and
  // short_content by a prefix of the stored content taken with substr, so list rows do not carry
  // full texts; getDraftById supplies those.
  @Override
  public LiveData<List<DraftEntity>> getActiveDraft() {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 0 ORDER BY updated_at DESC";
    // Held for the LiveData's lifetime and released only in finalize below, because the callable
    // reruns the same query on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each run out of a transaction; this query reads a single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"drafts"}, false, new Callable<List<DraftEntity>>() {
      @Override
      public List<DraftEntity> call() throws Exception {
        // false, because the cursor is read in one pass with no second query in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed indexes follow the column list of the SELECT above; reordering those
          // columns means changing these numbers.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          // Column 2 is a constant literal that is never NULL, so the content passed to
          // DraftEntity is that literal, not the stored text.
          final int _cursorIndexOfContent = 2;
          final int _cursorIndexOfShortContent = 3;
          final int _cursorIndexOfInsertStatus = 4;
          final int _cursorIndexOfCreatedAt = 5;
          final int _cursorIndexOfUpdatedAt = 6;
          final int _cursorIndexOfCursorPosition = 7;
          final int _cursorIndexOfOrder = 8;
          final int _cursorIndexOfOrderFolder = 9;
          final int _cursorIndexOfWriteMode = 10;
          final int _cursorIndexOfDocumentId = 11;
          // Sized from getCount. An empty result gives an empty list, not null.
          final List<DraftEntity> _result = new ArrayList<DraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpShortContent;
            if (_cursor.isNull(_cursorIndexOfShortContent)) {
              _tmpShortContent = null;
            } else {
              _tmpShortContent = _cursor.getString(_cursorIndexOfShortContent);
            }
            final int _tmpInsertStatus;
            _tmpInsertStatus = _cursor.getInt(_cursorIndexOfInsertStatus);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpCursorPosition;
            _tmpCursorPosition = _cursor.getInt(_cursorIndexOfCursorPosition);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final long _tmpOrder_folder;
            _tmpOrder_folder = _cursor.getLong(_cursorIndexOfOrderFolder);
            final int _tmpWrite_mode;
            _tmpWrite_mode = _cursor.getInt(_cursorIndexOfWriteMode);
            final String _tmpDocument_id;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocument_id = null;
            } else {
              _tmpDocument_id = _cursor.getString(_cursorIndexOfDocumentId);
            }
            _item = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back once the callable is garbage collected; when that happens is
      // up to the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The same rows and order as getActiveDraft, each paired with its folder. It also watches folder
  // and FolderDraftCrossRefEntity, so renaming a folder or relinking a draft re-emits the list.
  @Override
  public LiveData<List<DraftWithFolderEntity>> getActiveDraftWithFolder() {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 0 ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FolderDraftCrossRefEntity","folder","drafts"}, false, new Callable<List<DraftWithFolderEntity>>() {
      @Override
      public List<DraftWithFolderEntity> call() throws Exception {
        // true allows a copied cursor, because the folder fetch runs its own query between the two
        // passes over this cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
          while (_cursor.moveToNext()) {
            // Index 0 is id. Each draft id becomes a key with a null value for the folder fetch to
            // fill.
            final long _key = _cursor.getLong(0);
            _collectionFolder.put(_key, null);
          }
          // Rewinds to before the first row so that the mapping loop below starts at row 0.
          _cursor.moveToPosition(-1);
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_collectionFolder);
          final List<DraftWithFolderEntity> _result = new ArrayList<DraftWithFolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftWithFolderEntity _item;
            final DraftEntity _tmpDraft;
            // The same all-NULL test as in getDraftById, written with fixed indexes 0 to 11.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final String _tmpShortContent;
              if (_cursor.isNull(3)) {
                _tmpShortContent = null;
              } else {
                _tmpShortContent = _cursor.getString(3);
              }
              final int _tmpInsertStatus;
              _tmpInsertStatus = _cursor.getInt(4);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(5);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(6);
              final int _tmpCursorPosition;
              _tmpCursorPosition = _cursor.getInt(7);
              final long _tmpOrder;
              _tmpOrder = _cursor.getLong(8);
              final long _tmpOrder_folder;
              _tmpOrder_folder = _cursor.getLong(9);
              final int _tmpWrite_mode;
              _tmpWrite_mode = _cursor.getInt(10);
              final String _tmpDocument_id;
              if (_cursor.isNull(11)) {
                _tmpDocument_id = null;
              } else {
                _tmpDocument_id = _cursor.getString(11);
              }
              _tmpDraft = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            }  else  {
              _tmpDraft = null;
            }
            final FolderEntity _tmpFolderEntity;
            // The folder is taken from the map by draft id; a draft with no link gets null.
            final long _tmpKey = _cursor.getLong(0);
            _tmpFolderEntity = _collectionFolder.get(_tmpKey);
            _item = new DraftWithFolderEntity(_tmpDraft,_tmpFolderEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Active drafts with folders, sorted by creation time. isDes is bound twice, once for each CASE.
  // With 1, the first key is created_at and the second is NULL for every row, so the newest are
  // first; with 0, the first key is NULL for all and the second is created_at, so the oldest are
  // first. Any other value makes both keys NULL, so the query sets no order.
  @Override
  public LiveData<List<DraftWithFolderEntity>> getAllDraftOrderByCreateAt(final int isDes) {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 0 ORDER BY CASE WHEN ? = 1 THEN created_at END DESC, CASE WHEN ? = 0 THEN created_at END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders need the same value, because each CASE compares its own copy of it.
    _statement.bindLong(_argIndex, isDes);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDes);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FolderDraftCrossRefEntity","folder","drafts"}, false, new Callable<List<DraftWithFolderEntity>>() {
      @Override
      public List<DraftWithFolderEntity> call() throws Exception {
        // The cursor is read twice with the folder query in between, hence true.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
          while (_cursor.moveToNext()) {
            final long _key = _cursor.getLong(0);
            _collectionFolder.put(_key, null);
          }
          _cursor.moveToPosition(-1);
          // Attaches folders to the drafts found by this sorted query; the map order is by key,
          // and the result list keeps the cursor's sorted order.
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_collectionFolder);
          final List<DraftWithFolderEntity> _result = new ArrayList<DraftWithFolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftWithFolderEntity _item;
            final DraftEntity _tmpDraft;
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final String _tmpShortContent;
              if (_cursor.isNull(3)) {
                _tmpShortContent = null;
              } else {
                _tmpShortContent = _cursor.getString(3);
              }
              final int _tmpInsertStatus;
              _tmpInsertStatus = _cursor.getInt(4);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(5);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(6);
              final int _tmpCursorPosition;
              _tmpCursorPosition = _cursor.getInt(7);
              final long _tmpOrder;
              _tmpOrder = _cursor.getLong(8);
              final long _tmpOrder_folder;
              _tmpOrder_folder = _cursor.getLong(9);
              final int _tmpWrite_mode;
              _tmpWrite_mode = _cursor.getInt(10);
              final String _tmpDocument_id;
              if (_cursor.isNull(11)) {
                _tmpDocument_id = null;
              } else {
                _tmpDocument_id = _cursor.getString(11);
              }
              _tmpDraft = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            }  else  {
              _tmpDraft = null;
            }
            final FolderEntity _tmpFolderEntity;
            final long _tmpKey = _cursor.getLong(0);
            _tmpFolderEntity = _collectionFolder.get(_tmpKey);
            _item = new DraftWithFolderEntity(_tmpDraft,_tmpFolderEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The same switch as getAllDraftOrderByCreateAt, applied to updated_at. For example, updated_at
  // values 300, 100 and 200 come out as 300, 200, 100 with isDes 1, and as 100, 200, 300 with
  // isDes 0. A call to updateDraft bumps updated_at, but updateDraftContentCursorPos does not.
  @Override
  public LiveData<List<DraftWithFolderEntity>> getAllDraftOrderByUpdateAt(final int isDes) {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 0 ORDER BY CASE WHEN ? = 1 THEN updated_at END DESC, CASE WHEN ? = 0 THEN updated_at END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The value must be bound at both indexes; otherwise one CASE compares against an unset
    // parameter.
    _statement.bindLong(_argIndex, isDes);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDes);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FolderDraftCrossRefEntity","folder","drafts"}, false, new Callable<List<DraftWithFolderEntity>>() {
      @Override
      public List<DraftWithFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
          while (_cursor.moveToNext()) {
            final long _key = _cursor.getLong(0);
            _collectionFolder.put(_key, null);
          }
          _cursor.moveToPosition(-1);
          // The folder pairing is the same as in the other list queries, so each draft gets at
          // most one folder.
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_collectionFolder);
          final List<DraftWithFolderEntity> _result = new ArrayList<DraftWithFolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftWithFolderEntity _item;
            final DraftEntity _tmpDraft;
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final String _tmpShortContent;
              if (_cursor.isNull(3)) {
                _tmpShortContent = null;
              } else {
                _tmpShortContent = _cursor.getString(3);
              }
              final int _tmpInsertStatus;
              _tmpInsertStatus = _cursor.getInt(4);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(5);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(6);
              final int _tmpCursorPosition;
              _tmpCursorPosition = _cursor.getInt(7);
              final long _tmpOrder;
              _tmpOrder = _cursor.getLong(8);
              final long _tmpOrder_folder;
              _tmpOrder_folder = _cursor.getLong(9);
              final int _tmpWrite_mode;
              _tmpWrite_mode = _cursor.getInt(10);
              final String _tmpDocument_id;
              if (_cursor.isNull(11)) {
                _tmpDocument_id = null;
              } else {
                _tmpDocument_id = _cursor.getString(11);
              }
              _tmpDraft = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            }  else  {
              _tmpDraft = null;
            }
            final FolderEntity _tmpFolderEntity;
            final long _tmpKey = _cursor.getLong(0);
            _tmpFolderEntity = _collectionFolder.get(_tmpKey);
            _item = new DraftWithFolderEntity(_tmpDraft,_tmpFolderEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sorted by `order` ascending, with ties broken by created_at descending. For example, drafts
  // with order 1, 1 and 2 created at 10, 20 and 5 list as (1,20), (1,10), (2,5). updateOrderDraft
  // sets the first key.
  @Override
  public LiveData<List<DraftWithFolderEntity>> getAllDraftOrderByManual() {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 0 ORDER BY `order` ASC, created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FolderDraftCrossRefEntity","folder","drafts"}, false, new Callable<List<DraftWithFolderEntity>>() {
      @Override
      public List<DraftWithFolderEntity> call() throws Exception {
        // A copied cursor is allowed because the folder fetch runs between the two passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
          while (_cursor.moveToNext()) {
            final long _key = _cursor.getLong(0);
            _collectionFolder.put(_key, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_collectionFolder);
          final List<DraftWithFolderEntity> _result = new ArrayList<DraftWithFolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftWithFolderEntity _item;
            final DraftEntity _tmpDraft;
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final String _tmpShortContent;
              if (_cursor.isNull(3)) {
                _tmpShortContent = null;
              } else {
                _tmpShortContent = _cursor.getString(3);
              }
              final int _tmpInsertStatus;
              _tmpInsertStatus = _cursor.getInt(4);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(5);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(6);
              final int _tmpCursorPosition;
              _tmpCursorPosition = _cursor.getInt(7);
              final long _tmpOrder;
              _tmpOrder = _cursor.getLong(8);
              final long _tmpOrder_folder;
              _tmpOrder_folder = _cursor.getLong(9);
              final int _tmpWrite_mode;
              _tmpWrite_mode = _cursor.getInt(10);
              final String _tmpDocument_id;
              if (_cursor.isNull(11)) {
                _tmpDocument_id = null;
              } else {
                _tmpDocument_id = _cursor.getString(11);
              }
              _tmpDraft = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            }  else  {
              _tmpDraft = null;
            }
            final FolderEntity _tmpFolderEntity;
            final long _tmpKey = _cursor.getLong(0);
            _tmpFolderEntity = _collectionFolder.get(_tmpKey);
            _item = new DraftWithFolderEntity(_tmpDraft,_tmpFolderEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sorted by title with the same isDes switch as the time-based lists. SQLite puts NULL titles
  // first in ascending order and last in descending order. It compares text with its default
  // BINARY collation, so uppercase letters sort before lowercase.
  @Override
  public LiveData<List<DraftWithFolderEntity>> getAllDraftOrderByTitle(final int isDes) {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 0 ORDER BY CASE WHEN ? = 1 THEN title END DESC, CASE WHEN ? = 0 THEN title END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both copies of isDes are bound, one for each CASE in the ORDER BY.
    _statement.bindLong(_argIndex, isDes);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDes);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FolderDraftCrossRefEntity","folder","drafts"}, false, new Callable<List<DraftWithFolderEntity>>() {
      @Override
      public List<DraftWithFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
          while (_cursor.moveToNext()) {
            final long _key = _cursor.getLong(0);
            _collectionFolder.put(_key, null);
          }
          _cursor.moveToPosition(-1);
          // Folders are attached the same way as in the other sorted lists; a draft with no link
          // gets null.
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_collectionFolder);
          final List<DraftWithFolderEntity> _result = new ArrayList<DraftWithFolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftWithFolderEntity _item;
            final DraftEntity _tmpDraft;
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final String _tmpShortContent;
              if (_cursor.isNull(3)) {
                _tmpShortContent = null;
              } else {
                _tmpShortContent = _cursor.getString(3);
              }
              final int _tmpInsertStatus;
              _tmpInsertStatus = _cursor.getInt(4);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(5);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(6);
              final int _tmpCursorPosition;
              _tmpCursorPosition = _cursor.getInt(7);
              final long _tmpOrder;
              _tmpOrder = _cursor.getLong(8);
              final long _tmpOrder_folder;
              _tmpOrder_folder = _cursor.getLong(9);
              final int _tmpWrite_mode;
              _tmpWrite_mode = _cursor.getInt(10);
              final String _tmpDocument_id;
              if (_cursor.isNull(11)) {
                _tmpDocument_id = null;
              } else {
                _tmpDocument_id = _cursor.getString(11);
              }
              _tmpDraft = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            }  else  {
              _tmpDraft = null;
            }
            final FolderEntity _tmpFolderEntity;
            final long _tmpKey = _cursor.getLong(0);
            _tmpFolderEntity = _collectionFolder.get(_tmpKey);
            _item = new DraftWithFolderEntity(_tmpDraft,_tmpFolderEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists status-9 drafts, most recently updated first, watching only drafts and with no folder
  // pairing. deleteByDraftId does not touch updated_at, so this order reflects the last edit, not
  // the time the draft was marked.
  @Override
  public LiveData<List<DraftEntity>> getDeletedDraft() {
    final String _sql = "SELECT id, title, '' as content, substr(content, 0, 100) as short_content, insert_status, created_at, updated_at,cursor_position, `order`, order_folder, write_mode, document_id FROM drafts WHERE insert_status = 9 ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"drafts"}, false, new Callable<List<DraftEntity>>() {
      @Override
      public List<DraftEntity> call() throws Exception {
        // The cursor is read once and nothing else is queried, so no copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfContent = 2;
          final int _cursorIndexOfShortContent = 3;
          final int _cursorIndexOfInsertStatus = 4;
          final int _cursorIndexOfCreatedAt = 5;
          final int _cursorIndexOfUpdatedAt = 6;
          final int _cursorIndexOfCursorPosition = 7;
          final int _cursorIndexOfOrder = 8;
          final int _cursorIndexOfOrderFolder = 9;
          final int _cursorIndexOfWriteMode = 10;
          final int _cursorIndexOfDocumentId = 11;
          // Sized from the row count; with nothing marked, the LiveData emits an empty list.
          final List<DraftEntity> _result = new ArrayList<DraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpShortContent;
            if (_cursor.isNull(_cursorIndexOfShortContent)) {
              _tmpShortContent = null;
            } else {
              _tmpShortContent = _cursor.getString(_cursorIndexOfShortContent);
            }
            final int _tmpInsertStatus;
            _tmpInsertStatus = _cursor.getInt(_cursorIndexOfInsertStatus);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpCursorPosition;
            _tmpCursorPosition = _cursor.getInt(_cursorIndexOfCursorPosition);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final long _tmpOrder_folder;
            _tmpOrder_folder = _cursor.getLong(_cursorIndexOfOrderFolder);
            final int _tmpWrite_mode;
            _tmpWrite_mode = _cursor.getInt(_cursorIndexOfWriteMode);
            final String _tmpDocument_id;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocument_id = null;
            } else {
              _tmpDocument_id = _cursor.getString(_cursorIndexOfDocumentId);
            }
            _item = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every draft row, of any status and with full content. It runs on the caller's
  // thread and is not observed.
  @Override
  public List<DraftEntity> getAllDraft() {
    final String _sql = "SELECT * FROM drafts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This blocking read refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * fixes no order; a missing one throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "short_content");
      final int _cursorIndexOfInsertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCursorPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor_position");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfOrderFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_folder");
      final int _cursorIndexOfWriteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "write_mode");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final List<DraftEntity> _result = new ArrayList<DraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DraftEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpShortContent;
        if (_cursor.isNull(_cursorIndexOfShortContent)) {
          _tmpShortContent = null;
        } else {
          _tmpShortContent = _cursor.getString(_cursorIndexOfShortContent);
        }
        final int _tmpInsertStatus;
        _tmpInsertStatus = _cursor.getInt(_cursorIndexOfInsertStatus);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final int _tmpCursorPosition;
        _tmpCursorPosition = _cursor.getInt(_cursorIndexOfCursorPosition);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpOrder_folder;
        _tmpOrder_folder = _cursor.getLong(_cursorIndexOfOrderFolder);
        final int _tmpWrite_mode;
        _tmpWrite_mode = _cursor.getInt(_cursorIndexOfWriteMode);
        final String _tmpDocument_id;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocument_id = null;
        } else {
          _tmpDocument_id = _cursor.getString(_cursorIndexOfDocumentId);
        }
        _item = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right away because the read runs only once.
      _statement.release();
    }
  }

  // LiveData of one folder with every draft linked to it. true selects Room's transaction
  // executor, and the callable opens its own transaction so the folder query and the drafts query
  // see the same data. Drafts come back with full content and of any status, since the drafts
  // query has no insert_status filter. It emits null when no folder has that id.
  @Override
  public LiveData<FolderWithDraftsEntity> getFolderWithDrafts(final long folderId) {
    final String _sql = "SELECT * FROM folder WHERE folderId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FolderDraftCrossRefEntity","drafts","folder"}, true, new Callable<FolderWithDraftsEntity>() {
      @Override
      public FolderWithDraftsEntity call() throws Exception {
        // Wraps both queries so that a write between them cannot split the result.
        __db.beginTransaction();
        try {
          // true, because the drafts fetch queries the database between the two passes over this
          // cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            // Keyed by folderId, each key holding an empty list that the drafts fetch appends to.
            // The get-then-put guard keeps one list per key if a folderId repeats.
            final androidx.collection.LongSparseArray<ArrayList<DraftEntity>> _collectionDrafts = new androidx.collection.LongSparseArray<ArrayList<DraftEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
              ArrayList<DraftEntity> _tmpDrafts = _collectionDrafts.get(_tmpKey);
              if (_tmpDrafts == null) {
                _tmpDrafts = new ArrayList<DraftEntity>();
                _collectionDrafts.put(_tmpKey, _tmpDrafts);
              }
            }
            // Rewinds so that moveToFirst below reads the folder row again.
            _cursor.moveToPosition(-1);
            // Appends the linked drafts to each list in place; a folder with no links keeps an
            // empty list.
            __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_collectionDrafts);
            final FolderWithDraftsEntity _result;
            if(_cursor.moveToFirst()) {
              final FolderEntity _tmpFolder;
              // A FolderEntity is built unless all five columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfOrder))) {
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final long _tmpCreated_at;
                _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdated_at;
                _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpOrder;
                _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                _tmpFolder = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
              }  else  {
                _tmpFolder = null;
              }
              // A folder with no links still gets an empty list, never null; the fallback covers a
              // key missing from the map.
              ArrayList<DraftEntity> _tmpDraftsCollection = _collectionDrafts.get(_cursor.getLong(_cursorIndexOfFolderId));
              if (_tmpDraftsCollection == null) {
                _tmpDraftsCollection = new ArrayList<DraftEntity>();
              }
              _result = new FolderWithDraftsEntity(_tmpFolder,_tmpDraftsCollection);
            } else {
              _result = null;
            }
            // Marked successful only after reading, so an exception rolls back this read-only
            // transaction and is passed on.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is collected; until then each rerun reuses it
      // with the same folderId bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-time version of getFolderWithDrafts on the caller's thread. It uses the same
  // transaction, the same pairing and the same null result for an unknown folderId.
  @Override
  public FolderWithDraftsEntity getFolderWithDraftsNoneLiveData(final long folderId) {
    final String _sql = "SELECT * FROM folder WHERE folderId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // Checked before the transaction begins, so a misplaced call fails before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final androidx.collection.LongSparseArray<ArrayList<DraftEntity>> _collectionDrafts = new androidx.collection.LongSparseArray<ArrayList<DraftEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
          ArrayList<DraftEntity> _tmpDrafts = _collectionDrafts.get(_tmpKey);
          if (_tmpDrafts == null) {
            _tmpDrafts = new ArrayList<DraftEntity>();
            _collectionDrafts.put(_tmpKey, _tmpDrafts);
          }
        }
        _cursor.moveToPosition(-1);
        // Fills each folder's list in place; the drafts are of any status and carry full content.
        __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_collectionDrafts);
        final FolderWithDraftsEntity _result;
        if(_cursor.moveToFirst()) {
          final FolderEntity _tmpFolder;
          if (! (_cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfOrder))) {
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            _tmpFolder = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
          }  else  {
            _tmpFolder = null;
          }
          ArrayList<DraftEntity> _tmpDraftsCollection = _collectionDrafts.get(_cursor.getLong(_cursorIndexOfFolderId));
          if (_tmpDraftsCollection == null) {
            _tmpDraftsCollection = new ArrayList<DraftEntity>();
          }
          _result = new FolderWithDraftsEntity(_tmpFolder,_tmpDraftsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query is released together with the cursor here, unlike the LiveData version,
        // which keeps it for reruns.
        _statement.release();
      }
    } finally {
      // Ends the transaction whether or not the read succeeded.
      __db.endTransaction();
    }
  }

  // Soft-deletes many drafts in one statement. The SQL is built per call with one placeholder per
  // list element, so ids [3, 7, 9] give id in (?,?,?) with 3, 7 and 9 bound at indexes 1 to 3. A
  // null element binds NULL, which matches no row.
  @Override
  public Object deleteByListDraft(final List<Long> draftIdList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE drafts SET insert_status = 9 WHERE id in (");
        final int _inputSize = draftIdList.size();
        // Appends as many comma-separated placeholders as there are list elements.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the number of placeholders depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Starts at 1 because SQLite parameter indexes are 1-based.
        int _argIndex = 1;
        for (Long _item : draftIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is built and bound before the transaction begins; only its execution is
        // inside.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Permanently removes the listed drafts, but only those already at status 9; listed ids still at
  // 0 survive. For example, with ids [4, 5] where only 5 is marked, only row 5 is removed.
  @Override
  public Object removeDeleteDrafts(final List<Long> draftIdList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The status condition is ANDed with the id list, so both must hold for a row to go.
        _stringBuilder.append("DELETE FROM drafts WHERE insert_status = 9 and id in (");
        final int _inputSize = draftIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : draftIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets status 0 for each listed id in one statement, whatever each row's previous status. Ids
  // with no row are ignored.
  @Override
  public Object restoreDeletedDrafts(final List<Long> draftIdList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per list element is appended after this prefix, as in deleteByListDraft.
        _stringBuilder.append("UPDATE drafts SET insert_status = 0 WHERE id in (");
        final int _inputSize = draftIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : draftIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every folder link of each listed draft id in one statement; the draft rows themselves
  // are untouched.
  @Override
  public Object deleteLinkingListDraft(final List<Long> draftIdList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matched against the link table's id column, which holds draft ids, not folder ids.
        _stringBuilder.append("DELETE FROM FolderDraftCrossRefEntity WHERE id in (");
        final int _inputSize = draftIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : draftIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports that this DAO uses no type converters; every mapped column is read and written as a
  // plain integer or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map, keyed by draft id, with the folder each draft is linked to, by joining
  // FolderDraftCrossRefEntity to folder. An empty map returns at once with no query. Keys with no
  // matching link keep their current value, which every caller seeds as null.
  private void __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(
      final androidx.collection.LongSparseArray<FolderEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      // Example: 2,100 keys run as chunks of 999, 999 and 102. Each chunk's results are new
      // FolderEntity objects placed in the inner map, so putAll copies them into _map before the
      // inner map is cleared for the next chunk.
      final androidx.collection.LongSparseArray<FolderEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<FolderEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // The last partial chunk; it is skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipfolderAsjpNeGooDictappProDataLocalFolderEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the full key set is not also queried in one statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's id column comes last, as column 5, and carries the draft id that each folder
    // row belongs to.
    _stringBuilder.append("SELECT `folder`.`folderId` AS `folderId`,`folder`.`name` AS `name`,`folder`.`created_at` AS `created_at`,`folder`.`updated_at` AS `updated_at`,`folder`.`order` AS `order`,_junction.`id` FROM `FolderDraftCrossRefEntity` AS _junction INNER JOIN `folder` ON (_junction.`folderId` = `folder`.`folderId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, none besides.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // false, because each row is read once in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(5);
        // Rows are matched back by draft id. A draft linked to several folders has its entry
        // overwritten on each row, so the folder from the last row read is kept.
        if (_map.containsKey(_key)) {
          final FolderEntity _item_1;
          final long _tmpFolderId;
          // The columns read are 0 to 4 in the SELECT's order: folderId, name, created_at,
          // updated_at, order.
          _tmpFolderId = _cursor.getLong(0);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final long _tmpCreated_at;
          _tmpCreated_at = _cursor.getLong(2);
          final long _tmpUpdated_at;
          _tmpUpdated_at = _cursor.getLong(3);
          final long _tmpOrder;
          _tmpOrder = _cursor.getLong(4);
          _item_1 = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each folder's list, keyed by folderId, every draft linked to it through
  // FolderDraftCrossRefEntity. The lists are changed in place, so the caller's map sees the drafts
  // with no value returned.
  private void __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(
      final androidx.collection.LongSparseArray<ArrayList<DraftEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      final androidx.collection.LongSparseArray<ArrayList<DraftEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<DraftEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects, so drafts that the recursive call appends
        // land in the outer map's lists. Unlike the folder fetch, no putAll is needed here.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk; with exactly 999 or 1,998 keys nothing is left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 12, the junction's folderId, tells which folder list a draft row belongs in. No
    // insert_status filter is applied, so drafts marked 9 are included.
    _stringBuilder.append("SELECT `drafts`.`id` AS `id`,`drafts`.`title` AS `title`,`drafts`.`content` AS `content`,`drafts`.`short_content` AS `short_content`,`drafts`.`insert_status` AS `insert_status`,`drafts`.`created_at` AS `created_at`,`drafts`.`updated_at` AS `updated_at`,`drafts`.`cursor_position` AS `cursor_position`,`drafts`.`order` AS `order`,`drafts`.`order_folder` AS `order_folder`,`drafts`.`write_mode` AS `write_mode`,`drafts`.`document_id` AS `document_id`,_junction.`folderId` FROM `FolderDraftCrossRefEntity` AS _junction INNER JOIN `drafts` ON (_junction.`id` = `drafts`.`id`) WHERE _junction.`folderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // The folderId that this draft row was joined through, used as the map key.
        final long _key = _cursor.getLong(12);
        final ArrayList<DraftEntity> _tmpRelation = _map.get(_key);
        // A null list means the folderId is not a key, and such a row is skipped.
        if (_tmpRelation != null) {
          final DraftEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final String _tmpContent;
          if (_cursor.isNull(2)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(2);
          }
          final String _tmpShortContent;
          if (_cursor.isNull(3)) {
            _tmpShortContent = null;
          } else {
            _tmpShortContent = _cursor.getString(3);
          }
          final int _tmpInsertStatus;
          _tmpInsertStatus = _cursor.getInt(4);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(5);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(6);
          final int _tmpCursorPosition;
          _tmpCursorPosition = _cursor.getInt(7);
          final long _tmpOrder;
          _tmpOrder = _cursor.getLong(8);
          final long _tmpOrder_folder;
          _tmpOrder_folder = _cursor.getLong(9);
          final int _tmpWrite_mode;
          _tmpWrite_mode = _cursor.getInt(10);
          final String _tmpDocument_id;
          if (_cursor.isNull(11)) {
            _tmpDocument_id = null;
          } else {
            _tmpDocument_id = _cursor.getString(11);
          }
          _item_1 = new DraftEntity(_tmpId,_tmpTitle,_tmpContent,_tmpShortContent,_tmpInsertStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCursorPosition,_tmpOrder,_tmpOrder_folder,_tmpWrite_mode,_tmpDocument_id);
          // A draft linked to several of the requested folders is appended to each of their lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
