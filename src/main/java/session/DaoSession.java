/*
 * Holds one instance of each of the six DAOs for one greenDAO session and maps each entity class
 * to its DAO. Generic session calls on a TaskRecord, Snapshot, DramaEntity, DramaUnlockRecord,
 * FollowRecord or UnlockRecord therefore reach the right table. The configurations come from the
 * map DaoMaster filled, and each DAO gets its own clone. Several getters return the same DAO under
 * two names.
 */
package session;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.data.db.dao.DramaUnlockRecordDao;
import app.drama.module.cdp.model.dao.UnlockRecordDao;

import entity.DramaEntity;
import entity.DramaUnlockRecord;
import entity.FollowRecord;
import entity.UnlockRecord;

import model2.Snapshot;
import model2.TaskRecord;

/**
 * The DAOs of the local drama database. Two generations of tables live side by side: the first
 * (TaskRecord history, Snapshot unlocks) and the v2 one (DramaEntity history, DramaUnlockRecord
 * unlocks), next to the follow records and episode unlocks of the content SDK's dramas.
 */
public class DaoSession extends AbstractDaoSession {
    /**
     * Field names follow the entity each DAO stores, not the DAO class: this one stores TaskRecord
     * rows.
     */
    private final app.drama.data.db.dao.DramaHistoryDao taskRecordDao;
    private final DramaUnlockRecordDao snapshotDao;
    private final com.app.drama.data.db.dao.DramaHistoryDao dramaDao;
    private final com.app.drama.data.db.dao.DramaUnlockRecordDao dramaUnlockDao;
    /**
     * Stores FollowRecord rows.
     */
    private final app.ixdatra.core.module.db.drama.DramaHistoryDao followRecordDao;
    private final UnlockRecordDao unlockRecordDao;

    /**
     * Every DAO is built before any is registered; the entity class given to registerDao decides
     * which DAO the session's generic methods use for that type.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        taskRecordDao = new app.drama.data.db.dao.DramaHistoryDao(config(daoConfigMap, app.drama.data.db.dao.DramaHistoryDao.class, type), this);
        snapshotDao = new DramaUnlockRecordDao(config(daoConfigMap, DramaUnlockRecordDao.class, type), this);
        dramaDao = new com.app.drama.data.db.dao.DramaHistoryDao(config(daoConfigMap, com.app.drama.data.db.dao.DramaHistoryDao.class, type), this);
        dramaUnlockDao = new com.app.drama.data.db.dao.DramaUnlockRecordDao(config(daoConfigMap, com.app.drama.data.db.dao.DramaUnlockRecordDao.class, type), this);
        followRecordDao = new app.ixdatra.core.module.db.drama.DramaHistoryDao(config(daoConfigMap, app.ixdatra.core.module.db.drama.DramaHistoryDao.class, type), this);
        unlockRecordDao = new UnlockRecordDao(config(daoConfigMap, UnlockRecordDao.class, type), this);

        registerDao(TaskRecord.class, taskRecordDao);
        registerDao(Snapshot.class, snapshotDao);
        registerDao(DramaEntity.class, dramaDao);
        registerDao(DramaUnlockRecord.class, dramaUnlockDao);
        registerDao(FollowRecord.class, followRecordDao);
        registerDao(UnlockRecord.class, unlockRecordDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // map.get gives null for a DAO class DaoMaster never registered, and clone then throws;
        // cloning keeps the shared config in the map free of this session's identity scope.
        DaoConfig config = map.get(daoClass).clone();
        // With IdentityScopeType.None no entity cache is kept; with Session, loaded entities are
        // cached by key.
        config.initIdentityScope(type);
        return config;
    }

    /** Watch history of the first generation (TaskRecord). */
    public app.drama.data.db.dao.DramaHistoryDao getDramaHistoryDao() {
        return taskRecordDao;
    }

    /**
     * Same object as getDramaHistoryDao; both names reach the TaskRecord table.
     */
    public app.drama.data.db.dao.DramaHistoryDao getTaskRecordDao() {
        return taskRecordDao;
    }

    /** Unlocked episodes of the first generation (Snapshot). */
    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return snapshotDao;
    }

    /**
     * Same object as getDramaUnlockRecordDao.
     */
    public DramaUnlockRecordDao getSnapshotDao() {
        return snapshotDao;
    }

    /** Watch history and follow flag of the v2 generation (DramaEntity). */
    public com.app.drama.data.db.dao.DramaHistoryDao getDramaDao() {
        return dramaDao;
    }

    /**
     * Same object as getDramaDao.
     */
    public com.app.drama.data.db.dao.DramaHistoryDao getDao() {
        return dramaDao;
    }

    /** Unlocked episodes of the v2 generation (DramaUnlockRecord). */
    public com.app.drama.data.db.dao.DramaUnlockRecordDao getDramaUnlockDao() {
        return dramaUnlockDao;
    }

    public app.ixdatra.core.module.db.drama.DramaHistoryDao getFollowRecordDao() {
        return followRecordDao;
    }

    public UnlockRecordDao getUnlockRecordDao() {
        return unlockRecordDao;
    }
}
