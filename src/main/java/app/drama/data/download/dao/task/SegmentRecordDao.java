/*
 * Maps UnlockRecord objects to rows of segment_record for greenDAO. Properties fixes the order of
 * the nine columns, createTable builds the table in that order, bindValues writes an entity into
 * statement slots 1 to 9, and the readEntity methods read it back from cursor columns offset to
 * offset+8. A Property's ordinal, its statement slot minus one and its cursor offset must stay in
 * step, so a column that is added or moved has to change in all four places together. Inserting an
 * entity without a record id lets SQLite pick the key, which updateKeyAfterInsert writes back onto
 * the object.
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
import download.db.UnlockRecord;

/**
 * greenDAO mapping of one downloaded piece of a task (UnlockRecord) to the table segment_record.
 */
public class SegmentRecordDao extends AbstractDao<UnlockRecord, Long> {

    public static final String TABLENAME = "segment_record";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. The ordinals here are the cursor offsets
         * readEntity uses; for example, Status at 5 reads cursor column offset + 5.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property TaskUrl = new Property(1, String.class, "taskUrl", false, "TASK_URL");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public final static Property Priority = new Property(3, int.class, "priority", false, "PRIORITY");
        public final static Property MimeType = new Property(4, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property ErrorMessage = new Property(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
        public final static Property Timestamp = new Property(7, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property Checksum = new Property(8, String.class, "checksum", false, "CHECKSUM");
    }

    public SegmentRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false it
        // fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"segment_record\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"TASK_URL\" TEXT,"
                + "\"FILE_PATH\" TEXT,"
                + "\"PRIORITY\" INTEGER NOT NULL ,"
                + "\"MIME_TYPE\" TEXT,"
                + "\"STATUS\" INTEGER NOT NULL ,"
                + "\"ERROR_MESSAGE\" TEXT,"
                + "\"TIMESTAMP\" TEXT,"
                + "\"CHECKSUM\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"segment_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnlockRecord entity) {
        // Null values are skipped below rather than bound, so clearing first makes a reused
        // statement send NULL for them instead of the previous entity's values.
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        // A null id leaves slot 1 NULL, so the AUTOINCREMENT column gets a new key from SQLite on
        // insert.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        bindString(stmt, 2, entity.getTaskUrl());
        bindString(stmt, 3, entity.getFilePath());
        // Priority and status are primitives and always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getPriority());
        bindString(stmt, 5, entity.getMimeType());
        stmt.bindLong(6, entity.getStatus());
        bindString(stmt, 7, entity.getErrorMessage());
        bindString(stmt, 8, entity.getTimestamp());
        bindString(stmt, 9, entity.getChecksum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnlockRecord entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as null instead of whatever getLong returns for NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UnlockRecord readEntity(Cursor cursor, int offset) {
        return new UnlockRecord(readKey(cursor, offset), string(cursor, offset + 1), string(cursor, offset + 2),
                cursor.getInt(offset + 3), string(cursor, offset + 4), cursor.getInt(offset + 5),
                string(cursor, offset + 6), string(cursor, offset + 7), string(cursor, offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, UnlockRecord entity, int offset) {
        // Fills an existing object in place, column for column, in the same order as the
        // constructor call above.
        entity.setRecordId(readKey(cursor, offset));
        entity.setTaskUrl(string(cursor, offset + 1));
        entity.setFilePath(string(cursor, offset + 2));
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setMimeType(string(cursor, offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setErrorMessage(string(cursor, offset + 6));
        entity.setTimestamp(string(cursor, offset + 7));
        entity.setChecksum(string(cursor, offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnlockRecord entity, long rowId) {
        // Stores the row id SQLite assigned, so the caller's object carries its key after insert.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnlockRecord entity) {
        return entity == null ? null : entity.getRecordId();
    }

    @Override
    public boolean hasKey(UnlockRecord entity) {
        // Unlike getKey, this dereferences the entity, so callers must not pass null.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
