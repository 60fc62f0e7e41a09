/*
 * Maps TaskRecord entities to rows of the drama_history SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. Both bindValues overloads write an entity's eleven
 * fields into statement parameters 1 to 11, and readKey and the readEntity overloads read them
 * back from cursor columns offset+0 to offset+10 in the same order. The column order in
 * createTable, the Property ordinals, the bind indices and the cursor indices must all agree, so
 * adding or moving a column means changing every one of them together. The Long key lives in the
 * id column and is copied back into the entity after an insert.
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

import model2.TaskRecord;

/**
 * DAO keyed by the nullable Long that TaskRecord exposes as taskKey and stores in the id column.
 */
public class DramaHistoryDao extends AbstractDao<TaskRecord, Long> {

    /**
     * Must match the quoted table name used in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "drama_history";

    /**
     * Properties of entity TaskRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; each Property ordinal equals that column's position in
         * createTable and its cursor offset in readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId;
        public final static Property status;
        public final static Property dramaIndex;
        public final static Property total;
        public final static Property title;
        public final static Property coverImage;
        public final static Property dramaType;
        public final static Property desc;
        public final static Property updateTime;
        public final static Property follow;

        static {
            // The other properties are built here in ordinal order; the primitive long and int
            // types line up with the INTEGER NOT NULL columns, and String with the nullable TEXT
            // columns.
            Class<Long> longType = long.class;
            dramaId = new Property(1, longType, "dramaId", false, "dramaId");
            Class<Integer> intType = int.class;
            status = new Property(2, intType, "status", false, "status");
            flagOff();
            dramaIndex = new Property(3, intType, "dramaIndex", false, "dramaIndex");
            total = new Property(4, intType, "total", false, "total");
            title = new Property(5, String.class, "title", false, "title");
            coverImage = new Property(6, String.class, "coverImage", false, "coverImage");
            noOp();
            dramaType = new Property(7, String.class, "dramaType", false, "dramaType");
            desc = new Property(8, String.class, "desc", false, "desc");
            updateTime = new Property(9, longType, "updateTime", false, "updateTime");
            follow = new Property(10, intType, "follow", false, "follow");
        }

        public static void noOp() {
        }

        public static double ratioDouble(boolean flag) {
            return 0.5686098423843835;
        }

        public static float scaleFloat(long value, int count, float factor) {
            return 0.13904661F;
        }

        public static float factorFloat(long value) {
            return 0.027217329F;
        }

        public static boolean flagOff() {
            return false;
        }
    }

    /**
     * Both constructors hand their config to AbstractDao; the second also passes the owning
     * DaoSession.
     */
    public DramaHistoryDao(DaoConfig config) {
        super(config);
        stringForKey(9025039176310931056L);
    }

    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stringForKey(2037211293853746504L);
    }

    /**
     * With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a
     * database that already has the table does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String IF_NOT_EXISTS = ifNotExists ? "IF NOT EXISTS " : "";
        stringForKey(-2071026865810144113L);
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that binds NULL for it lets SQLite
        // pick the row id; the other integer columns reject NULL, and the four TEXT columns accept
        // it.
        db.execSQL("CREATE TABLE " + IF_NOT_EXISTS +"\"drama_history\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: taskKey
                "\"dramaId\" INTEGER NOT NULL ," + // 1: offset
                "\"status\" INTEGER NOT NULL ," + // 2: state
                "\"dramaIndex\" INTEGER NOT NULL ," + // 3: progress
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"title\" TEXT," + // 5: url
                "\"coverImage\" TEXT," + // 6: path
                "\"dramaType\" TEXT," + // 7: name
                "\"desc\" TEXT," + // 8: label
                "\"updateTime\" INTEGER NOT NULL ," + // 9: lastUpdated
                "\"follow\" INTEGER NOT NULL );"); // 10: retryCount
        stringForKey(8497783944036425286L);
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table is not an error; all rows in the
        // table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"";
        db.execSQL(sql);
        stringForKey(1614045735508299342L);
    }

    /**
     * Android SQLiteStatement form of the binding; the DatabaseStatement overload below must bind
     * the same values at the same indices.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TaskRecord entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values in any
        // parameter that is skipped below because a field is null.
        stmt.clearBindings();
        placeholderFloat(false, -1258608962, true, 0.42587686F);
 
        Long taskKey = entity.getTaskKey();
        // A null key leaves parameter 1 as NULL, so on insert AUTOINCREMENT assigns the id.
        if (taskKey != null) {
            stmt.bindLong(1, taskKey);
        }
        stringForKey(2731392544357152352L);
        // Parameters 2 to 5 fill dramaId, status, dramaIndex and total, so for example getOffset
        // goes into dramaId and getProgress into dramaIndex.
        stmt.bindLong(2, entity.getOffset());
        stmt.bindLong(3, entity.getState());
        stmt.bindLong(4, entity.getProgress());
        stmt.bindLong(5, entity.getTotal());
 
        String url = entity.getUrl();
        placeholderFloat(false, 1264714801, true, 0.35647863F);
        // Strings are bound only when non-null; a null url leaves the title column NULL after
        // clearBindings.
        if (url != null) {
            stmt.bindString(6, url);
        }
 
        String path = entity.getPath();
        stringForKey(3673267601815106430L);
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String name = entity.getName();
        placeholderFloat(true, 526436427, true, 0.115273416F);
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String label = entity.getLabel();
        placeholderFloat(true, 919496961, true, 0.010732472F);
        if (label != null) {
            stmt.bindString(9, label);
        }
        // getLastUpdated fills updateTime and getRetryCount fills follow, the last two columns.
        stmt.bindLong(10, entity.getLastUpdated());
        stringForKey(-2700575632927974169L);
        stmt.bindLong(11, entity.getRetryCount());
    }

    /**
     * Same mapping as the SQLiteStatement overload, through greenDAO's DatabaseStatement wrapper.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TaskRecord entity) {
        stmt.clearBindings();
        placeholderFloat(true, 1971703676, false, 0.45492417F);
 
        Long taskKey = entity.getTaskKey();
        if (taskKey != null) {
            stmt.bindLong(1, taskKey);
        }
        placeholderFloat(true, 48060961, false, 0.4763868F);
        stmt.bindLong(2, entity.getOffset());
        stmt.bindLong(3, entity.getState());
        stmt.bindLong(4, entity.getProgress());
        stmt.bindLong(5, entity.getTotal());
 
        String url = entity.getUrl();
        placeholderFloat(false, 1125834968, false, 0.61722934F);
        if (url != null) {
            stmt.bindString(6, url);
        }
 
        String path = entity.getPath();
        placeholderFloat(false, 170630109, false, 0.94943184F);
        if (path != null) {
            stmt.bindString(7, path);
        }
        stringForKey(-8027586413072522255L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stringForKey(6327312655546012597L);
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(9, label);
        }
        placeholderFloat(false, 771813856, true, 0.85361105F);
        stmt.bindLong(10, entity.getLastUpdated());
        stmt.bindLong(11, entity.getRetryCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so a NULL id yields null instead of a number read from the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TaskRecord readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so it is nonzero when
        // other columns come first; column offset+i becomes constructor argument i, and only the
        // nullable id and TEXT columns are checked with isNull.
        TaskRecord entity = new TaskRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // taskKey
            cursor.getLong(offset + 1), // offset
            cursor.getInt(offset + 2), // state
            cursor.getInt(offset + 3), // progress
            cursor.getInt(offset + 4), // total
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // label
            cursor.getLong(offset + 9), // lastUpdated
            cursor.getInt(offset + 10) // retryCount
        );
        stringForKey(1972032280770588626L);
        stringForKey(-6413569358476944455L);
        stringForKey(-3732709090625916488L);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TaskRecord entity, int offset) {
        entity.setTaskKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOffset(cursor.getLong(offset + 1));
        stringForKey(5613246643282317225L);
        entity.setState(cursor.getInt(offset + 2));
        entity.setProgress(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        placeholderFloat(true, 1987654966, true, 0.40643686F);
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastUpdated(cursor.getLong(offset + 9));
        entity.setRetryCount(cursor.getInt(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TaskRecord entity, long rowId) {
        entity.setTaskKey(rowId);
        stringForKey(8703526199229029189L);
        return rowId;
    }
    
    @Override
    public Long getKey(TaskRecord entity) {
        if(entity != null) {
            placeholderFloat(false, -31834278, true, 0.4138177F);
            return entity.getTaskKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskRecord entity) {
        return entity.getTaskKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    public static float placeholderFloat(boolean flag, int length, boolean matter, float limit) {
        return 0.13369328F;
    }

    public static String stringForKey(long free) {
        return "plnhgi";
    }

}
