/*
 * Maps UnlockRecord entities to the drama_episode_unlock table for greenDAO. The nine columns keep
 * a single order in Properties, the CREATE TABLE statement, bindValues and the cursor reads, with
 * ordinal n at statement slot n+1 and cursor column offset+n. Beyond the id key, the table allows
 * only one row per pair of dramaId and sequence. Inserting a second record for the same pair
 * therefore fails on the constraint, unless greenDAO's insertOrReplace is used, which replaces the
 * older row.
 */
package app.drama.module.cdp.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.UnlockRecord;

import session.DaoSession;

/**
 * DAO for the unlocked episodes of content-SDK dramas, table "drama_episode_unlock"; one row per
 * drama id and sequence.
 */
public class UnlockRecordDao extends AbstractDao<UnlockRecord, Long> {

    public static final String TABLENAME = "drama_episode_unlock";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The constant is named AlbumId, but both its property and column names are dramaId, which
         * entity.getDramaId fills.
         */
        public final static Property AlbumId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property EpisodeId = new Property(2, String.class, "episodeId", false, "episodeId");
        public final static Property Title = new Property(3, String.class, "title", false, "title");
        /**
         * Sequence forms the unique pair together with the dramaId column.
         */
        public final static Property Sequence = new Property(4, int.class, "sequence", false, "sequence");
        public final static Property Duration = new Property(5, String.class, "duration", false, "duration");
        public final static Property CoverImgUrl = new Property(6, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property OriginalVideoUrl = new Property(7, String.class, "originalVideoUrl", false, "originalVideoUrl");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "createTime");
    }

    public UnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names here are lower case and match the Property column names exactly; the key
        // column is id, not _id.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_episode_unlock\" ("
                + "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"dramaId\" TEXT,"
                + "\"episodeId\" TEXT,"
                + "\"title\" TEXT,"
                + "\"sequence\" INTEGER NOT NULL ,"
                + "\"duration\" TEXT,"
                + "\"coverImgUrl\" TEXT,"
                + "\"originalVideoUrl\" TEXT,"
                + "\"createTime\" INTEGER NOT NULL ,"
                + "UNIQUE (\"dramaId\", \"sequence\"));");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_episode_unlock\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnlockRecord entity) {
        // Clearing first means the null-skipped text slots below go out as NULL rather than
        // keeping a previous entity's values.
        stmt.clearBindings();
        // With no id, slot 1 stays NULL and SQLite assigns the next AUTOINCREMENT value.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        bindText(stmt, 2, entity.getDramaId());
        bindText(stmt, 3, entity.getEpisodeId());
        bindText(stmt, 4, entity.getTitle());
        // Sequence and createTime are primitives and always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(5, entity.getSequence());
        bindText(stmt, 6, entity.getDuration());
        bindText(stmt, 7, entity.getCoverImgUrl());
        bindText(stmt, 8, entity.getOriginalVideoUrl());
        stmt.bindLong(9, entity.getCreateTime());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnlockRecord entity) {
        // Wraps the platform statement so both overloads bind through the same code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id reads as null, not as whatever getLong yields for NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UnlockRecord readEntity(Cursor cursor, int offset) {
        // Reads from offset onward in column order, so with offset 4 the sequence comes from
        // column 8 and createTime from column 12.
        return new UnlockRecord(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getLong(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, UnlockRecord entity, int offset) {
        // Builds a complete new record with the method above, then copies each field across. The
        // target object ends up matching the row, and the temporary one is discarded.
        UnlockRecord read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setDramaId(read.getDramaId());
        entity.setEpisodeId(read.getEpisodeId());
        entity.setTitle(read.getTitle());
        entity.setSequence(read.getSequence());
        entity.setDuration(read.getDuration());
        entity.setCoverImgUrl(read.getCoverImgUrl());
        entity.setOriginalVideoUrl(read.getOriginalVideoUrl());
        entity.setCreateTime(read.getCreateTime());
    }

    @Override
    protected final Long updateKeyAfterInsert(UnlockRecord entity, long rowId) {
        // Puts the row id SQLite assigned onto the entity, so later updates or deletes through
        // this DAO find it by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnlockRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UnlockRecord entity) {
        // Dereferences the entity, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
