/*
 * Gives DramaHistoryDao a further class name in this package. The class adds no mapping of its
 * own, and its Properties fields are the parent's Property objects themselves, so a query built
 * from either holder names the same columns.
 */
package app.drama.data.content.dao.item;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import com.app.drama.data.db.dao.DramaHistoryDao;

import download.db.DaoSession;

/**
 * The DramaEntity history (v2) table of DramaHistoryDao, bound to the download database's session.
 */
public class ItemEntityDao extends DramaHistoryDao {

    /** The columns of DramaHistoryDao (greenDAO reads them from this class by reflection). */
    public static class Properties {
        /**
         * Each line copies a reference, so a field must exist under the same name on
         * DramaHistoryDao.Properties. Renaming one there stops this class compiling.
         */
        public static final Property idColumn = DramaHistoryDao.Properties.idColumn;
        public static final Property dramaIdColumn = DramaHistoryDao.Properties.dramaIdColumn;
        public static final Property titleColumn = DramaHistoryDao.Properties.titleColumn;
        public static final Property introduceColumn = DramaHistoryDao.Properties.introduceColumn;
        public static final Property coverImgUrlColumn = DramaHistoryDao.Properties.coverImgUrlColumn;
        public static final Property totalOfEpisodesColumn = DramaHistoryDao.Properties.totalOfEpisodesColumn;
        public static final Property classifyIdColumn = DramaHistoryDao.Properties.classifyIdColumn;
        public static final Property watchEpisodeNumColumn = DramaHistoryDao.Properties.watchEpisodeNumColumn;
        public static final Property followColumn = DramaHistoryDao.Properties.followColumn;
        public static final Property playCountColumn = DramaHistoryDao.Properties.playCountColumn;
        public static final Property sourceTypeColumn = DramaHistoryDao.Properties.sourceTypeColumn;
        public static final Property updateTimeColumn = DramaHistoryDao.Properties.updateTimeColumn;
    }

    /**
     * Only config reaches DramaHistoryDao; the session argument is neither stored nor passed on.
     */
    public ItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }
}
