package history;

import entity.FollowRecord;

import app.ixdatra.core.module.db.drama.DramaHistoryDao;

import database.DatabaseManager;

/**
 * Looks up the stored follow record of a content-SDK drama (album).
 */
public class FollowRecordManager {
    private static final FollowRecordManager INSTANCE = new FollowRecordManager();

    public static FollowRecordManager getInstance() {
        return INSTANCE;
    }

    /** The record of the album, or null when it was never watched. */
    public FollowRecord findRecordByAlbumId(String albumId) {
        // A null id returns null before the database is touched.
        if (albumId == null) {
            return null;
        }
        // greenDAO's unique() returns null when no row matches and throws when more than one row
        // matches.
        return DatabaseManager.getInstance().getDaoSession().getFollowRecordDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaIdProperty.eq(albumId)).unique();
    }
}
