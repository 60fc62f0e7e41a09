package app.pay;

import adsdk.client.core.banner.ModulePager;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;

import app.drama.client.module.model.DramaItem;
import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

import entity.DramaEntity;

/**
 * The drama helper under the name most screens use: opens dramas, reads the watch history and
 * changes follows, all through {@link DramaNavigator}.
 */
public class PlayletManager {
    private static final PlayletManager INSTANCE = new PlayletManager();

    /**
     * Methods here take DramaNavigator.Callback2, so an instance of this type is accepted as well.
     */
    public interface Callback2<E> extends DramaNavigator.Callback2<E> {
    }

    public static PlayletManager getInstance() {
        return INSTANCE;
    }

    private static DramaNavigator navigator() {
        return DramaNavigator.getInstance();
    }

    public void handleKsContent(Map<String, Object> ext) {
        navigator().handleKsContent(ext);
    }

    public Random getRandom() {
        return navigator().getRandom();
    }

    public void reportPlayCount(String id) {
        navigator().reportPlayCount(id);
    }

    public boolean isEnabled() {
        return navigator().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        navigator().setEnabled(enabled);
    }

    public boolean isVerifyDramaFound() {
        return navigator().isVerifyDramaFound();
    }

    public boolean isDramaHomeFound() {
        return navigator().isDramaHomeFound();
    }

    /** Opens the drama's detail screen; a members-only drama opens the membership page for others. */
    public void openDrama(DramaItem item, String from) {
        navigator().openItem(item, from);
    }

    /**
     * openPlaylet, openDramaItem, openDramaWithSource, openDramaDetail and playDrama(DramaItem)
     * all do exactly what openDrama does.
     */
    public void openPlaylet(DramaItem item, String from) {
        navigator().openItem(item, from);
    }

    public void openDramaItem(DramaItem item, String from) {
        navigator().openItem(item, from);
    }

    public void openDramaWithSource(DramaItem item, String from) {
        navigator().openItem(item, from);
    }

    public void openDramaDetail(DramaItem item, String from) {
        navigator().openItem(item, from);
    }

    public void playDrama(DramaItem item, String from) {
        navigator().openItem(item, from);
    }

    public void playDrama(DramaEntity entity, String from) {
        // The entity variant goes through playDramaEntity, not openItem.
        navigator().playDramaEntity(entity, from);
    }

    /** The watch history of the source (all sources for ALL, MIX or none), for the caller to order. */
    public QueryBuilder<DramaEntity> queryHistory(SourceTypeEnum sourceType) {
        // A null source type is read as ALL.
        return navigator().buildEntityQuery(sourceType != null ? sourceType : SourceTypeEnum.ALL);
    }

    public QueryBuilder<DramaEntity> queryDramas(SourceTypeEnum sourceType) {
        // The same query as queryHistory.
        return queryHistory(sourceType);
    }

    public DramaEntity findDramaOfType(String compilationsId, int sourceType) {
        return navigator().findDramaOfType(compilationsId, sourceType);
    }

    /** The stored history row of the drama, or a new entity for it when it was never watched. */
    public DramaEntity getDramaEntity(String compilationsId, SourceTypeEnum sourceType) {
        DramaEntity entity = navigator().findDrama(compilationsId, sourceType);
        // A new entity carries only the compilations id. Nothing here saves it, so the caller must
        // insert it to keep it.
        if (entity == null) {
            entity = new DramaEntity();
            entity.setCompilationsId(compilationsId);
        }
        return entity;
    }

    /** The server's items for these drama ids (comma separated), with their follow flag; null on failure. */
    public void queryFollowState(String ids, DramaNavigator.Callback2<List<DramaItem>> callback) {
        navigator().queryPlayletList(ids, callback);
    }

    public void fetchEpisodes(String ids, DramaNavigator.Callback2<List<DramaItem>> callback) {
        // fetchEpisodes and loadCarousel send the same list query as queryFollowState.
        navigator().queryPlayletList(ids, callback);
    }

    public void loadCarousel(String ids, DramaNavigator.Callback2<List<DramaItem>> callback) {
        navigator().queryPlayletList(ids, callback);
    }

    /** Follows or unfollows on the server; the callback gets whether the server took it. */
    public void setFollow(String id, boolean follow, DramaNavigator.Callback2<Boolean> callback) {
        navigator().requestBingeWatch(id, follow, callback);
    }

    /** Follows or unfollows on the server and then in the local history. */
    public void setFollow(DramaItem item, boolean follow, DramaNavigator.Callback2<Boolean> callback) {
        navigator().setBingeWatch(item, follow, callback);
    }

    public void followDrama(String id, boolean follow, DramaNavigator.Callback2<Boolean> callback) {
        // followDrama and followAlbum are the id-only follow, the same as setFollow(String,
        // boolean, callback).
        navigator().requestBingeWatch(id, follow, callback);
    }

    public void followAlbum(String id, boolean follow, DramaNavigator.Callback2<Boolean> callback) {
        navigator().requestBingeWatch(id, follow, callback);
    }

    public String getCachedPage(String dramaId, int seriesNO) {
        return navigator().getCachedPage(dramaId, seriesNO);
    }

    public void preloadPlayUrl(String dramaId, int seriesNO, DramaNavigator.Callback2<String> callback) {
        navigator().fetchOriginalVideoUrl(dramaId, seriesNO, callback);
    }

    public void bindPager(ModulePager modulePager) {
        // The pager is handed to the navigator's handleModules.
        navigator().handleModules(modulePager);
    }

    public String findDramaTag(ModulePager modulePager) {
        // Returns the navigator's drama home name for the pager.
        return navigator().findDramaHomeName(modulePager);
    }
}
