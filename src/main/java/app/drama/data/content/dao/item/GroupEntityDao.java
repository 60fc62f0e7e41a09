package app.drama.data.content.dao.item;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import com.app.drama.data.db.dao.DramaUnlockRecordDao;

import download.db.DaoSession;

/**
 * The DramaUnlockRecord unlock (v2) table of DramaUnlockRecordDao, bound to the download database's session.
 */
public class GroupEntityDao extends DramaUnlockRecordDao {

    /** The columns of DramaUnlockRecordDao (greenDAO reads them from this class by reflection). */
    public static class Properties {
        /**
         * These are the parent's own Property objects, so a query built on either class names the
         * same columns.
         */
        public static final Property idColumn = DramaUnlockRecordDao.Properties.idColumn;
        public static final Property dramaIdColumn = DramaUnlockRecordDao.Properties.dramaIdColumn;
        public static final Property sequenceColumn = DramaUnlockRecordDao.Properties.sequenceColumn;
        public static final Property sourceTypeColumn = DramaUnlockRecordDao.Properties.sourceTypeColumn;
        public static final Property updateTimeColumn = DramaUnlockRecordDao.Properties.updateTimeColumn;
    }

    /**
     * The parent is built from the config alone; the session is not handed on.
     */
    public GroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }
}
