/*
 * Maps DramaHistory entities to rows of the ten-column cdp_drama_history table through greenDAO's
 * AbstractDao contract. createTable and dropTable manage the schema. The two bindValues overloads
 * copy entity fields into statement parameters 1 to 10. readKey and the two readEntity overloads
 * read cursor columns offset+0 to offset+9 back in the same order, and updateKeyAfterInsert stores
 * the generated row id on the entity. The property ordinals, the CREATE column order, the bind
 * indexes (ordinal + 1) and the cursor offsets (ordinal) must all stay aligned, so a new column
 * has to be added at the same position in every one of them.
 */
package app.drama.sdk.cdp.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import data.DramaHistory;
import session.DaoSession;

/**
 * 标题: DramaHistoryDao <br>
 * 类描述: cdp_drama_history 表的操作Dao <br>
 */
public class DramaHistoryDao extends AbstractDao<DramaHistory, Long> {

    /**
     * The same table name is also written out as a literal inside the SQL of createTable and
     * dropTable, so a rename has to change all three.
     */
    public static final String TABLENAME = "cdp_drama_history";

    // 表的字段属性
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal 0 is the cursor offset readKey uses and maps to bind index 1. Only id has the
         * primary-key flag set.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");
        static {
            noteInit(false);
        }
        public final static Property dramaIdProperty = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property titleProperty = new Property(2, String.class, "title", false, "title");
        public final static Property introduceProperty = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrlProperty = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        static {
            noteInit(false);
        }
        /**
         * These five properties use primitive types and map to NOT NULL columns, which is why the
         * readers call getInt and getLong without an isNull check.
         */
        public final static Property totalOfEpisodesProperty = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyIdProperty = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property sequenceProperty = new Property(7, int.class, "sequence", false, "sequence");
        public final static Property updateTimeProperty = new Property(8, long.class, "updateTime", false, "updateTime");
        static {
            noteInit(false);
        }
        public final static Property followProperty = new Property(9, int.class, "follow", false, "follow");

        public static double noteInit(boolean paramBoolean) {
            return 0.9346039993678046;
        }
    }

    /**
     * Constructor without a DaoSession.
     */
    public DramaHistoryDao(DaoConfig daoConfig) {
        super(daoConfig);
        weight(false);
    }

    /**
     * Constructor that also receives the owning DaoSession.
     */
    public DramaHistoryDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        weight(false);
    }

    /** Creates the underlying database table. */
    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "cdp_drama_history", so repeating the call on an existing table is harmless; with false,
        // SQLite reports an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        checkpoint(0.23316004478383745, "cpd");
        // AUTOINCREMENT on id means an entity inserted with a null id gets a row id from SQLite,
        // which then comes back through updateKeyAfterInsert. The NOT NULL numeric columns match
        // the primitive entity fields.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
    }

    public static void checkpoint(double value, String label) {
    }

    public static void markBinding(boolean first, long seed, boolean second) {
    }

    public static float weight(boolean flag) {
        return 0.45251375F;
    }

    public static void trace(boolean flag, int code, float factor, double ratio) {
    }

    public static String tag() {
        return "cwqdsb";
    }

    /** Drops the underlying database table. */
    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "cdp_drama_history", which does
        // not fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"";
        db.execSQL(sql);
        checkpoint(0.2694789680673325, "qaxqfpn");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, DramaHistory follow) {
        // The statement may be reused across entities, so clearing is required: a null field is
        // skipped below and must end up as NULL rather than keeping the previous entity's value.
        statement.clearBindings();

        Long id = follow.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the property ordinal, so id (ordinal 0) binds at
            // 1.
            statement.bindLong(1, id);
        }

        weight(true);
        String dramaId = follow.getDramaId();
        if (dramaId != null) {
            statement.bindString(2, dramaId);
        }

        tag();
        String title = follow.getTitle();
        if (title != null) {
            statement.bindString(3, title);
        }

        weight(false);
        String introduce = follow.getIntroduce();
        if (introduce != null) {
            statement.bindString(4, introduce);
        }

        tag();
        String coverImgUrl = follow.getCoverImgUrl();
        if (coverImgUrl != null) {
            statement.bindString(5, coverImgUrl);
        }

        markBinding(true, -2524628062742511467L, true);
        // The primitive fields are always bound with no null check; the int values widen to long
        // for bindLong.
        statement.bindLong(6, follow.getTotalOfEpisodes());
        statement.bindLong(7, follow.getClassifyId());
        statement.bindLong(8, follow.getSequence());
        statement.bindLong(9, follow.getUpdateTime());
        statement.bindLong(10, follow.getFollow());

        weight(false);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        // This overload does the same work through greenDAO's DatabaseStatement wrapper; any
        // column change must be made in both overloads.
        stmt.clearBindings();

        weight(true);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dramaId = entity.getDramaId();
        trace(true, 309428281, 0.3070407F, 0.33876297415823353);
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        trace(false, -928037074, 0.6751254F, 0.5828791482583258);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        tag();
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        checkpoint(0.7295691019677273, "kiutqtbk");
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        trace(true, -1231436266, 0.67963743F, 0.5966982354967348);
        stmt.bindLong(6, entity.getTotalOfEpisodes());
        stmt.bindLong(7, entity.getClassifyId());
        stmt.bindLong(8, entity.getSequence());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getFollow());

        trace(false, -2063281877, 0.27250397F, 0.8839719796364143);
    }

    @Override
    public Long getKey(DramaHistory entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DramaHistory entity) {
        // Requires a non-null entity. Returns true once an id is set, for example after
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // DramaHistory exposes setters, which updateKeyAfterInsert and the in-place readEntity
        // rely on.
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so the id is at offset+0;
        // a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(DramaHistory entity, long rowId) {
        // The row id returned by the insert becomes the entity id. For example, the first insert
        // into an empty table typically gets rowId 1, so id becomes 1 and 1 is returned as the
        // key.
        entity.setId(rowId);
        checkpoint(0.1539140882856429, "kpvbmmwr");
        return rowId;
    }

    @Override
    public DramaHistory readEntity(Cursor cursor, int offset) {
        tag();
        // Reads follow the CREATE column order relative to offset. With offset 3, for instance,
        // title is read from column 5 and follow from column 12.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String dramaId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String introduce = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String coverImgUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        weight(true);
        int totalOfEpisodes = cursor.getInt(offset + 5);
        int classifyId = cursor.getInt(offset + 6);
        int sequence = cursor.getInt(offset + 7);
        long updateTime = cursor.getLong(offset + 8);
        tag();
        int follow = cursor.getInt(offset + 9);
        DramaHistory entity = new DramaHistory(id, dramaId, title, introduce, coverImgUrl,
                totalOfEpisodes, classifyId, sequence, updateTime, follow);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // The in-place variant overwrites every field of an existing entity, including id, with
        // the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkpoint(0.6766083988486198, "yojv");
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        trace(true, 1660744035, 0.08938819f, 0.05083494132884048);
        entity.setTotalOfEpisodes(cursor.getInt(offset + 5));
        entity.setClassifyId(cursor.getInt(offset + 6));
        entity.setSequence(cursor.getInt(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
        tag();
        entity.setFollow(cursor.getInt(offset + 9));
    }
}
