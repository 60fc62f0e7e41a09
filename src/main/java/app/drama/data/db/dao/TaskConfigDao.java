package app.drama.data.db.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import download.db.DaoSession;

/**
 * The Snapshot unlock-record table of DramaUnlockRecordDao, bound to the download database's session.
 */
public class TaskConfigDao extends DramaUnlockRecordDao {

    /** The columns of DramaUnlockRecordDao (greenDAO reads them from this class by reflection). */
    public static class Properties {
        /**
         * Shares the parent's Property objects, so conditions written against either class agree.
         */
        public static final Property id = DramaUnlockRecordDao.Properties.id;
        public static final Property dramaId = DramaUnlockRecordDao.Properties.dramaId;
        public static final Property dramaIndex = DramaUnlockRecordDao.Properties.dramaIndex;
    }

    /**
     * The parent is built from the config alone.
     */
    public TaskConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }
}
