package storage;

import app.ixdatra.core.module.db.drama.DramaHistoryDao;

/**
 * The follow records (watch history of content-SDK dramas) of the local drama database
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

    /**
     * Holds no DAO: each call asks database.DatabaseManager's session again and returns its follow
     * record DAO.
     */
    public static class Daos {
        public DramaHistoryDao getDramaHistoryDao() {
            return database.DatabaseManager.getInstance().getDaoSession().getFollowRecordDao();
        }
    }
}
