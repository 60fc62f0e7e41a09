/*
 * Persists VideoCacheInfo records in a SQLite table keyed by URL text and implements CacheStore on
 * top of SQLiteOpenHelper. The constructor also calls CacheRegistry.init, and saveSourceInfo calls
 * CacheRegistry.record before touching the table. getSourceInfo is the shared lookup: updateTime
 * and saveSourceInfo both read the current row through it and then choose between update and
 * insert. The url column has no unique constraint, so an update rewrites every matching row while
 * a lookup returns only the first.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import videocache.CacheRegistry;
import videocache.VideoCacheInfo;

public class VideoCacheDb extends SQLiteOpenHelper implements CacheStore {
    //数据库名称
    private static final String DB_NAME = "video_cache_info.db";
    //数据库版本
    private static final int DB_VERSION = 1;
    //表名
    private static final String TABLE_NAME = "SourceInfo";
    // columns
    private static final String ID = "_id";
    private static final String COL_URL = "url";
    private static final String COL_LENGTH = "length";
    private static final String COL_MIME = "mime";
    private static final String COL_TIME = "time";

    /**
     * Columns read by every query; fromCursor finds columns by name, so their order here does not
     * matter.
     */
    private static final String[] projection = {
        ID,
        COL_URL,
        COL_LENGTH,
        COL_MIME,
        COL_TIME,
    };


    public VideoCacheDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Runs on every construction, so each CacheStoreFactory.create call repeats it.
        CacheRegistry.init(context);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Objects.requireNonNull(db);
        // _id autoincrements, so toContentValues leaves it out and each insert gets a fresh id;
        // url is the only NOT NULL data column.
        String sql = "CREATE TABLE " + TABLE_NAME + " ("
            + ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + COL_URL + " TEXT NOT NULL,"
            + COL_MIME + " TEXT,"
            + COL_LENGTH + " INTEGER,"
            + COL_TIME + " INTEGER "
            + ");";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Maps the four data columns and never the id, so the same values serve both insert and
     * update.
     */
    private ContentValues toContentValues(final VideoCacheInfo info) {
        ContentValues values = new ContentValues();
        values.put(COL_URL, info.url);
        values.put(COL_LENGTH, info.length);
        values.put(COL_MIME, info.mime);
        values.put(COL_TIME, info.time);
        return values;
    }

    private VideoCacheInfo fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws if a column is missing from the projection, and
        // getSourceInfo's catch then turns that into a null result.
        String url = cursor.getString(cursor.getColumnIndexOrThrow(COL_URL));
        long length = cursor.getLong(cursor.getColumnIndexOrThrow(COL_LENGTH));
        String mime = cursor.getString(cursor.getColumnIndexOrThrow(COL_MIME));
        long time = cursor.getLong(cursor.getColumnIndexOrThrow(COL_TIME));
        return new VideoCacheInfo(url, length, mime, time);
    }

    @Override
    public VideoCacheInfo getSourceInfo(String url) {
        // Checked before the try, so a null url throws instead of returning null.
        Objects.requireNonNull(url);
        String selection = COL_URL + "=?";
        String[] args = {url};
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(TABLE_NAME, projection, selection, args, null, null, null);
            // If several rows share the url, only the first one is read.
            if (cursor != null && cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
        } catch (Exception e) {
            String error = "cursor query error " + e.getMessage();
        } finally {
            // Runs on every path, including the early return after reading the first row.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached both when no row matches and when the query threw, so callers cannot tell these
        // apart.
        return null;
    }

    @Override
    public VideoCacheInfo updateTime(final String url, final long time) {
        // A null url throws here, outside the try below.
        VideoCacheInfo info = getSourceInfo(url);
        boolean isExist = info != null;
        try {
            if (isExist) {
                // update
                info.time = time;
                // The whole stored row is rewritten with the values just read, not only the time
                // column.
                ContentValues values = toContentValues(info);
                getWritableDatabase().update(TABLE_NAME, values, COL_URL + "=?", new String[]{url});
            } else {
                // insert new
                VideoCacheInfo newInfo = new VideoCacheInfo(url, 0, "", time);
                // An unknown url gets a row with length 0 and an empty mime; for example,
                // updateTime(u, 1000) inserts (u, 0, "", 1000).
                ContentValues values = toContentValues(newInfo);
                getWritableDatabase().insert(TABLE_NAME, null, values);
            }
        } catch (Exception e) {
            // ignore.
            e.getMessage();
        }
        // Returns the existing record with its new time, or null when a row was inserted; a write
        // that threw still returns the modified object.
        return info;
    }

    @Override
    public void release() {
        this.close();
    }

    @Override
    public void saveSourceInfo(String url, VideoCacheInfo info) {
        // The registry is updated first, so it is recorded even if the table write below throws.
        CacheRegistry.record(url, info);
        VideoCacheInfo older = getSourceInfo(url);
        boolean isExist = older != null;
        if (isExist) {
            // update
            info.time = older.time;
            // The caller's info is changed in place: its time is replaced by the stored one, so a
            // later save never overwrites the time set by updateTime.
            ContentValues values = toContentValues(info);
            getWritableDatabase().update(TABLE_NAME, values, COL_URL + "=?", new String[]{url});
        } else {
            // insert new
            ContentValues values = toContentValues(info);
            // Inserted with whatever time the caller's info carries; unlike in updateTime, write
            // errors here reach the caller.
            getWritableDatabase().insert(TABLE_NAME, null, values);
        }
    }
}
