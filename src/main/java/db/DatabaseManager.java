/*
 * Hands out the DAO session of database.DatabaseManager, which opens the database on first use if
 * init has not run.
 */
package db;

import session.DaoSession;

/**
 * The local drama database (see database.DatabaseManager).
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return database.DatabaseManager.getInstance().getDaoSession();
    }
}
