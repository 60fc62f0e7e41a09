/*
 * Gives the drama history and unlock-record DAOs through a session of its own. Each is fetched on
 * every call from the session of database.DatabaseManager, so this class keeps no database state.
 */
package app.db;

import com.app.drama.data.db.dao.DramaHistoryDao;
import com.app.drama.data.db.dao.DramaUnlockRecordDao;

/**
 * The v2 tables (DramaEntity history, DramaUnlockRecord unlocks) of the local drama database
 * (see database.DatabaseManager).
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private final Daos daos = new Daos();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public Daos getDaoSession() {
        return daos;
    }

    public static class Daos {
        public DramaHistoryDao getDramaHistoryDao() {
            // Asked afresh on each call, so callers get whatever the other manager's session holds
            // at that moment.
            return database.DatabaseManager.getInstance().getDaoSession().getDramaDao();
        }

        public DramaUnlockRecordDao getDramaUnlockRecordDao() {
            return database.DatabaseManager.getInstance().getDaoSession().getDramaUnlockDao();
        }
    }
}
