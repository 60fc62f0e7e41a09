/*
 * Gives DramaHistoryDao another class name here. It maps nothing itself, and its Properties fields
 * are the parent's own Property objects, so conditions built from either holder match the same
 * columns.
 */
package app.drama.data.db.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import download.db.DaoSession;

/**
 * The TaskRecord watch-history table of DramaHistoryDao, bound to the download database's session.
 */
public class TaskExtraDao extends DramaHistoryDao {

    /** The columns of DramaHistoryDao (greenDAO reads them from this class by reflection). */
    public static class Properties {
        /**
         * These are shared references rather than new Property instances, so each name must also
         * exist on DramaHistoryDao.Properties.
         */
        public static final Property id = DramaHistoryDao.Properties.id;
        public static final Property dramaId = DramaHistoryDao.Properties.dramaId;
        public static final Property status = DramaHistoryDao.Properties.status;
        public static final Property dramaIndex = DramaHistoryDao.Properties.dramaIndex;
        public static final Property total = DramaHistoryDao.Properties.total;
        public static final Property title = DramaHistoryDao.Properties.title;
        public static final Property coverImage = DramaHistoryDao.Properties.coverImage;
        public static final Property dramaType = DramaHistoryDao.Properties.dramaType;
        public static final Property desc = DramaHistoryDao.Properties.desc;
        public static final Property updateTime = DramaHistoryDao.Properties.updateTime;
        public static final Property follow = DramaHistoryDao.Properties.follow;
    }

    /**
     * The session parameter is unused; only config is handed to the parent.
     */
    public TaskExtraDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }
}
