/*
 * Builds one greenDAO session over a database for six DAOs. For each DAO the constructor takes its
 * config from the master's map, clones it, gives the clone an identity scope of the requested
 * type, builds the DAO on that clone and registers it against an entity class. The map must hold a
 * config for each of the six DAO classes, because a missing entry makes the `clone()` call throw.
 * The base session's generic entity methods then resolve the DAO by the entity's class. The
 * getters hand out the same six DAO instances for the life of the session.
 */
package download.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.data.content.dao.item.GroupEntityDao;
import app.drama.data.content.dao.item.ItemEntityDao;
import app.drama.data.db.dao.TaskConfigDao;
import app.drama.data.db.dao.TaskExtraDao;
import app.drama.data.download.dao.task.SegmentRecordDao;
import app.drama.data.download.dao.task.TaskRecordDao;

import model2.TaskRecord;
import model2.Snapshot;

import entity.DramaEntity;
import entity.DramaUnlockRecord;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig taskConfig;
    private final DaoConfig recordConfig;
    private final DaoConfig extraConfig;
    private final DaoConfig configTableConfig;
    private final DaoConfig itemConfig;
    private final DaoConfig groupConfig;

    private final TaskRecordDao taskDao;
    private final SegmentRecordDao recordDao;
    private final TaskExtraDao extraDao;
    private final TaskConfigDao configDao;
    private final ItemEntityDao itemDao;
    private final GroupEntityDao groupDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The identity scope is set up on a clone, so the configs left in the master's map stay
        // unscoped and can seed later sessions with a different scope type.
        taskConfig = daoConfigMap.get(TaskRecordDao.class).clone();
        taskConfig.initIdentityScope(type);

        recordConfig = daoConfigMap.get(SegmentRecordDao.class).clone();
        recordConfig.initIdentityScope(type);

        extraConfig = daoConfigMap.get(TaskExtraDao.class).clone();
        extraConfig.initIdentityScope(type);

        configTableConfig = daoConfigMap.get(TaskConfigDao.class).clone();
        configTableConfig.initIdentityScope(type);

        itemConfig = daoConfigMap.get(ItemEntityDao.class).clone();
        itemConfig.initIdentityScope(type);

        groupConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupConfig.initIdentityScope(type);

        // Each DAO is built only after its config has its scope, and each DAO is bound to this
        // session.
        taskDao = new TaskRecordDao(taskConfig, this);
        recordDao = new SegmentRecordDao(recordConfig, this);
        extraDao = new TaskExtraDao(extraConfig, this);
        configDao = new TaskConfigDao(configTableConfig, this);
        itemDao = new ItemEntityDao(itemConfig, this);
        groupDao = new GroupEntityDao(groupConfig, this);

        // `registerDao` keys the DAO by the given entity class, so passing an object of that class
        // to the session's generic insert or load calls reaches this DAO.
        registerDao(FollowRecord.class, taskDao);
        registerDao(UnlockRecord.class, recordDao);
        registerDao(TaskRecord.class, extraDao);
        registerDao(Snapshot.class, configDao);
        registerDao(DramaEntity.class, itemDao);
        registerDao(DramaUnlockRecord.class, groupDao);
    }
    
    /**
     * Empties the cached entities in all six scopes, so later loads read rows again instead of
     * returning objects cached earlier in this session.
     */
    public void clearAllIdentityScopes() {
        taskConfig.clearIdentityScope();
        recordConfig.clearIdentityScope();
        extraConfig.clearIdentityScope();
        configTableConfig.clearIdentityScope();
        itemConfig.clearIdentityScope();
        groupConfig.clearIdentityScope();
    }

    public TaskRecordDao getTaskDao() {
        return taskDao;
    }

    public SegmentRecordDao getRecordDao() {
        return recordDao;
    }

    public TaskExtraDao getExtraDao() {
        return extraDao;
    }

    public TaskConfigDao getConfigDao() {
        return configDao;
    }

    public ItemEntityDao getItemDao() {
        return itemDao;
    }

    public GroupEntityDao getGroupDao() {
        return groupDao;
    }

}
