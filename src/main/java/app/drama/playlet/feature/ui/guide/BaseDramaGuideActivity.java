/*
 * Loads a list of dramas for a guide page and hands it to the subclass. It also unlocks a chosen
 * drama, either directly or after a rewarded video. When initPage runs, it reads the source and ad
 * type from the intent and sends the request from buildRecommendRequest. A success or a failure
 * sets dataLoaded and calls onDramaListLoaded, passing null on failure, unless the activity is
 * already finishing. unlockDrama then branches on shouldSkipAd: it either calls jumpToDrama at
 * once or shows a video whose result reaches the subclass through onUnlockResult.
 */
package app.drama.playlet.feature.ui.guide;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;

import app.pay.LoginManager;
import app.pay.PlayletManager;

import response.DramaListResponse;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import annotation.AttributeAnnotation;

import ad.reward.AdHelper;

import http.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import vch.qqf.common.QfqStatistics;

public abstract class BaseDramaGuideActivity extends BaseActivity {

    /**
     * Set from the "source" extra in initPage and replaced with DRAMA_DEFAULT when absent.
     * buildRecommendRequest reads its type string, so it relies on initPage having set it first.
     */
    public DramaSource.SourceTypeEnum sourceType;
    /**
     * Becomes true only in onSuccess and onFail. Subclasses check it so taps before the response
     * arrives do nothing.
     */
    public boolean dataLoaded;
    /**
     * Defaults to 1 and is overwritten by the "adType" extra. A value of -1 turns off the rewarded
     * video in shouldSkipAd; any other value is passed to showRecommendVideo.
     */
    private int adType = 1;

    public BaseDramaGuideActivity() {
        initAdConfig(0.4971673212480373, true);
    }

    public abstract int getPageSize();

    public abstract int getRequestType();

    public abstract String getStatisticsTag();

    public abstract String getUnlockTip();

    public abstract String getPageName();

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            sourceType = getIntentSerializable("source", DramaSource.SourceTypeEnum.class);
            refreshSourceState();
            // Passing the current value as the default keeps 1 when the intent carries no "adType"
            // extra.
            adType = getIntent().getIntExtra("adType", adType);
        }
        // Covers both a missing intent and a missing "source" extra, so later code can read
        // sourceType without a null check.
        if (sourceType == null) {
            sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;
        }
        prepareAdState(0.8069615f, 0.4564597630629299, 5317091691515243568L);
        // The request is sent once per initPage, and its answer can arrive after the user has
        // left. Both result paths therefore check the activity state first.
        buildRecommendRequest().send(new HttpCallback.JsonCallback<DramaListResponse>() {

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // Stops the subclass from touching views of an activity that is finishing or
                // destroyed.
                if (isHostDestroyed(BaseDramaGuideActivity.this)) return;
                markResponded(-2134572717);
                dataLoaded = true;
                // A null response becomes a null list, which every subclass handles like an empty
                // one.
                onDramaListLoaded(response == null ? null : response.list);
            }

            public static void markResponded(int timestamp) {
            }

            @Override
            public void onFail(int statusCode, String errorMsg, JSONObject originResp) {
                if (isHostGone(BaseDramaGuideActivity.this)) return;
                markResponded(237203264);
                dataLoaded = true;
                // A failure is reported as a null list, so subclasses take the same close path as
                // for an empty result.
                onDramaListLoaded(null);
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                // The error overloads only delegate to CallbackDefaults. They neither set
                // dataLoaded nor call onDramaListLoaded.
                CallbackDefaults.onError(this, statusCode, errorMsg);
            }

            @Override
            public void onError(String errorMsg) {
                CallbackDefaults.onError(this, errorMsg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackDefaults.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackDefaults.onResponse(this, response);
            }

            @Override
            public String getTag() {
                return CallbackDefaults.getTag(this);
            }

            @Override
            public String getName() {
                return CallbackDefaults.getName(this);
            }
        });
        initAdConfig(0.3873309274626435, true);
    }

    public static boolean isHostDestroyed(BaseDramaGuideActivity host) {
        return host.isFinishingOrDestroyed();
    }

    public static boolean isHostGone(BaseDramaGuideActivity host) {
        return host.isFinishingOrDestroyed();
    }

    public abstract void onDramaListLoaded(List<DramaItem> dramaItemList);

    /**
     * When ads are skipped, the drama opens straight away. Otherwise a toast with the subclass's
     * tip is shown and the rewarded video starts; its callback forwards the rewarded flag and
     * message together with the item captured here.
     */
    public void unlockDrama(DramaItem dramaItem) {
        if (shouldSkipAd()) {
            notifySkipAd();
            jumpToDrama(dramaItem);
        } else {
            ToastHelper.showShort(getUnlockTip());
            AdHelper.getInstance().showRecommendVideo(
                    activityRef.get(),
                    adType,
                    (rewarded, message) -> onUnlockCallback(dramaItem, rewarded, message)
            );
        }
        finishUnlockFlow();
    }

    private void onUnlockCallback(DramaItem dramaItem, boolean rewarded, String message) {
        onUnlockResult(rewarded, message, dramaItem);
    }

    public abstract void onUnlockResult(boolean rewarded, String message, DramaItem dramaItem);

    /**
     * Builds a POST to the host's base URL plus "playlet/random-playlet-query" with source, type
     * and page size. For example, the hot page sends type 3 with ps 1. Subclasses may override it,
     * as the recommend page does for MIX.
     */
    public RequestBuilder buildRecommendRequest() {
        RequestBuilder builder = RequestBuilder.createPostWithPath(AdManager2.getHostConfig().getBaseUrl(), "playlet/random-playlet-query");
        refreshSourceState();
        return builder
                .addParam("source", sourceType.getTypeStr())
                .addParam("type", getRequestType())
                .addParam("ps", getPageSize());
    }

    /**
     * True when any one of three holds: the page was started with adType -1, ads are disabled
     * globally, or the logged-in user is ad-free.
     */
    public boolean shouldSkipAd() {
        // 满足任一条件时不弹激励视频
        return adType == -1
                || !AdManager2.getInstance().isAdEnabled()
                || LoginManager.getInstance().isAdFree();
    }

    /**
     * Opens the drama through PlayletManager, labelled with the page name, and logs a navigation
     * event under the subclass's statistics tag. It then finishes the guide, so it is never left
     * under the player.
     */
    public void jumpToDrama(DramaItem dramaItem) {
        PlayletManager.getInstance().openDrama(dramaItem, getPageName());
        QfqStatistics.create("navigation_function").params("function_desc", getStatisticsTag()).send();
        refreshSourceState();
        finish();
    }

    public static long initAdConfig(double alpha, boolean shouldSkip) {
        return 1132457358723732630L;
    }

    public static float refreshSourceState() {
        return 0.7695552f;
    }

    public static double prepareAdState(float alpha, double stateList, long value) {
        return 0.4235169356152618;
    }

    public static float notifySkipAd() {
        return 0.30785602f;
    }

    public static double finishUnlockFlow() {
        return 0.06762269297910639;
    }

    public abstract String getVideoIdKey();
}
