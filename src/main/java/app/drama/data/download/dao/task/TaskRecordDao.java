/*
 * Maps FollowRecord download tasks to rows of task_record for greenDAO. The ten columns appear in
 * one fixed order across Properties, the CREATE TABLE statement, bindValues and both readEntity
 * methods: ordinal n is statement slot n+1 and cursor column offset+n, so all of them must change
 * together. A task saved without a task id gets one from SQLite, which updateKeyAfterInsert copies
 * back onto the object. Text fields may be null, while the five numeric fields are primitives
 * stored in NOT NULL columns.
 */
package app.drama.data.download.dao.task;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import download.db.DaoSession;
import download.db.FollowRecord;

/**
 * greenDAO mapping of a download task (FollowRecord) to the table task_record.
 */
public class TaskRecordDao extends AbstractDao<FollowRecord, Long> {

    public static final String TABLENAME = "task_record";

    public static class Properties {
        public final static Property TaskId = new Property(0, Long.class, "taskId", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property SavePath = new Property(2, String.class, "savePath", false, "SAVE_PATH");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property TempPath = new Property(4, String.class, "tempPath", false, "TEMP_PATH");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property SegmentCount = new Property(6, int.class, "segmentCount", false, "SEGMENT_COUNT");
        public final static Property MaxSegments = new Property(7, int.class, "maxSegments", false, "MAX_SEGMENTS");
        /**
         * This is the one long-valued column besides the key. It is read with getLong, so lengths
         * past the int range survive; for example, 3,000,000,000 bytes.
         */
        public final static Property ContentLength = new Property(8, long.class, "contentLength", false, "CONTENT_LENGTH");
        public final static Property Speed = new Property(9, int.class, "speed", false, "SPEED");
    }

    public TaskRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing ifNotExists true makes this harmless on a database that already has the table;
        // false makes it fail there.
        db.execSQL("CREATE TABLE " + constraint + "\"task_record\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"FILE_NAME\" TEXT,"
                + "\"SAVE_PATH\" TEXT,"
                + "\"URL\" TEXT,"
                + "\"TEMP_PATH\" TEXT,"
                + "\"STATE\" INTEGER NOT NULL ,"
                + "\"SEGMENT_COUNT\" INTEGER NOT NULL ,"
                + "\"MAX_SEGMENTS\" INTEGER NOT NULL ,"
                + "\"CONTENT_LENGTH\" INTEGER NOT NULL ,"
                + "\"SPEED\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is tolerated; with false the statement fails on one.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"task_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowRecord entity) {
        // Bindings left from an earlier entity would otherwise stay in the null-skipped slots;
        // clearing makes those slots NULL.
        stmt.clearBindings();
        Long taskId = entity.getTaskId();
        // Slot 1 stays NULL for a new task, letting the AUTOINCREMENT key be assigned on insert.
        if (taskId != null) {
            stmt.bindLong(1, taskId);
        }
        bindString(stmt, 2, entity.getFileName());
        bindString(stmt, 3, entity.getSavePath());
        bindString(stmt, 4, entity.getUrl());
        bindString(stmt, 5, entity.getTempPath());
        // The numeric fields are bound unconditionally, since primitives cannot be null, which
        // keeps the NOT NULL columns filled.
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getSegmentCount());
        stmt.bindLong(8, entity.getMaxSegments());
        stmt.bindLong(9, entity.getContentLength());
        stmt.bindLong(10, entity.getSpeed());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowRecord entity) {
        // Delegates through a wrapper so the platform statement path reuses the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check turns a NULL key into null instead of relying on what getLong returns
        // for NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FollowRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, read from offset onward, so the same method serves a
        // cursor whose columns for this entity start later. For example, at offset 10 the speed is
        // column 19.
        return new FollowRecord(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getLong(offset + 8),
                cursor.getInt(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, FollowRecord entity, int offset) {
        // Performs the same reads as the constructor form, but writes them into an existing object
        // through its setters.
        entity.setTaskId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSavePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTempPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setSegmentCount(cursor.getInt(offset + 6));
        entity.setMaxSegments(cursor.getInt(offset + 7));
        entity.setContentLength(cursor.getLong(offset + 8));
        entity.setSpeed(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowRecord entity, long rowId) {
        // Copies the SQLite row id into the entity and returns it as the key.
        entity.setTaskId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowRecord entity) {
        return entity == null ? null : entity.getTaskId();
    }

    @Override
    public boolean hasKey(FollowRecord entity) {
        // Expects a non-null entity, unlike getKey, which returns null for one.
        return entity.getTaskId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
