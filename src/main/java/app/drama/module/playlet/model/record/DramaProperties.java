/*
 * Gives the follow-record queries their own names for two DramaHistoryDao columns: the last play
 * time and the follow flag.
 */
package app.drama.module.playlet.model.record;

import org.greenrobot.greendao.Property;

import app.ixdatra.core.module.db.drama.DramaHistoryDao;

/**
 * Query properties of the follow records (app.ixdatra.core.module.db.drama.DramaHistoryDao).
 */
public class DramaProperties {
    public static class Properties {
        /**
         * The DAO field is lastPlayTimeProperty, but its column is named "updateTime".
         */
        public final static Property updateTime = DramaHistoryDao.Properties.lastPlayTimeProperty;
        public final static Property followed = DramaHistoryDao.Properties.followProperty;
    }
}
