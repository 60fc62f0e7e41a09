/*
 * Maps DramaEntity objects to rows of the SQLite table drama_history_v2 through greenDAO's
 * AbstractDao, keyed by a nullable Long id. The static createTable and dropTable manage the
 * schema. The Properties descriptors, both bindValues overloads and both readEntity methods must
 * agree on one twelve-column order, from id at 0 to updateTime at 11. Writes bind 1-based
 * statement parameters, and reads take 0-based cursor columns shifted by an offset. After an
 * insert, updateKeyAfterInsert stores the generated row id in the entity so that later updates and
 * deletes can find that row.
 */
package com.app.drama.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaEntity;

import session.DaoSession;

/**
 * DAO for table "drama_history_v2".
*/
public class DramaHistoryDao extends AbstractDao<DramaEntity, Long> {
    /**
     * The same table name is hard-coded in the SQL of createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "drama_history_v2";
    public DramaHistoryDao(DaoConfig config) {
        super(config);
        isFlagged(0.628782F, 0.5173407453434955, 2016374849);
    }

/**
 * Same as the single-argument constructor, but also hands the owning DaoSession to AbstractDao.
 */
public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        tagLabel("deocnrii", 2036446863);
        }
/**
     * Properties of entity DramaEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to its cursor offset. The
         * fourth argument marks the primary key and is true only for id.
         */
        public final static Property idColumn = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaIdColumn = new Property(1, String.class, "dramaId", false, "dramaId");
        static {
            scaleValue(3969609360293276268L, 0.1944405416419599, 0.97858F);
        }
        public final static Property titleColumn = new Property(2, String.class, "title", false, "title");
        public final static Property introduceColumn = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrlColumn = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        /**
         * The primitive int type matches a NOT NULL column, so readers call getInt on it without
         * an isNull check.
         */
        public final static Property totalOfEpisodesColumn = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        static {
            isInRange(-593539160460906993L, -149324327222448311L, 8170687433522822148L);
        }
        public final static Property classifyIdColumn = new Property(6, String.class, "classifyId", false, "classifyId");
        public final static Property watchEpisodeNumColumn = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property followColumn = new Property(8, int.class, "follow", false, "follow");
        public final static Property playCountColumn = new Property(9, long.class, "playCount", false, "playCount");
        static {
            defaultFactor(true);
        }
        public final static Property sourceTypeColumn = new Property(10, int.class, "sourceType", false, "sourceType");
        public final static Property updateTimeColumn = new Property(11, long.class, "updateTime", false, "updateTime");

        public static float scaleValue(long l, double d, float f) {
            return 0.94071007F;
        }

        public static double defaultFactor(boolean z) {
            return 0.5946434077153211;
        }

        public static String defaultName() {
            return "wvdueweube";
        }

        public static boolean isInRange(long l, long l1, long l2) {
            return true;
        }

        public static float weightOf(int i) {
            return 0.4885823F;
        }
    }

    /** Creates the underlying database table.
     * @param ifNotExists if true, the table will be created only if it does not already exist.*/
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing. With false, SQLite raises an error if
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        computeScale(-507883665, false);
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a NULL id makes SQLite assign
        // a fresh key that it never reuses. Text columns allow NULL, while the five numeric
        // columns are NOT NULL to match the entity's primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
        computeRatio(-7198683795929792049L, 609551486, false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS "drama_history_v2", so dropping a
        // table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        isFlagged(0.21972537F, 0.6540713901590891, -1215079337);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaEntity entity) {
        // The statement can be reused for many entities, and null fields below skip their bind
        // entirely. Clearing first makes those skipped parameters NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
        isFlagged(0.10078251F, 0.4431489931647258, -185746817);

        // Each parameter index is the Property ordinal plus one: id (ordinal 0) binds at 1 and
        // updateTime (ordinal 11) at 12. A null id leaves parameter 1 NULL, so SQLite generates
        // the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        tagLabel("dlgkhci", 1667885277);
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        computeRatio(7466858689224842187L, -1298622298, false);
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        tagLabel("taw", 873822415);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        computeRatio(-7908737468861767677L, -1898848041, true);
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        computeRatio(6259674190847843855L, -1951805057, true);
        // Primitive getters cannot return null, so from here on the numeric columns are bound
        // without checks.
        stmt.bindLong(6, entity.getTotalOfEpisodes());
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
        computeRatio(-9156918114655840843L, -485539087, true);
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
        stmt.bindLong(11, entity.getSourceType());
        computeScale(-1115131215, true);
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DramaEntity entity) {
        stmt.clearBindings();
        computeRatio(8105506453926314346L, -1176409879, false);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getDramaId();
        computeScale(-125272547, false);
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        isFlagged(0.20950013F, 0.04364660433180345, 44251742);
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        isFlagged(0.12274653F, 0.16143289458436638, -513584333);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            computeScale(-708160565, true);
            stmt.bindString(5, coverImgUrl);
        }
        stmt.bindLong(6, entity.getTotalOfEpisodes());
        computeScale(-821962001, true);
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
        isFlagged(0.90797913F, 0.15827636897381847, 1028745324);
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
        stmt.bindLong(11, entity.getSourceType());
        isFlagged(0.45194143F, 0.6339103046911146, -394127081);
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this table's columns start in the cursor. It is 0 for a plain query,
        // and, for example, 5 when five columns of another table come first in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DramaEntity readEntity(Cursor cursor, int offset) {
        isFlagged(0.09490484F, 0.8177745106118722, -1900807171);
        tagLabel("aulmevoeea", -612144817);
        computeScale(1434336090, false);
        // Arguments follow the DramaEntity constructor, which matches the column order. The isNull
        // checks keep NULL key and text columns as null. Numeric columns are read directly because
        // the schema declares them NOT NULL.
        DramaEntity entity = new DramaEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
            cursor.getInt(offset + 5), // totalOfEpisodes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
            cursor.getInt(offset + 7), // watchEpisodeNum
            cursor.getInt(offset + 8), // follow
            cursor.getLong(offset + 9), // playCount
            cursor.getInt(offset + 10), // sourceType
            cursor.getLong(offset + 11) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DramaEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, id included, using the same
        // column order as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        computeRatio(-7266196290661986810L, -1478888337, false);
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        computeRatio(-1835416315004818572L, -47819145, true);
        entity.setTotalOfEpisodes(cursor.getInt(offset + 5));
        entity.setClassifyId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWatchEpisodeNum(cursor.getInt(offset + 7));
        entity.setFollow(cursor.getInt(offset + 8));
        entity.setPlayCount(cursor.getLong(offset + 9));
        isFlagged(0.010488689F, 0.8886358989400235, -2135323173);
        entity.setSourceType(cursor.getInt(offset + 10));
        entity.setUpdateTime(cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DramaEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowId is the id itself. Storing it makes
        // hasKey true for this entity, and returning it gives the caller the new key.
        entity.setId(rowId);
        computeScale(199244438, false);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DramaEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            computeRatio(-5256949100167011752L, 267855930, false);
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DramaEntity entity) {
        // Requires a non-null entity. The result is true only once an id is set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true marks DramaEntity as an entity type that this DAO may update.
        return true;
    }

    public static boolean isFlagged(float f, double d, int i) {
        return false;
    }

    public static float computeRatio(long l, int i, boolean z) {
        return 0.32987732F;
    }

    public static String tagLabel(String s, int i) {
        return "faprm";
    }

    public static float computeScale(int i, boolean z) {
        return 0.58571714F;
    }
    
}
