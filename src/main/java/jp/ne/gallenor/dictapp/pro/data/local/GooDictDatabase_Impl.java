/*
 * Implements the abstract database by building the SQLite open helper and creating one DAO of each
 * kind on first request. The helper's callback creates, drops, opens and checks the three tables.
 * When opening, Room compares the stored identity hash with the expected one and creates the
 * tables in a new file. onValidateSchema then compares each live table with the expected columns,
 * and a mismatch is reported with both layouts. The invalidation tracker gets the same three table
 * names, so observers are notified on writes. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package jp.ne.gallenor.dictapp.pro.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GooDictDatabase_Impl extends GooDictDatabase {
  // Cached DAOs, each built at most once under the database's lock in the getters below. volatile
  // lets the unlocked first read see a fully constructed instance.
  private volatile DraftDao _draftDao;

  private volatile FolderDao _folderDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the @Database version. RoomOpenHelper uses it to decide whether
    // to create, migrate or reset the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the table infos built in
        // onValidateSchema, or a freshly created file would fail validation. document_id is the
        // only nullable column in drafts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `short_content` TEXT NOT NULL, `insert_status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `cursor_position` INTEGER NOT NULL, `order` INTEGER NOT NULL, `order_folder` INTEGER NOT NULL, `write_mode` INTEGER NOT NULL, `document_id` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`folderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
        // The primary key is id alone, so each id value can appear in only one row and is tied to
        // a single folderId. A second insert for the same id conflicts on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FolderDraftCrossRefEntity` (`id` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table stores the schema identity in fixed row 42. The same string is
        // passed to RoomOpenHelper below, so a file created here passes the identity check on
        // later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8c3219680a69c03c3e06efdf2450bad')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used on destructive fallback: drops the three tables, then notifies registered callbacks
        // of the data loss.
        db.execSQL("DROP TABLE IF EXISTS `drafts`");
        db.execSQL("DROP TABLE IF EXISTS `folder`");
        db.execSQL("DROP TABLE IF EXISTS `FolderDraftCrossRefEntity`");
        // The callback list is read once into a local, so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized and the callbacks run, so both can
        // use the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, type, not-null flag, primary-key position (1 for the key, 0
        // otherwise) and no default. For example, id is INTEGER, not null, at key position 1, and
        // document_id is TEXT with not-null false.
        final HashMap<String, TableInfo.Column> _columnsDrafts = new HashMap<String, TableInfo.Column>(12);
        _columnsDrafts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("short_content", new TableInfo.Column("short_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("insert_status", new TableInfo.Column("insert_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("cursor_position", new TableInfo.Column("cursor_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("order_folder", new TableInfo.Column("order_folder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("write_mode", new TableInfo.Column("write_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("document_id", new TableInfo.Column("document_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrafts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrafts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrafts = new TableInfo("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        // TableInfo.read returns the table as SQLite reports it. equals compares columns, foreign
        // keys and indices, so any drift fails validation, such as title turning nullable.
        final TableInfo _existingDrafts = TableInfo.read(db, "drafts");
        if (!_infoDrafts.equals(_existingDrafts)) {
          return new RoomOpenHelper.ValidationResult(false, "drafts(jp.ne.gallenor.dictapp.pro.data.local.DraftEntity).\n"
                  + " Expected:\n" + _infoDrafts + "\n"
                  + " Found:\n" + _existingDrafts);
        }
        // The same check for folder, whose key column is folderId rather than id.
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsFolder.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(db, "folder");
        if (!_infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "folder(jp.ne.gallenor.dictapp.pro.data.local.FolderEntity).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // The same check for the link table: two non-null integer columns, keyed on id.
        final HashMap<String, TableInfo.Column> _columnsFolderDraftCrossRefEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsFolderDraftCrossRefEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderDraftCrossRefEntity.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderDraftCrossRefEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderDraftCrossRefEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderDraftCrossRefEntity = new TableInfo("FolderDraftCrossRefEntity", _columnsFolderDraftCrossRefEntity, _foreignKeysFolderDraftCrossRefEntity, _indicesFolderDraftCrossRefEntity);
        final TableInfo _existingFolderDraftCrossRefEntity = TableInfo.read(db, "FolderDraftCrossRefEntity");
        if (!_infoFolderDraftCrossRefEntity.equals(_existingFolderDraftCrossRefEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderDraftCrossRefEntity(jp.ne.gallenor.dictapp.pro.data.local.FolderDraftCrossRefEntity).\n"
                  + " Expected:\n" + _infoFolderDraftCrossRefEntity + "\n"
                  + " Found:\n" + _existingFolderDraftCrossRefEntity);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8c3219680a69c03c3e06efdf2450bad", "c8c3219680a69c03c3e06efdf2450bad");
    // Whichever factory the configuration carries builds the actual helper. The file name comes
    // from the builder, which is "draft_database" for the shared instance.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only the three real
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "drafts","folder","FolderDraftCrossRefEntity");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed in the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `drafts`");
      _db.execSQL("DELETE FROM `folder`");
      _db.execSQL("DELETE FROM `FolderDraftCrossRefEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. A full WAL checkpoint then writes the
      // logged pages into the main file before VACUUM rebuilds it to reclaim the freed space.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs, so Room can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DraftDao.class, DraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or migrations are declared, so both collections are empty. A version
    // change falls to the destructive fallback set in the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DraftDao getDraftDao() {
    // Double-checked lazy creation: the lock is taken only until the DAO exists, and the re-check
    // stops two threads from each creating one.
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          _draftDao = new DraftDao_Impl(this);
        }
        return _draftDao;
      }
    }
  }

  @Override
  public FolderDao getFolderDao() {
    // The same pattern for the folder DAO, sharing the database's lock.
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }
}
