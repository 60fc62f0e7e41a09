/*
 * Maps UnlockRecord entities to rows of the cdp_drama_unlock_record SQLite table for greenDAO.
 * Four places share one column order: the Properties ordinals, the column order in createTable,
 * the bind positions in bindValues (ordinal plus one) and the cursor offsets in readEntity. Adding
 * or moving a column therefore means changing all four together. Rows are keyed by the Long id,
 * which hasKey, getKey and updateKeyAfterInsert read and write through getRecordId and
 * setRecordId.
 */
package app.ixdatra.core.module.db.drama;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import session.DaoSession;
import download.db.UnlockRecord;

public class DramaUnlockRecordDao extends AbstractDao<UnlockRecord, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so they must be changed along with
     * it.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    /**
     * Column descriptors used by query builders: the first argument is the column ordinal and the
     * last is the SQL column name, which for episodeIdProperty is "EpisodeId", as in createTable.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true,"id");
        public final static Property dramaIdProperty = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property episodeIdProperty = new Property(2, String.class, "episodeId", false, "EpisodeId");
        /**
         * This is a primitive int, so its column is NOT NULL and readEntity reads it without a
         * null check; sequenceProperty works the same way.
         */
        public final static Property videoIdProperty = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property titleProperty = new Property(4, String.class, "title", false, "title");
        public final static Property sequenceProperty = new Property(5, int.class, "sequence", false, "sequence");
        public final static Property durationProperty = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrlProperty = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property originalVideoUrlProperty = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");
    }



    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing database does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, it aliases SQLite's rowid and is
        // assigned on insert whenever it is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"dramaId\" TEXT," +
                "\"EpisodeId\" TEXT," +
                "\"videoId\" INTEGER NOT NULL ," +
                "\"title\" TEXT," +
                "\"sequence\" INTEGER NOT NULL ," +
                "\"duration\" TEXT," +
                "\"coverImgUrl\" TEXT," +
                "\"originalVideoUrl\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UnlockRecord entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UnlockRecord entity) {
        // A statement is reused, so clearing first resets every parameter to NULL; a null field
        // skipped below is then stored as NULL rather than keeping the previous row's value.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            // The id is bound only when present, so an insert with a null id lets AUTOINCREMENT
            // pick the key.
            stmt.bindLong(1, recordId);
        }
 
        String taskUrl = entity.getTaskUrl();
        if (taskUrl != null) {
            stmt.bindString(2, taskUrl);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
        // Positions 4 and 6 come from int getters that cannot be null, so they are always bound,
        // which satisfies the two NOT NULL columns.
        stmt.bindLong(4, entity.getPriority());
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(5, mimeType);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String errorMessage = entity.getErrorMessage();
        if (errorMessage != null) {
            stmt.bindString(7, errorMessage);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(8, timestamp);
        }
 
        String checksum = entity.getChecksum();
        if (checksum != null) {
            stmt.bindString(9, checksum);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, UnlockRecord entity) {
        // Binds exactly as the DatabaseStatement overload above does, but for a raw Android
        // SQLiteStatement; the two overloads must be kept in step.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        String taskUrl = entity.getTaskUrl();
        if (taskUrl != null) {
            stmt.bindString(2, taskUrl);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
        stmt.bindLong(4, entity.getPriority());
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(5, mimeType);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String errorMessage = entity.getErrorMessage();
        if (errorMessage != null) {
            stmt.bindString(7, errorMessage);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(8, timestamp);
        }
 
        String checksum = entity.getChecksum();
        if (checksum != null) {
            stmt.bindString(9, checksum);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and offset + 0 is the id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnlockRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; nullable columns are checked with isNull so SQL NULL
        // becomes Java null, while offsets 3 and 5 go straight to getInt.
        UnlockRecord entity = new UnlockRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnlockRecord entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // path above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setMimeType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setErrorMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChecksum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UnlockRecord entity, long rowId) {
        // Since id aliases rowid, the row id returned by the insert is the new primary key; it is
        // written back so later updates and deletes find the row.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UnlockRecord entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true reports that entities can be refilled through the setter-based readEntity
        // overload.
        return true;
    }
    
}
