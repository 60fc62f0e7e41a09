/*
 * Round-trips watch-history rows through the DAO from DatabaseManager's session: it inserts two
 * rows, filters by source type, replaces one by id, reads follows newest first and deletes. A
 * detachAll after each write makes the next read build fresh entities from the table.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.drama.data.db.dao.DramaHistoryDao;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import entity.DramaEntity;
import session.DaoSession;

/**
 * The watch history (DramaEntity, table drama_history_v2) through DatabaseManager's DaoSession, as
 * the detail screen saves it (insertOrReplace) and the history and follow lists read it.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRoundTripTest {

    @Test
    public void historyRowIsInsertedQueriedReplacedAndDeleted() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        DramaHistoryDao dao = session.getDramaDao();
        // Starts from an empty table, so the counts below depend only on this method's rows.
        dao.deleteAll();

        // The play count is above the int range, so reading it back checks that the column keeps a
        // full long.
        DramaEntity watched = new DramaEntity(null, "7001", "第一部", "简介", "http://cover/1", 80, "3", 4, 0,
                5_000_000_000L, 1, 1000L);
        DramaEntity followed = new DramaEntity(null, "7002", "第二部", null, null, 60, "5", 0, 1, 7L, 2, 2000L);
        dao.insertOrReplace(watched);
        dao.insertOrReplace(followed);
        // Drops cached entities so the queries below read stored values instead of handing back
        // these same objects.
        dao.detachAll();

        List<DramaEntity> bySource = dao.queryBuilder()
                .where(DramaHistoryDao.Properties.sourceTypeColumn.in(Collections.singletonList(1))).list();
        assertEquals(1, bySource.size());
        DramaEntity read = bySource.get(0);
        assertEquals("7001", read.getDramaId());
        assertEquals("第一部", read.getTitle());
        assertEquals(80, read.getTotalOfEpisodes());
        assertEquals(4, read.getWatchEpisodeNum());
        assertEquals(5_000_000_000L, read.getPlayCount());
        assertEquals(1000L, read.getUpdateTime());

        // Saving the same row again (same id) replaces it: the drama is now followed and newest.
        read.setFollow(1);
        read.setWatchEpisodeNum(5);
        read.setUpdateTime(3000L);
        // The row read back carries the id set by its first insert, so this overwrites it: the
        // count stays 2, not 3.
        dao.insertOrReplace(read);
        dao.detachAll();

        // Update time 3000 beats the other row's 2000, so the replaced row comes first.
        List<DramaEntity> follows = dao.queryBuilder().where(DramaHistoryDao.Properties.followColumn.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTimeColumn).list();
        assertEquals(2, follows.size());
        assertEquals(2, dao.count());
        assertEquals("7001", follows.get(0).getDramaId());
        assertEquals(5, follows.get(0).getWatchEpisodeNum());
        assertNull(follows.get(1).getIntroduce());

        dao.delete(follows.get(0));
        dao.detachAll();
        assertEquals(1, dao.count());
        assertNull(dao.load(read.getId()));
    }
}
