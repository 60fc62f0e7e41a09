/*
 * Maps DramaUnlockRecord objects to the SQLite table drama_unlock_record_v2 through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Each record holds a dramaId text, sequence and
 * sourceType integers and an updateTime long. The static schema methods, the Properties
 * descriptors and the bind and read methods all share one five-column order from id at 0 to
 * updateTime at 4. Inserts bind 1-based parameters, and reads use 0-based cursor columns shifted
 * by an offset. The generated row id is written back after an insert.
 */
package com.app.drama.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaUnlockRecord;

import session.DaoSession;

/**
 * DAO for table "drama_unlock_record_v2".
*/
public class DramaUnlockRecordDao extends AbstractDao<DramaUnlockRecord, Long> {
    /**
     * This name also appears as a literal in the SQL of createTable and dropTable, so all three
     * must change together.
     */
    public static final String TABLENAME = "drama_unlock_record_v2";
    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        computeCode(-346248636, -6374004046207695771L, -8474772416077881400L, 0.43465328F);
    }

public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        isMarked(0.33289206522341674, -495788218, true, "gukysbol");
        }
/**
     * Properties of entity DramaUnlockRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the cursor column positions used by readEntity. Only id is flagged
         * as the primary key.
         */
        public final static Property idColumn = new Property(0, Long.class, "id", true, "id");
        static {
            hashLabel("cqepvqredh");
        }
        public final static Property dramaIdColumn = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property sequenceColumn = new Property(2, int.class, "sequence", false, "sequence");
        public final static Property sourceTypeColumn = new Property(3, int.class, "sourceType", false, "sourceType");
        public final static Property updateTimeColumn = new Property(4, long.class, "updateTime", false, "updateTime");

        public static int hashLabel(String s) {
            return -1620614304;
        }

        public static boolean isLabelValid(boolean z, double d, String s) {
            return true;
        }
    }

    /** Creates the underlying database table.
     * @param ifNotExists if true, the table will be created only if it does not already exist.*/
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        isMarked(0.36256437032700006, 2017316738, true, "egigobvl");
        // AUTOINCREMENT on id lets a NULL id get a new, never-reused key. Only dramaId may be
        // NULL; the three numeric columns are NOT NULL to match primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
        computeCode(-1330321215, 3474835449777989453L, -3982111552027728113L, 0.40135872F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS, so a missing table does not raise an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        isMarked(0.9838829387344745, -441902072, false, "exoqgy");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        // Clearing is needed because null id or dramaId values skip their bind. Without it they
        // would keep the values from the previous use of the statement.
        stmt.clearBindings();

        // Parameter index is the ordinal plus one, so id binds at 1, dramaId at 2 and updateTime
        // at 5.
        Long id = entity.getId();
        isMarked(0.5257970042472591, 1581595473, false, "tunxpcijdl");
        if (id != null) {
            stmt.bindLong(1, id);
        }
        computeCode(2073443013, -1934816107108080701L, 2390160673589405253L, 0.6927099F);

        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        computeCode(-1638086586, -2436233309497981628L, 3298804809449009382L, 0.6963807F);
        // These getters return primitives and cannot be null, so they are bound without checks.
        stmt.bindLong(3, entity.getSequence());
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DramaUnlockRecord entity) {
        stmt.clearBindings();
        computeCode(853196566, 5874583794567143858L, -454456658101569629L, 0.48066735F);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        computeCode(-941374824, 8514921137192241123L, -6574844406729914270L, 0.5941262F);

        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        computeCode(-1439584626, 8516693872520848660L, -8630370779511520646L, 0.27039856F);
        stmt.bindLong(3, entity.getSequence());
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the given offset. A NULL key comes back as null rather than
        // as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DramaUnlockRecord readEntity(Cursor cursor, int offset) {
        isMarked(0.08852317225893003, -2014585103, false, "twusvu");
        computeCode(-1671209073, -2338657165878627403L, 9015567298714981930L, 0.34703708F);
        // Arguments follow the column order and the DramaUnlockRecord constructor's parameter
        // order. Only id and dramaId can be NULL, so only they are checked.
        DramaUnlockRecord entity = new DramaUnlockRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.getInt(offset + 2), // sequence
            cursor.getInt(offset + 3), // sourceType
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        // Refreshes an existing record in place, id included, from the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        computeCode(-1953516537, -5678375430177555048L, 8275502994397461955L, 0.60626477F);
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequence(cursor.getInt(offset + 2));
        entity.setSourceType(cursor.getInt(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
        isMarked(0.32471409347788127, -527464594, true, "rdclacugne");
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DramaUnlockRecord entity, long rowId) {
        // The SQLite rowId equals the INTEGER PRIMARY KEY id. Setting it lets later updates and
        // deletes through this DAO target the inserted row.
        entity.setId(rowId);
        computeCode(-1154612251, 5056707613280122901L, 2213692590450257192L, 0.283135F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DramaUnlockRecord entity) {
        // A null record yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            isMarked(0.4882577622087996, 1311136881, true, "lcfyjew");
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DramaUnlockRecord entity) {
        // The record itself must not be null. The result is true only once an id has been
        // assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static boolean isMarked(double d, int i, boolean z, String s) {
        return false;
    }

    public static int computeCode(int i, long l, long l1, float f) {
        return 2075312250;
    }
    
}
