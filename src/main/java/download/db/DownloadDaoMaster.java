/*
 * Defines schema version 9 for six tables and is the entry point that opens the database and
 * produces `DaoSession` objects. The constructor registers each DAO class, which fills the
 * `daoConfigMap` that every new session clones from. `createSession` opens the named database
 * through `DevOpenHelper`. That helper creates all tables on a fresh database, and when it finds a
 * lower stored version it drops and recreates them, losing every stored row.
 */
package download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.drama.data.content.dao.item.GroupEntityDao;
import app.drama.data.content.dao.item.ItemEntityDao;
import app.drama.data.db.dao.TaskConfigDao;
import app.drama.data.db.dao.TaskExtraDao;
import app.drama.data.download.dao.task.SegmentRecordDao;
import app.drama.data.download.dao.task.TaskRecordDao;

public class DownloadDaoMaster extends AbstractDaoMaster {
    /**
     * A database whose stored version is lower than this value triggers `DevOpenHelper.onUpgrade`
     * on open.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * `onCreate` passes false here, so table creation assumes an empty database. Passing true lets
     * the call run over tables that already exist.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TaskRecordDao.createTable(db, ifNotExists);
        SegmentRecordDao.createTable(db, ifNotExists);
        TaskExtraDao.createTable(db, ifNotExists);
        TaskConfigDao.createTable(db, ifNotExists);
        ItemEntityDao.createTable(db, ifNotExists);
        GroupEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        TaskRecordDao.dropTable(db, ifExists);
        SegmentRecordDao.dropTable(db, ifExists);
        TaskExtraDao.dropTable(db, ifExists);
        TaskConfigDao.dropTable(db, ifExists);
        ItemEntityDao.dropTable(db, ifExists);
        GroupEntityDao.dropTable(db, ifExists);
    }

    /**
     * Each call builds a new helper, opens the database for writing and returns a fresh session
     * with Session scope. Callers that want one shared cache must keep the returned session
     * instead of calling this again.
     */
    public static DaoSession createSession(Context ctx, String dbName) {
        Database db = new DevOpenHelper(ctx, dbName).getWritableDb();
        DownloadDaoMaster daoMaster = new DownloadDaoMaster(db);
        return daoMaster.newSession();
    }

    public DownloadDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * All six classes must be registered here before `newSession`, because `DaoSession` reads each
     * DAO's config from `daoConfigMap`.
     */
    public DownloadDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TaskRecordDao.class);
        registerDaoClass(SegmentRecordDao.class);
        registerDaoClass(TaskExtraDao.class);
        registerDaoClass(TaskConfigDao.class);
        registerDaoClass(ItemEntityDao.class);
        registerDaoClass(GroupEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, loading the same key twice through one session yields the same
        // object until the scope is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class DevOpenHelper extends DevOpenHelperBase {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Ignores both version numbers and rebuilds the schema from scratch. For example, an
         * upgrade from 8 to 9 drops all six tables and then recreates them empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Fixes the version handed to the open helper at `SCHEMA_VERSION`. `onCreate` runs only when
     * the database is first created.
     */
    public static abstract class DevOpenHelperBase extends DatabaseOpenHelper {
        public DevOpenHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public DevOpenHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
