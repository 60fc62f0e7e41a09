package database;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import session.DaoMaster;
import session.DaoSession;

/**
 * Opens the local drama database once ("drama.db") and hands out its DAO session. The database is
 * opened on first use with the application context unless init was called earlier.
 */
public class DatabaseManager {
    private static final String DB_NAME = "drama.db";
    /**
     * volatile so that the double-checked init hands a fully built instance to other threads.
     */
    private static volatile DatabaseManager instance;
    private final DaoSession daoSession;

    private DatabaseManager(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb()).newSession();
    }

    public static DatabaseManager init(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Checked again under the lock so that two racing callers open the database only
                // once.
                if (instance == null) {
                    // Only the first context counts. Later init calls return the existing
                    // instance.
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public static DatabaseManager getInstance() {
        // Falls back to the app from Utils when init was not called first.
        return instance != null ? instance : init(Utils.getApp());
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * getSession and getDatabase return the same session as getDaoSession.
     */
    public DaoSession getSession() {
        return daoSession;
    }

    public DaoSession getDatabase() {
        return daoSession;
    }
}
