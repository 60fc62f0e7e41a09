/*
 * Routes drama playback, follow actions and module-driven flags through one shared instance.
 * Opening a drama picks a detail screen by source type, and non-VIP users are sent to the
 * membership package list when a source needs VIP. Server calls report plays, query drama lists,
 * set binge-watch status and fetch one episode's original video URL, which is then kept in an
 * in-memory map keyed by drama id and episode index. Local history and unlock records are read
 * through greenDAO query builders filtered by the source type's type array. handleModules scans a
 * module pager to raise found-flags, pass KS content ids and theater config on, and request user
 * info that may set the first-drama lock.
 */
package app.pay;

import android.text.TextUtils;

import adsdk.client.core.banner.ModulePager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.KsDramaDetailActivity;
import app.member.MembershipPackageListActivity;
import app.drama.feature.series.model.DramaSource;
import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;
import com.app.drama.data.db.dao.DramaHistoryDao;
import com.app.drama.data.db.dao.DramaUnlockRecordDao;
import app.drama.client.module.model.DramaItem;

import app.common.LazyValue;
import app.common.RequestBuilder;

import app.catalog.Episode;
import app.catalog.EpisodePage;

import entity.DramaEntity;
import entity.DramaUnlockRecord;

import user.UserManager;

import app.net.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import app.db.DatabaseManager;

import response.DramaListResponse;

import app.ad.feedloader.AdLoader;

import vch.qqf.common.module.IQfqModule;

public class DramaNavigator {
    /**
     * Lazily supplies the single instance; create() builds the object that getInstance hands out
     * through holder.get(), and the private constructor keeps other code from making more.
     */
    private static final LazyValue<DramaNavigator> holder = new LazyValue<DramaNavigator>() {
        @Override
        public DramaNavigator create() {
            return new DramaNavigator();
        }
    };
    /**
     * Maps a key of the form dramaId + "_" + seriesNO to an episode's original video URL, e.g.
     * drama "abc", episode 0 gives key "abc_0"; only non-empty URLs are stored, and nothing in
     * this class removes entries.
     */
    private HashMap<String, String> pageCache = new HashMap<>();
    /**
     * Set true by handleModules only while app settings are unverified and a VERIFY_DRAMA_4_*
     * module exists; handleModules never sets it back to false.
     */
    private boolean verifyDramaFound;
    /**
     * Raised by handleModules when any listed drama-home module name is present; like the verify
     * flag, handleModules only ever sets it to true.
     */
    private boolean dramaHomeFound;
    /**
     * Plain flag exposed through isEnabled and setEnabled; no method in this class reads it.
     */
    private boolean enabled;
    /**
     * One shared generator handed out by getRandom; this class draws no numbers from it itself.
     */
    private Random random = new Random();
    /**
     * True means the first drama is locked; handleFirstLockConfig can set it from user info, and
     * setFirstDramaLocked also persists it to MMKV.
     */
    private boolean firstDramaLocked;

    private DramaNavigator() {
    }

    public static DramaNavigator getInstance() {
        return holder.get();
    }

    /**
     * Single-method result callback used by the network and database helpers here; many of them
     * deliver null or FALSE on failure rather than an error.
     */
    public interface Callback2<E> {
        void onResult(E data);
    }

    /**
     * Passes the enum's int type on; findDramaOfType turns it back into a source enum through
     * DramaSource.fromType to build the filtered query.
     */
    public DramaEntity findDrama(String compilationsId, SourceTypeEnum sourceTypeEnum) {
        return findDramaOfType(compilationsId, sourceTypeEnum.getType());
    }

    public Random getRandom() {
        return random;
    }

    /**
     * VIP gate: when the entity's source is a VIP type and the user is not VIP, the membership
     * list opens and the drama is not opened; otherwise dispatch follows the source type.
     */
    public void playDramaEntity(DramaEntity dramaEntity, String from) {
        if (LoginManager.getInstance().isVipType(DramaSource.fromType(dramaEntity.getSource())) && !LoginManager.getInstance().isVip()) {
            ActivityUtils.startActivity(MembershipPackageListActivity.class);
            return;
        }
        openDrama(dramaEntity.getSource(), dramaEntity.getCompilationsId(), from);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Compares a raw source int with the enum's type, so any int other than the DRAMA_CDP type,
     * including unknown ones, gives false.
     */
    public boolean isCdpSource(int sourceType) {
        return SourceTypeEnum.DRAMA_CDP.getType() == sourceType;
    }

    public boolean isCsjSource(int sourceType) {
        return SourceTypeEnum.DRAMA_CSJ.getType() == sourceType;
    }

    /**
     * Sends a GET with isfocus as 1 or 0. The callback gets TRUE only when the response's message
     * field equals "success"; a success response with any other message calls nothing, onFail
     * gives FALSE, and the error paths go to CallbackDefaults without calling back here.
     */
    public void requestBingeWatch(String id, boolean isfocus, Callback2<Boolean> callback) {
        RequestBuilder.createGetWithPath(AdManager2.getHostConfig().getApiBaseUrl(), "playlet/binge-watch")
                .addParam("compilationsId", id).addParam("isfocus", isfocus ? 1 : 0).send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (callback != null && "success".equals(jsonObject.optString("message"))) {
                            callback.onResult(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JSONObject json) {
                        if (callback != null) {
                            callback.onResult(Boolean.FALSE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackDefaults.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackDefaults.onExtResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        CallbackDefaults.onResponse(this, json);
                    }

                    @Override
                    public String getCodeKey() {
                        return CallbackDefaults.getCodeKey(this);
                    }

                    @Override
                    public String getDataKey() {
                        return CallbackDefaults.getDataKey(this);
                    }
                });
    }

    public boolean isKsSource(int sourceType) {
        return SourceTypeEnum.DRAMA_KS.getType() == sourceType;
    }

    /**
     * Writing the "firstDramaLock" key matters because handleFirstLockConfig skips locking once
     * MMKV holds true for that key.
     */
    public void setFirstDramaLocked(boolean firstDramaLocked) {
        this.firstDramaLocked = firstDramaLocked;
        MMKV.defaultMMKV().encode("firstDramaLock", firstDramaLocked);
    }

    /**
     * Returns the current page's module name when it contains DRAMA_HOME, else the first page in
     * order whose name does, else null. Example: current page "MINE", pages ["HOME",
     * "KS_DRAMA_HOME", "TT_DRAMA_HOME"] gives "KS_DRAMA_HOME". A null current module starts from
     * "", which never matches.
     */
    public String findDramaHomeName(ModulePager modulePager) {
        IQfqModule module = modulePager.getModule(modulePager.getCurPageIndex());
        String moduleName = module != null ? module.getConfig().getName() : "";
        if (!moduleName.contains("DRAMA_HOME")) {
            for (int n = 0; n < modulePager.getPageSize(); n++) {
                String name = modulePager.getModule(n).getConfig().getName();
                if (name.contains("DRAMA_HOME")) {
                    moduleName = name;
                    break;
                }
            }
        }
        return !moduleName.contains("DRAMA_HOME") ? null : moduleName;
    }

    /**
     * A null or empty ids string answers null at once without a request; otherwise ids goes to the
     * server as one compilationsIds parameter, and the callback gets the response's items, or null
     * when the body or the call fails.
     */
    public void queryPlayletList(String ids, Callback2<List<DramaItem>> callback) {
        if (TextUtils.isEmpty(ids)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder.createPostWithPath(AdManager2.getHostConfig().getApiBaseUrl(), "playlet/playlet-query")
                .addParam("compilationsIds", ids).send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        if (callback != null) {
                            callback.onResult(data == null ? null : data.items);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JSONObject json) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackDefaults.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackDefaults.onExtResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        CallbackDefaults.onResponse(this, json);
                    }

                    @Override
                    public String getCodeKey() {
                        return CallbackDefaults.getCodeKey(this);
                    }

                    @Override
                    public String getDataKey() {
                        return CallbackDefaults.getDataKey(this);
                    }
                });
    }

    /**
     * Narrows by the source's type array first, then by id; greenDAO's unique() returns null when
     * no row matches and throws when more than one does.
     */
    public DramaEntity findDramaOfType(String compilationsId, int sourceType) {
        QueryBuilder<DramaEntity> queryBuilder = buildEntityQuery(DramaSource.fromType(sourceType));
        queryBuilder.where(DramaHistoryDao.Properties.dramaIdColumn.eq(compilationsId));
        return queryBuilder.unique();
    }

    /**
     * CSJ sources open DramaDetailActivity2 by id, KS sources open KsDramaDetailActivity, and
     * every other type, CDP included, falls through to DramaDetailActivity.
     */
    private void openDrama(int sourceType, String compilationsId, String from) {
        if (isCsjSource(sourceType)) {
            DramaDetailActivity2.startDramaById(compilationsId, from);
        } else if (isKsSource(sourceType)) {
            KsDramaDetailActivity.start(compilationsId, from);
        } else {
            DramaDetailActivity.start(compilationsId, from);
        }
    }

    public void setDramaHomeFound(boolean dramaHomeFound) {
        this.dramaHomeFound = dramaHomeFound;
    }

    /**
     * A cache hit answers synchronously on the caller's thread; a miss answers later from the
     * network callback, so callers must handle both timings.
     */
    public void fetchOriginalVideoUrl(String dramaId, int seriesNO, Callback2<String> callback) {
        // results are cached per drama and episode index
        String key = dramaId + "_" + seriesNO;
        if (pageCache.containsKey(key)) {
            if (callback != null) {
                callback.onResult(pageCache.get(key));
            }
        } else {
            // With pageSize 1 each page holds one episode, so pageNum is the 1-based episode
            // number: seriesNO 0 asks for page 1, seriesNO 4 for page 5.
            RequestBuilder.createPostWithPath(app.common.ServerConfig.getInstance().getCdpBaseUrl(), "dramas")
                    .addParam("appId", "YOUR_APP_ID")
                    .addParam("compilationsId", dramaId)
                    .addParam("pageNum", seriesNO + 1)
                    .addParam("pageSize", 1).send(new HttpCallback.JsonCallback<EpisodePage>() {
                        @Override
                        public Class<EpisodePage> getClazz() {
                            return EpisodePage.class;
                        }

                        // This request goes to the CDP base URL instead of the API base URL, and
                        // it reads its status and payload from the "code" and "data" keys named
                        // here rather than the CallbackDefaults keys.
                        @Override
                        public String getCodeKey() {
                            return "code";
                        }

                        @Override
                        public String getDataKey() {
                            return "data";
                        }

                        @Override
                        public void onSuccess(EpisodePage data) {
                            // Only the first episode of the page is used; an empty list or blank
                            // URL yields null and caches nothing, so the next call for the same
                            // key goes back to the network.
                            String url = null;
                            if (data != null && CollectionUtils.isNotEmpty(data.episodes)) {
                                Episode single = data.episodes.get(0);
                                if (!TextUtils.isEmpty(single.originalVideoUrl)) {
                                    url = single.originalVideoUrl;
                                    pageCache.put(key, url);
                                }
                            }
                            if (callback != null) {
                                callback.onResult(url);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg, JSONObject json) {
                            if (callback != null) {
                                callback.onResult(null);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            CallbackDefaults.onError(this, code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            CallbackDefaults.onError(this, msg);
                        }

                        @Override
                        public void onExtResponse(JSONObject json) {
                            CallbackDefaults.onExtResponse(this, json);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            CallbackDefaults.onFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject json) {
                            CallbackDefaults.onResponse(this, json);
                        }
                    });
        }
    }

    /**
     * Reports one play for the drama and takes no callback; the success handler is empty, so
     * callers learn nothing of the outcome.
     */
    public void reportPlayCount(String id) {
        RequestBuilder.createGetWithPath(AdManager2.getHostConfig().getApiBaseUrl(), "playlet/number-of-plays-acc")
                .addParam("compilationsId", id).send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackDefaults.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackDefaults.onExtResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        CallbackDefaults.onResponse(this, json);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                    }

                    @Override
                    public void onFail(int code, String msg, JSONObject json) {
                        CallbackDefaults.onFail(this, code, msg, json);
                    }

                    @Override
                    public String getCodeKey() {
                        return CallbackDefaults.getCodeKey(this);
                    }

                    @Override
                    public String getDataKey() {
                        return CallbackDefaults.getDataKey(this);
                    }
                });
    }

    /**
     * Reads the cache without sending any request; it returns null until fetchOriginalVideoUrl has
     * stored a non-empty URL for this drama and episode.
     */
    public String getCachedPage(String dramaId, int seriesNO) {
        String key = dramaId + "_" + seriesNO;
        return pageCache.get(key);
    }

    public void handleKsContent(Map<String, Object> ext) {
        // Runs only while the loader's content id is still zero, so the first KS_DRAMA_HOME
        // module seen sets the value and later modules or calls leave it unchanged.
        if (AdLoader.getInstance().getKsContentId() != 0) {
            return;
        }
        try {
            // The value must be a numeric String, e.g. "12345" gives 12345; a non-String value
            // fails the cast and lands in the catch, as does text that Long.valueOf cannot parse.
            long ksContentId = (ext != null && ext.containsKey("ksContentId")) ? Long.valueOf((String) ext.get("ksContentId")) : 0;
            // Zero and negative ids are not stored, which keeps the content id at zero so a
            // later module can still supply a value.
            if (ksContentId > 0) {
                AdLoader.getInstance().setKsContentId(ksContentId);
            }
        } catch (Exception e) {
            // a missing or malformed content id is ignored
        }
    }

    /**
     * Only a TRUE server result touches state: the item's flag is updated and the local history
     * row is found or built from the item, with episode index 0 and an empty intro. The callback
     * receives the server result either way.
     */
    public void setBingeWatch(DramaItem item, boolean binge, Callback2<Boolean> callback) {
        requestBingeWatch(item.compilationsId, binge, b -> {
            if (b) {
                item.isBingeWatch = binge;
                DramaEntity entity = DramaNavigator.getInstance().findDramaOfType(item.compilationsId, item.source);
                if (entity == null) {
                    entity = new DramaEntity();
                    entity.setCompilationsId(item.compilationsId);
                    entity.setTotalOfEpisodes(item.totalOfEpisodes);
                    entity.setEpisodeIndex(0);
                    entity.setTitle(item.title);
                    entity.setIntro("");
                    entity.setCoverImgUrl(item.coverImgUrl);
                    entity.setClassifyId(item.classifyId);
                    entity.setSource(item.source);
                }
                // The database write and the updateTime bump happen only when the stored 0 or 1
                // differs from the new flag, so repeating the same choice leaves the row
                // untouched.
                if ((item.isBingeWatch ? 1 : 0) != entity.getBingeWatch()) {
                    entity.setBingeWatch(item.isBingeWatch ? 1 : 0);
                    entity.setUpdateTime(System.currentTimeMillis());
                    DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(entity);
                }
            }
            if (callback != null) {
                callback.onResult(b);
            }
        });
    }

    public boolean isVerifyDramaFound() {
        return verifyDramaFound;
    }

    public void setVerifyDramaFound(boolean verifyDramaFound) {
        this.verifyDramaFound = verifyDramaFound;
    }

    /**
     * The user-info request is asynchronous, so firstDramaLocked may change after this method
     * returns; the module checks below run at once on the given pager.
     */
    public void handleModules(ModulePager modulePager) {
        UserManager.getInstance().requestUserInfo(new UserManager.UserInfoListener() {
            @Override
            public void onUserInfo(JSONObject userInfo) {
                handleFirstLockConfig(userInfo);
            }
        });
        // Verify modules are only looked for while the app is unverified, and the loop stops at
        // the first of the three names found.
        if (!AdManager2.getAppSettings().isVerified()) {
            String names[] = new String[]{"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for (int n = 0; n < names.length; n++) {
                String name = names[n];
                if (modulePager.getModuleByName(name) != null) {
                    DramaNavigator.getInstance().setVerifyDramaFound(true);
                    break;
                }
            }
        }
        String dramaNames[] = new String[]{"CDP_DRAMA_HOME_V3", "CDP_DRAMA_HOME", "TT_DRAMA_HOME_V3", "TT_DRAMA_HOME", "KS_DRAMA_HOME_V3", "KS_DRAMA_HOME", "DRAMA_HOME_V4"};
        for (int n = 0; n < dramaNames.length; n++) {
            String name = dramaNames[n];
            if (modulePager.getModuleByName(name) != null) {
                DramaNavigator.getInstance().setDramaHomeFound(true);
                break;
            }
        }
        // Every page is visited: any name starting with KS_DRAMA_HOME passes its ext to
        // handleKsContent, where the first positive id sticks, and each Member_Theater page hands
        // its ext to LoginManager.setTheaterConfig.
        for (int n = 0; n < modulePager.getPageSize(); n++) {
            String name = modulePager.getModule(n).getConfig().getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.startsWith("KS_DRAMA_HOME")) {
                    handleKsContent(modulePager.getModule(n).getConfig().getExt());
                }
                if ("Member_Theater".equals(name)) {
                    LoginManager.getInstance().setTheaterConfig(modulePager.getModule(n).getConfig().getExt());
                }
            }
        }
    }

    /**
     * Locks only when the server flag is true and MMKV does not hold true for "firstDramaLock";
     * MMKV's decodeBool gives false for an absent key, so a first run locks, and this method never
     * clears the field.
     */
    private void handleFirstLockConfig(JSONObject userInfo) {
        if (userInfo != null) {
            if (userInfo.optBoolean("firstDramaLock") && !MMKV.defaultMMKV().decodeBool("firstDramaLock")) {
                firstDramaLocked = true;
            }
        }
    }

    public boolean isFirstDramaLocked() {
        return firstDramaLocked;
    }

    public boolean isDramaHomeFound() {
        return dramaHomeFound;
    }

    /**
     * A null type array adds no filter, so the query covers history rows of every source; each
     * call returns a fresh builder that callers can narrow further with where clauses.
     */
    public QueryBuilder<DramaEntity> buildEntityQuery(SourceTypeEnum sourceTypeEnum) {
        QueryBuilder<DramaEntity> queryBuilder = DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder();
        List<Integer> array = sourceTypeEnum.getTypeArray();
        if (array != null) {
            queryBuilder.where(DramaHistoryDao.Properties.sourceTypeColumn.in(array));
        }
        return queryBuilder;
    }

    /**
     * The VIP gate here reads the item's own isVipSource flag, whereas playDramaEntity asks
     * LoginManager whether the source type is a VIP type.
     */
    public void openItem(DramaItem dramaItem, String from) {
        if (dramaItem.isVipSource()) {
            if (LoginManager.getInstance().isVip()) {
                openDrama(dramaItem.source, dramaItem.compilationsId, from);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            openDrama(dramaItem.source, dramaItem.compilationsId, from);
        }
    }

    /**
     * Same source filtering as buildEntityQuery, applied to unlock records; a null type array
     * leaves the query unfiltered.
     */
    public QueryBuilder<DramaUnlockRecord> buildUnlockRecordQuery(SourceTypeEnum sourceTypeEnum) {
        QueryBuilder<DramaUnlockRecord> queryBuilder = DatabaseManager.getInstance().getDaoSession().getDramaUnlockRecordDao().queryBuilder();
        List<Integer> array = sourceTypeEnum.getTypeArray();
        if (array != null) {
            queryBuilder.where(DramaUnlockRecordDao.Properties.sourceTypeColumn.in(array));
        }
        return queryBuilder;
    }

    /**
     * Answers with the episode's original video URL, or null when none could be fetched, through
     * the same cache as fetchOriginalVideoUrl.
     */
    public void checkDramaLock(String dramaId, int seriesNO, Callback2<String> callback) {
        fetchOriginalVideoUrl(dramaId, seriesNO, callback);
    }

    /**
     * Following is binge-watch under another name, so the callback and local history behave
     * exactly as in setBingeWatch.
     */
    public void setFollow(DramaItem item, boolean follow, Callback2<Boolean> callback) {
        setBingeWatch(item, follow, callback);
    }

    /**
     * Same VIP check and source dispatch as openItem.
     */
    public void navigateToDetail(DramaItem item, String from) {
        openItem(item, from);
    }

    /**
     * Despite its name this returns a query builder, not a DAO, built the same way as
     * buildUnlockRecordQuery.
     */
    public QueryBuilder<DramaUnlockRecord> getUnlockRecordDao(SourceTypeEnum sourceTypeEnum) {
        return buildUnlockRecordQuery(sourceTypeEnum);
    }
}
