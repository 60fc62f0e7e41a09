/*
 * Opens a short-drama detail screen whose player comes from the DPSdk drama widget, layered on
 * DramaDetailBaseActivity. After the config step, onConfigReady waits for the SDK to start and
 * then calls loadDrama, which fetches the DPDrama for the numeric id into drama2 and hands control
 * to the inherited loadDramaData. The overrides onDramaReady, initDramaState and onBlockReady read
 * drama2, so they depend on that fetch having succeeded first. onBlockReady creates the widget and
 * mounts its fragment, and the widget's listener then reports episode gating, unlocks, plays, page
 * changes and drama switches back to the base class.
 */
package app.drama.detail2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.drama.feature.series.model.DramaSource;

import app.ui.promo.DramaBlockView;

import annotation.NullableArg;

import com.bytedance.sdk.dp.IDPDramaListener;

import app.common.ToastHelper;
import app.common.DisplayUtils;

import entity.DramaEntity;

import listener.SdkListener;

import logging.FragmentHelper;

import model2.Settings2;

import content.sdk.DpSdkManager;

public class DramaDetailActivity2 extends DramaDetailBaseActivity {

    /**
     * Stays null until onBlockReady creates it, so onDramaSetChanged relies on that step having
     * run; it is released in onDestroy.
     */
    private IDPWidget widget;
    /**
     * Set by the requestDrama callback in loadDrama, or set to null when the result list is null
     * or empty.
     */
    private DPDrama drama2;

    /**
     * Top safe-area inset measured in onBlockReady and passed as the script-tips top margin in
     * buildDetailParams.
     */
    private int scriptTopMargin;

    /**
     * Passed to the widget as its entry source; it is not reassigned anywhere here.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    /**
     * Starts this screen with the drama id and entry source in the "drama_id" and "from" extras.
     */
    public static void startDramaById(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }

    public static void startDramaAtIndex(String dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        // The index extra is added only for positive values, so with 0 or a negative index the
        // "drama_index" key is simply left out.
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget is null if the screen closes before onBlockReady has built it.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void resetForDrama(String dramaId) {
        // Also called from onDramaSwitch with the id of the drama the player moved to, so the base
        // state is reset before that drama is fetched again.
        super.resetForDrama(dramaId);
        loadDrama();
    }

    private void loadDrama() {
        long dramaIdLong = 0;
        if (TextUtils.isDigitsOnly(dramaId.trim())) {
            dramaIdLong = Long.valueOf(dramaId.trim());
        }
        // A zero id, including one that failed the digits check, ends the screen before any SDK
        // request is made.
        if (dramaIdLong == 0) {
            finishOnError();
            return;
        }
        DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaIdLong), new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Only the first returned drama is used because exactly one id was requested.
                drama2 = list != null && list.size() > 0 ? list.get(0) : null;
                if (drama2 == null) {
                    finishOnError();
                } else {
                    loadDramaData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                finishWithMessage(msg);
            }
        });
    }

    @Override
    public void onDramaReady() {
        // Builds one entry per episode, numbered from 1; for example, a total of 3 gives entries
        // 1, 2 and 3, each flagged with !canUnlock of its zero-based index.
        List<Settings2> settings2s = new ArrayList<>();
        for (int i = 0; i < drama2.total; i++) {
            settings2s.add(new Settings2(i + 1, !blockView.canUnlock(i), drama2.coverImage));
        }
        dramaListView.setData(settings2s, blockView.getUnlockIndexList());
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void onDramaSetChanged(int dramaCurrent) {
        widget.setCurrentDramaIndex(dramaCurrent);
    }

    @Override
    public void initDramaState() {
        // A new entity is created only when the base class has none, keyed by the SDK id, while
        // title, cover, total and type are refreshed from drama2 every time.
        if (drama == null) {
            drama = new DramaEntity();
            drama.setDramaId(String.valueOf(drama2.id));
        }
        drama.setTitle(drama2.title);
        drama.setCoverImage(drama2.coverImage);
        drama.setTotal(drama2.total);
        drama.setType(drama2.type);
    }

    @Override
    public void onBlockReady() {
        // 计算安全区偏移量
        scriptTopMargin = DisplayUtils.getTopInset(activityRef.get());

        // Must run before buildDetailParams so that the widget opens at the current episode.
        drama2.index = getCurrentEpisode();

        // 配置参数
        widget = DPSdk.factory().createDramaDetail(buildDetailParams());
        Fragment fragment = widget == null ? null : widget.getFragment();
        // Either a null widget or a null fragment ends the screen, since there is nothing to show.
        if (fragment == null) {
            finishOnError();
            return;
        }
        // 加载短剧 Fragment
        FragmentHelper.replaceFragment(getSupportFragmentManager(), R.id.fl_container, fragment);

        // Runs only after the fragment has been placed in fl_container.
        initSearch();
    }

    /**
     * Reads drama2, scriptTopMargin and the inherited free and locked counts, so it must be called
     * after onBlockReady has set them.
     */
    public DPWidgetDramaDetailParams buildDetailParams() {
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain();
        return params
                .id(drama2.id)
                .index(drama2.index)
                .from(enterFrom)
                // UI配置
                .detailConfig(DPDramaDetailConfig.obtain("specific")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(scriptTopMargin)
                        .freeSet(freeVideoCount)
                        .lockSet(lockVideoCount)
                        .listener(new IDPDramaListener() {

                    /**
                     * 是否拦截该集
                     * @param dramaInfo 当前剧信息
                     * @param index 播放第几集（从1开始）
                     * @param map 额外参数
                     */
                    @Override
                    public boolean isNeedBlock(DPDrama dramaInfo, int index, @Nullable @NullableArg Map<String, Object> map) {
                        // The SDK passes a one-based episode number, so episode 1 is checked as
                        // index 0.
                        return blockView.canUnlock(index - 1);
                    }

                    /**
                     * 解锁该集，成功后通知 SDK
                     * @param dramaInfo 当前剧信息
                     * @param callback 解锁结果回调
                     * @param map 额外参数
                     */
                    @Override
                    public void showAdIfNeeded(DPDrama dramaInfo, IDPDramaListener.Callback callback, @Nullable @NullableArg Map<String, Object> map) {
                        super.showAdIfNeeded(dramaInfo, callback, map);
                        // Converts the one-based "index" from the map to zero-based, so episode 3
                        // becomes 2.
                        int currentIndex = ((int) map.get("index")) - 1;
                        switchEpisode(currentIndex, new DramaBlockView.BlockListener() {
                            @Override
                            public void onBlockResult(boolean success, int code, int contiCount) {
                                // The SDK is told the reward arrived only on success; failed
                                // results and cancel() never invoke the callback.
                                if (success) {
                                    watchProgress = currentIndex;
                                    callback.onDramaRewardArrived();
                                }
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }

                    /**
                     * 视频播放事件
                     * @param map 额外参数
                     */
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                        // Uses currentIndex as last set by onDPPageChange.
                        watchProgress = currentIndex;
                        onBlockDismissed();
                        sendDramaStatistics(drama2.title, drama2.type);
                        requestFreeWatch();
                    }

                    /**
                     * 页面切换回调
                     * @param map 额外参数
                     */
                    @Override
                    public void onDPPageChange(int type, Map<String, Object> map) {
                        super.onDPPageChange(type, map);
                        // Cleared for every page change, before currentIndex moves to the new
                        // episode, so the statistics state starts fresh for the episode now shown.
                        statisticsSent = false;
                        currentIndex = ((int) map.get("index")) - 1;
                        showCollectionTitle(String.valueOf(map.get("title")), getCurrentEpisode());
                    }

                    /**
                     * 短剧切换事件
                     * @param map 额外参数
                     */
                    @Override
                    public void onDramaSwitch(@Nullable @NullableArg Map<String, Object> map) {
                        super.onDramaSwitch(map);
                        saveWatchRecord();
                        // A null map yields -1, and only a positive id triggers a reload; the
                        // watch record is saved before any reset.
                        long newDramaId = map == null ? -1 : ((long) map.get("drama_id"));
                        if (newDramaId > 0) {
                            resetForDrama(String.valueOf(newDramaId));
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable @NullableArg Map<String, Object> map) {
                        super.onDPRequestFail(code, msg, map);
                        // Request failures are only shown as a toast and do not close the screen.
                        ToastHelper.showShort(msg);
                    }
                }));
    }

    @Override
    public void onConfigReady() {
        DpSdkManager.getInstance().addListener(getApplication(), new SdkListener() {
            @Override
            public void onSuccess() {
                // The SDK may report back after the screen has closed, so both callbacks return
                // early in that case.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // A start flagged as failed or a missing factory is treated as an error, because
                // loadDrama calls DPSdk.factory() directly.
                if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
                    finishOnError();
                } else {
                    loadDrama();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                finishWithMessage(msg);
            }
        });
    }
}
