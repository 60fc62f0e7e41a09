/*
 * Builds and opens the local drama database with greenDAO. The master registers six DAO classes
 * against one database, and each session it creates builds its DAOs from those registrations.
 * OpenHelper creates all six tables on first open. When SCHEMA_VERSION rises, it runs the same
 * table creation with IF NOT EXISTS, so tables that already exist are left as they are.
 */
package session;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.drama.data.db.dao.DramaUnlockRecordDao;
import app.drama.module.cdp.model.dao.UnlockRecordDao;

/**
 * Schema of the app's local drama database: watch history, follows and unlocked episodes.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the master and OpenHelper; an existing database file with a lower version
     * makes the helper call onUpgrade when it is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists false, each CREATE TABLE is issued without IF NOT EXISTS and fails on a
     * table that already exists, which is why onCreate passes false only for a new file.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        app.drama.data.db.dao.DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        com.app.drama.data.db.dao.DramaHistoryDao.createTable(db, ifNotExists);
        com.app.drama.data.db.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.ixdatra.core.module.db.drama.DramaHistoryDao.createTable(db, ifNotExists);
        UnlockRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Each registerDaoClass call fills daoConfigMap, which DaoSession's constructor reads per DAO
     * class; a class left out here makes that lookup come back empty.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(app.drama.data.db.dao.DramaHistoryDao.class);
        registerDaoClass(DramaUnlockRecordDao.class);
        registerDaoClass(com.app.drama.data.db.dao.DramaHistoryDao.class);
        registerDaoClass(com.app.drama.data.db.dao.DramaUnlockRecordDao.class);
        registerDaoClass(app.ixdatra.core.module.db.drama.DramaHistoryDao.class);
        registerDaoClass(UnlockRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so reading the same row twice in one
        // session gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; a newer schema adds the tables it lacks and keeps the rows. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            createAllTables(db, true);
        }
    }
}
