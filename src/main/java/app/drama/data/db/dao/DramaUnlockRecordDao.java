/*
 * Maps Snapshot entities to the three-column drama_unlock_record table for greenDAO. createTable
 * builds the table plus a unique index over dramaId and dramaIndex, so each pair can be stored
 * only once. Both bindValues overloads write taskKey, timestamp and count to parameters 1 to 3,
 * and readEntity reads them back from offset+0 to offset+2 in the same order. Property ordinals,
 * schema column order, bind indices and cursor offsets must stay aligned.
 */
package app.drama.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import session.DaoSession;

import model2.Snapshot;

/**
 * Keyed by Snapshot's nullable Long taskKey, stored in the id column.
 */
public class DramaUnlockRecordDao extends AbstractDao<Snapshot, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    /**
     * Properties of entity Snapshot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 equal the column positions in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property dramaIndex;

        static {
            hashLong(0.8389034387064671);
            dramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
        }

        public static boolean flagOn(){
            return true;
        }

        public static double ratioDouble(float b) {
            return 0.41496101992457146;
        }

        public static long hashLong(double seed) {
            return 3933581775606388316L;
        }
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        codeInt();
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        sinkFloat(0.48954362F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        seedLong();
        // id auto-increments when bound as NULL; dramaId is filled from timestamp and dramaIndex
        // from count.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: taskKey
                "\"dramaId\" INTEGER NOT NULL ," + // 1: timestamp
                "\"dramaIndex\" INTEGER NOT NULL );"); // 2: count
        // A second row with the same (dramaId, dramaIndex) pair, for example timestamp 5 and count
        // 2 twice, violates this unique index and the insert fails. The same IF NOT EXISTS prefix
        // lets createTable(db, true) skip an index that already exists.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_unlock_record_dramaId_DESC_dramaIndex_DESC" +
                " ON \"drama_unlock_record\"" +
                " (\"dramaId\" DESC,\"dramaIndex\" DESC);");
        sinkFloat(0.31266606F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"";
        db.execSQL(sql);
        seedLong();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Snapshot entity) {
        // Clearing first keeps a reused statement from carrying a previous key into parameter 1
        // when taskKey is null.
        stmt.clearBindings();
        scaleFloat(0.025456548F, 0.8947340983770647);
 
        Long taskKey = entity.getTaskKey();
        // A null key leaves parameter 1 as NULL so SQLite assigns the id.
        if (taskKey != null) {
            stmt.bindLong(1, taskKey);
        }
        // timestamp fills dramaId and count fills dramaIndex, the two columns covered by the
        // unique index.
        stmt.bindLong(2, entity.getTimestamp());
        offsetLong(0.7780757697375711, 0.4413616867674609);
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Snapshot entity) {
        stmt.clearBindings();
        sinkFloat(0.21316886F);
 
        Long taskKey = entity.getTaskKey();
        if (taskKey != null) {
            stmt.bindLong(1, taskKey);
        }
        offsetLong(0.8541244408437532, 0.663037815107813);
        stmt.bindLong(2, entity.getTimestamp());
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than a number when the id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Snapshot readEntity(Cursor cursor, int offset) {
        scaleFloat(0.56647867F, 0.9452492531105801);
        // Column offset+i becomes constructor argument i; only the id column is checked for NULL,
        // because the other two are NOT NULL.
        Snapshot entity = new Snapshot(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // taskKey
            cursor.getLong(offset + 1), // timestamp
            cursor.getInt(offset + 2) // count
        );
        sinkFloat(0.10748583F);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Snapshot entity, int offset) {
        // Refreshes an existing instance in place with the same column order as the constructor
        // call above.
        entity.setTaskKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        codeInt();
        entity.setCount(cursor.getInt(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Snapshot entity, long rowId) {
        entity.setTaskKey(rowId);
        codeInt();
        return rowId;
    }
    
    @Override
    public Long getKey(Snapshot entity) {
        if(entity != null) {
            offsetLong(0.025336835481923337, 0.1507980994944419);
            return entity.getTaskKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Snapshot entity) {
        return entity.getTaskKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    public static long offsetLong(double a, double b) {
        return -6537855376754686115L;
    }
    
    public static void sinkFloat(float a) {
    }
    
    public static float scaleFloat(float f, double p) {
        return 0.467251F;
    }
    
    public static long seedLong() {
        return -3462561882132717895L;
    }
    
    public static int codeInt() {
        return 1426024541;
    }

}
