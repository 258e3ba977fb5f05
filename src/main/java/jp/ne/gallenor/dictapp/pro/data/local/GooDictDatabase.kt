/*
 * Defines the Room database for drafts, folders and the table linking them, and hands out one
 * shared instance per process. The DAOs can be reached through either the abstract getters or the
 * property forms.
 */
package jp.ne.gallenor.dictapp.pro.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [DraftEntity::class, FolderEntity::class, FolderDraftCrossRefEntity::class],
    version = 1,
    exportSchema = false
)
abstract class GooDictDatabase : RoomDatabase() {

    abstract fun getDraftDao(): DraftDao

    abstract fun getFolderDao(): FolderDao

    // Property forms of the accessors above.
    val draftDao: DraftDao
        @JvmName("draftDao") get() = getDraftDao()

    val folderDao: FolderDao
        @JvmName("folderDao") get() = getFolderDao()

    companion object {
        @Volatile
        private var INSTANCE: GooDictDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): GooDictDatabase {
            // The volatile read skips the lock once the database exists. The second check under
            // the lock stops two racing threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    GooDictDatabase::class.java,
                    "draft_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
