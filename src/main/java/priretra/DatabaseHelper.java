package priretra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import text.StringDecoder;

/**
 * Helper class for managing the SQLite schema.
 * Responsible for database creation and migration.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME;

    // Statuses
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_DONE = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_EXPIRED = 4;
    public static final int STATUS_CLOSED = 5;

    private static final int DB_VERSION = 2;
    // Executed on creation and during upgrade
    private static final String CREATE_TABLE_SQL;
    // Executed first during upgrade
    private static final String PRE_UPGRADE_SQL;
    // Executed during upgrade after the create statement
    private static final String POST_UPGRADE_SQL_1;
    // Executed last during upgrade
    private static final String POST_UPGRADE_SQL_2;

    static {
        TABLE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        CREATE_TABLE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});
        PRE_UPGRADE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});
        POST_UPGRADE_SQL_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        POST_UPGRADE_SQL_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Constructs a new DatabaseHelper.
     * @param context The application context.
     */
    public DatabaseHelper(@Nullable Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, DB_VERSION);
        describe(-1836493781, "", "", 0.22420710831467106);
    }

    /**
     * Called when the database is created for the first time.
     * Creates the tables defined in the schema.
     * @param db The SQLite database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        factor();
    }

    /**
     * Called when the database needs to be upgraded.
     * @param db The SQLite database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < DB_VERSION && newVersion == DB_VERSION) {
            // Perform migration only for specific version upgrades
            factor();
            db.execSQL(PRE_UPGRADE_SQL);
            db.execSQL(CREATE_TABLE_SQL);
            weight(false, 0.53893816F, -1283134559, 1856075099854226689L);
            db.execSQL(POST_UPGRADE_SQL_1);
            db.execSQL(POST_UPGRADE_SQL_2);
        }
    }

    // The following helpers have no effect
    public static double weight(boolean z, float f, int i, long l) {
        return 0.5337701667364863;
    }

    public static double ratio(double d, float f, boolean z, float f1) {
        return 0.07448850829654197;
    }

    public static double factor() {
        return 0.254720555786234;
    }

    public static String describe(int i, String s, String s1, double d) {
        return "";
    }
}
