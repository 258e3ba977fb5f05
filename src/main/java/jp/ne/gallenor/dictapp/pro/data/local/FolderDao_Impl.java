/*
 * Runs the SQLite reads and writes for folders and for the link table that places drafts in
 * folders. The constructor compiles the insert and update statements once. The two insert methods
 * use insertion adapters inside a blocking transaction, while the update and delete methods are
 * suspending and run a shared statement inside a transaction. Folder lists come back as LiveData
 * that re-queries whenever the folder table changes. The folder-with-drafts reads load the folder
 * row and then its drafts in one transaction through the private batch loader at the end.
 */
package jp.ne.gallenor.dictapp.pro.data.local;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  // All statements, queries and transactions in this class run on this one database instance.
  private final RoomDatabase __db;

  // Binds a FolderEntity to the folder INSERT OR REPLACE and is used only by insert.
  private final EntityInsertionAdapter<FolderEntity> __insertionAdapterOfFolderEntity;

  // Binds a link row of draft id and folder id and is used only by moveDraftToFolder.
  private final EntityInsertionAdapter<FolderDraftCrossRefEntity> __insertionAdapterOfFolderDraftCrossRefEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands the cached statement out through
  // acquire. If a method does not call release, later callers get a freshly compiled copy instead
  // of the cached one.
  private final SharedSQLiteStatement __preparedStmtOfRenameFolder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderFolder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderForDraft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDateFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDraftId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFolderId;

  private final SharedSQLiteStatement __preparedStmtOfMoveDraftToDefaultFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinkingDraft;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderEntity = new EntityInsertionAdapter<FolderEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a folderId of 0 into NULL before the insert, so an entity built with id 0
        // never writes the literal id 0. Any other id is written as given, and OR REPLACE replaces
        // an existing row that conflicts with it.
        return "INSERT OR REPLACE INTO `folder` (`folderId`,`name`,`created_at`,`updated_at`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderEntity value) {
        // Binding positions 1 to 5 follow the column list of the query above. A null name is bound
        // as SQL NULL.
        stmt.bindLong(1, value.getFolderId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getOrder());
      }
    };
    this.__insertionAdapterOfFolderDraftCrossRefEntity = new EntityInsertionAdapter<FolderDraftCrossRefEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new link that conflicts with an existing row on a key or unique
        // column replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `FolderDraftCrossRefEntity` (`id`,`folderId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderDraftCrossRefEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFolderId());
      }
    };
    this.__preparedStmtOfRenameFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updated_at changes in the same statement as the name, so a rename also moves the folder
        // in the updated_at sorts.
        final String _query = "UPDATE folder SET name = ?, updated_at = ? WHERE folderId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // order is an SQL keyword, so the column is quoted in backticks here and in the manual
        // sort query.
        final String _query = "UPDATE folder set `order` = ? WHERE folderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderForDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is an UPDATE, so it changes only an existing link, and a draft with no link row
        // stays unlinked.
        final String _query = "UPDATE FolderDraftCrossRefEntity SET folderId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDateFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folder SET updated_at = ? WHERE folderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDraftId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the link of one draft by its draft id. The draft row itself lives in another
        // table and is not touched.
        final String _query = "DELETE FROM FolderDraftCrossRefEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFolderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the folder table. Link rows that point at this folder are handled by
        // moveDraftToDefaultFolder or deleteAllLinkingDraft.
        final String _query = "DELETE FROM folder WHERE folderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMoveDraftToDefaultFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Re-points every link of the given folder to folderId 0 in one statement. The whitespace
        // around the SQL does not matter to SQLite.
        final String _query = "\n        UPDATE FolderDraftCrossRefEntity\n        SET folderId = 0\n        WHERE folderId = ?\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLinkingDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every link row of the folder and leaves the drafts themselves in their table.
        final String _query = "DELETE FROM FolderDraftCrossRefEntity WHERE folderId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FolderEntity draft) {
    // Room rejects this blocking call when the thread carries a transaction started by a
    // suspending caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFolderEntity.insertAndReturnId(draft);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public Object renameFolder(final String name, final long folderId, final long updatedAt,
      final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on the database's transaction executor,
    // suspending the caller until it ends. The Object return is the usual Kotlin suspend result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFolder.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, folderId);
        // The statement is bound before the transaction and released in the outer finally, so it
        // returns to the cache even when the update throws. If setTransactionSuccessful was not
        // reached, endTransaction rolls the update back.
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is dropped, so a folderId that matches nothing finishes with
            // no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRenameFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOrderFolder(final long folderId, final long order,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderFolder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, order);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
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
          __preparedStmtOfUpdateOrderFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFolderForDraft(final long folderId, final long draftId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderForDraft.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, folderId);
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
          __preparedStmtOfUpdateFolderForDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDateFolder(final long folderId, final long updatedAt,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDateFolder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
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
          __preparedStmtOfUpdateDateFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByDraftId(final long draftId,
      final Continuation<? super Unit> continuation) {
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

  @Override
  public Object deleteByFolderId(final long folderId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFolderId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, folderId);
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
          __preparedStmtOfDeleteByFolderId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object moveDraftToDefaultFolder(final long folderId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveDraftToDefaultFolder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, folderId);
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
          __preparedStmtOfMoveDraftToDefaultFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllLinkingDraft(final long folderId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinkingDraft.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, folderId);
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
          __preparedStmtOfDeleteAllLinkingDraft.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<FolderEntity>> getAllFolder() {
    final String _sql = "SELECT * FROM folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable on a background executor each time the folder table is
    // written while it has active observers. The false flag means each read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<FolderEntity>>() {
      @Override
      public List<FolderEntity> call() throws Exception {
        // The same acquired query object is reused for every re-run, so it is released only in
        // finalize and not after each read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // The list is sized from the cursor's row count, and an empty table gives an empty list,
          // not null.
          final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderEntity _item;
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
            _item = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims the callable, and it returns the query
      // object to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FolderEntity>> getAllFolderOrderByUpdateAt(final int isDes) {
    final String _sql = "SELECT * FROM folder ORDER BY CASE WHEN ? = 1 THEN updated_at END DESC, CASE WHEN ? = 0 THEN updated_at END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same flag is bound twice because each CASE has its own placeholder.
    _statement.bindLong(1, isDes);
    _statement.bindLong(2, isDes);
    return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<FolderEntity>>() {
      @Override
      public List<FolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderEntity _item;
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
            _item = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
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

  @Override
  public LiveData<List<FolderEntity>> getAllFolderOrderByCreateAt(final int isDes) {
    final String _sql = "SELECT * FROM folder ORDER BY CASE WHEN ? = 1 THEN created_at END DESC, CASE WHEN ? = 0 THEN created_at END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, isDes);
    _statement.bindLong(2, isDes);
    return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<FolderEntity>>() {
      @Override
      public List<FolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderEntity _item;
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
            _item = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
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

  @Override
  public LiveData<List<FolderEntity>> getAllFolderOrderByTitle(final int isDes) {
    final String _sql = "SELECT * FROM folder ORDER BY CASE WHEN ? = 1 THEN name END DESC, CASE WHEN ? = 0 THEN name END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, isDes);
    _statement.bindLong(2, isDes);
    return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<FolderEntity>>() {
      @Override
      public List<FolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderEntity _item;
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
            _item = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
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

  @Override
  public LiveData<List<FolderEntity>> getAllFolderOrderByManual() {
    // Sorts by the manual order value, and folders sharing one value fall back to most recently
    // updated first.
    final String _sql = "SELECT * FROM folder ORDER BY `order` ASC, updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<FolderEntity>>() {
      @Override
      public List<FolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderEntity _item;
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
            _item = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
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

  @Override
  public FolderEntity checkNameFolder(final String name) {
    final String _sql = "SELECT * FROM folder WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final FolderEntity _result;
      // Only the first matching row is read; no row gives null.
      if(_cursor.moveToFirst()) {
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
        _result = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderEntity checkIdFolder(final long id) {
    final String _sql = "SELECT * FROM folder WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final FolderEntity _result;
      // Only the first matching row is read; no row gives null.
      if(_cursor.moveToFirst()) {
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
        _result = new FolderEntity(_tmpFolderId,_tmpName,_tmpCreated_at,_tmpUpdated_at,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countFolderWithName(final String name) {
    final String _sql = "Select count(*) from Folder where name = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY yields one row even when nothing matches, so no matches read 0
      // from column 0 and the else branch is only a guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderDraftCrossRefEntity searchFolderDraftCrossRefEntity(final long draftId) {
    final String _sql = "SELECT * FROM FolderDraftCrossRefEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final FolderDraftCrossRefEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        _result = new FolderDraftCrossRefEntity(_tmpId,_tmpFolderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderWithDraftsEntity getFolderWithDrafts(final long folderId) {
    final String _sql = "SELECT * FROM folder WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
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
        // On the first pass over the folder rows, each distinct folderId gets an empty list that
        // the batch loader fills in place.
        final androidx.collection.LongSparseArray<ArrayList<DraftEntity>> _collectionDrafts = new androidx.collection.LongSparseArray<ArrayList<DraftEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
          ArrayList<DraftEntity> _tmpDrafts = _collectionDrafts.get(_tmpKey);
          if (_tmpDrafts == null) {
            _tmpDrafts = new ArrayList<DraftEntity>();
            _collectionDrafts.put(_tmpKey, _tmpDrafts);
          }
        }
        // Rewinds after the first pass so the cursor sits before the first row again.
        _cursor.moveToPosition(-1);
        // Must run after the map holds every key and before the result is built, since the result
        // takes its draft list straight from the map.
        __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_collectionDrafts);
        final FolderWithDraftsEntity _result;
        if(_cursor.moveToFirst()) {
          final FolderEntity _tmpFolder;
          // The folder object is null only when all five columns of the row are NULL. Otherwise it
          // is built, and a null name stays null.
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
          // Looks up the list by the row's folderId, with an empty list as fallback for a key
          // missing from the map.
          ArrayList<DraftEntity> _tmpDraftsCollection = _collectionDrafts.get(_cursor.getLong(_cursorIndexOfFolderId));
          if (_tmpDraftsCollection == null) {
            _tmpDraftsCollection = new ArrayList<DraftEntity>();
          }
          _result = new FolderWithDraftsEntity(_tmpFolder,_tmpDraftsCollection);
        } else {
          _result = null;
        }
        // Marking the read-only transaction successful makes endTransaction commit rather than
        // roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FolderWithDraftsEntity getFolderWithDraftsNoLiveData(final long folderId) {
    final String _sql = "SELECT * FROM folder WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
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
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map of folderId -> list of drafts, appending to the lists the caller already placed in
  // the map. Folders with no links keep an empty list.
  private void __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(
      final androidx.collection.LongSparseArray<ArrayList<DraftEntity>> _map) {
    // An empty map means no folder rows were read, so no query is sent.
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
        // The batch map holds the same list objects as the outer map, so drafts added during a
        // batch are already visible to the caller. That is why nothing is copied back here.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried and then cleared, so the same map object holds the next 999
        // keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch. With an exact multiple of 999 keys the counter is 0
      // here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipdraftsAsjpNeGooDictappProDataLocalDraftEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This is an inner join, so a link whose draft id has no drafts row yields nothing. A draft
    // linked more than once among the requested folders is added once per link.
    _stringBuilder.append("SELECT `drafts`.`id` AS `id`,`drafts`.`title` AS `title`,`drafts`.`content` AS `content`,`drafts`.`short_content` AS `short_content`,`drafts`.`insert_status` AS `insert_status`,`drafts`.`created_at` AS `created_at`,`drafts`.`updated_at` AS `updated_at`,`drafts`.`cursor_position` AS `cursor_position`,`drafts`.`order` AS `order`,`drafts`.`order_folder` AS `order_folder`,`drafts`.`write_mode` AS `write_mode`,`drafts`.`document_id` AS `document_id`,_junction.`folderId` FROM `FolderDraftCrossRefEntity` AS _junction INNER JOIN `drafts` ON (_junction.`id` = `drafts`.`id`) WHERE _junction.`folderId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for a LongSparseArray is ascending folderId.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 12 is the junction folderId. The 12 draft columns before it must stay in the
        // order the DraftEntity constructor expects.
        final long _key = _cursor.getLong(12);
        final ArrayList<DraftEntity> _tmpRelation = _map.get(_key);
        // Rows for folders that have no list in the map are skipped rather than creating a new
        // list.
        if (_tmpRelation != null) {
          final DraftEntity _item_1;
          final long _tmpId;
          // Columns 0 to 11 are read in the order of the SELECT list, and text columns keep NULL
          // as null.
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
          // The draft is appended to the caller's own list object, so it shows up in the outer map
          // without any copy.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
