package data;

import android.content.Context;

/**
 * Opens the local drama database early, at app start (see database.DatabaseManager).
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Opens the database now, with this context. Repeated calls are harmless because it opens
        // only once.
        database.DatabaseManager.init(context);
    }
}
