/*
 * Maps FollowRecord objects to rows of one SQLite table through greenDAO. createTable and
 * dropTable build and remove the schema. The two bindValues methods write an entity into an insert
 * or update statement, and the readEntity methods rebuild it from a cursor. Both sides depend on
 * the same column order, fixed by the ordinals in Properties. The primary key is the AUTOINCREMENT
 * id, which is copied back into the entity after each insert. The UNIQUE constraint on dramaId
 * lets SQLite reject a second row with a drama id already stored.
 */
package app.ixdatra.core.module.db.drama;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.FollowRecord;

import session.DaoSession;

/**
 * DAO for the follow records (watch progress and follow state) of content-SDK dramas, table
 * "drama_follow_record"; one row per drama id.
 */
public class DramaHistoryDao extends AbstractDao<FollowRecord, Long> {

    public static final String TABLENAME = "drama_follow_record";

    public static class Properties {
        /**
         * Each Property's ordinal is its column position. bindValues binds ordinal + 1 and
         * readEntity reads offset + ordinal. For example, follow has ordinal 8, so it is bound at
         * index 9 and read at offset + 8. Reordering these entries requires changing both methods.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaIdProperty = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property titleProperty = new Property(2, String.class, "title", false, "title");
        public final static Property introduceProperty = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrlProperty = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property totalOfEpisodesProperty = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyIdProperty = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property sequenceProperty = new Property(7, int.class, "sequence", false, "sequence");
        public final static Property followProperty = new Property(8, int.class, "follow", false, "follow");
        /**
         * Both the Java name given here and the column are "updateTime", even though the field is
         * called lastPlayTimeProperty.
         */
        public final static Property lastPlayTimeProperty = new Property(9, long.class, "updateTime", false, "updateTime");
    }

    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"drama_follow_record\" ("
                + "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"dramaId\" TEXT UNIQUE ,"
                + "\"title\" TEXT,"
                + "\"introduce\" TEXT,"
                + "\"coverImgUrl\" TEXT,"
                + "\"totalOfEpisodes\" INTEGER NOT NULL ,"
                + "\"classifyId\" INTEGER NOT NULL ,"
                + "\"sequence\" INTEGER NOT NULL ,"
                + "\"follow\" INTEGER NOT NULL ,"
                + "\"updateTime\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_follow_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowRecord entity) {
        // Statements are reused between rows. Clearing first resets every parameter to NULL, so a
        // value skipped below is stored as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        // A null id is left unbound, so SQLite assigns the next AUTOINCREMENT key.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        bindText(stmt, 2, entity.getDramaId());
        bindText(stmt, 3, entity.getTitle());
        bindText(stmt, 4, entity.getIntroduce());
        bindText(stmt, 5, entity.getCoverImgUrl());
        // The five int and long columns are NOT NULL, so they are always bound without a null
        // check.
        stmt.bindLong(6, entity.getTotalEpisodes());
        stmt.bindLong(7, entity.getClassifyId());
        stmt.bindLong(8, entity.getSequence());
        stmt.bindLong(9, entity.getFollowStatus());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    /**
     * A null string is simply not bound and, after clearBindings, is stored as NULL.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowRecord entity) {
        // Wraps the raw Android statement so both statement types share one binding order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id column, for example on a row that has no key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FollowRecord readEntity(Cursor cursor, int offset) {
        // Only the four text columns are null-checked. The integer columns are declared NOT NULL
        // and are read directly.
        return new FollowRecord(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5), cursor.getInt(offset + 6), cursor.getInt(offset + 7),
                cursor.getInt(offset + 8), cursor.getLong(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, FollowRecord entity, int offset) {
        // Reads a complete new record first, then copies each of its ten fields into the caller's
        // entity, so the caller's object is refreshed in place.
        FollowRecord read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setAlbumId(read.getDramaId());
        entity.setTitle(read.getTitle());
        entity.setIntroduce(read.getIntroduce());
        entity.setCoverImgUrl(read.getCoverImgUrl());
        entity.setTotalOfEpisodes(read.getTotalEpisodes());
        entity.setClassifyId(read.getClassifyId());
        entity.setCurrentIndex(read.getSequence());
        entity.setFollowStatus(read.getFollowStatus());
        entity.setUpdateTime(read.getUpdateTime());
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowRecord entity, long rowId) {
        // The row id returned by the insert becomes the entity's id, which makes later updates and
        // deletes find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowRecord entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FollowRecord entity) {
        // A record that has never been inserted has no id and therefore counts as keyless.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows may be updated in place by key.
        return true;
    }
}
