/*
 * Hosts the Kuaishou tube SDK short-drama player for one drama id. onConfigReady builds the SDK
 * scene and params, loads the tube page and requests the drama, storing the first returned channel
 * in channelData before handing off to loadDramaData. Later callbacks (onBlockReady, onDramaReady,
 * initDramaState, onDramaSetChanged) all read channelData or tubePage, so they rely on that
 * request having succeeded. Every failure along the way ends in finishOnError. The SDK's 1-based
 * episode numbers are turned into 0-based indexes before any blockView, openEpisode or
 * switchEpisode call.
 */
package app.drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.drama.feature.series.model.SourceTypes;
import app.ui.promo.DramaBlockView;

import app.user.UserViewModel;

import app.ad.feedloader.AdLoader;

import app.common.DisplayUtils;

import entity.DramaEntity;

import model2.Settings2;

import tube.TubePageListener;
import tube.ResponseValidator;

// KSTubePage 模式下短剧播放页
public class KsDramaDetailActivity extends DramaDetailBaseActivity {

    /**
     * Null until requestTube succeeds, and then the first channel in the result; methods that
     * dereference it need that success first.
     */
    private KSTubeChannelData channelData;

    // 快手短剧sdk page入口定义
    private KsContentPage contentPage;
    private KsTubePage tubePage;
    // 快手短剧sdk param
    private KSTubeParam tubeParam;
    /**
     * Written by the play-start listener and read later in the reward callback, so it carries the
     * lock state of the most recently started episode between the two listeners.
     */
    private boolean needBlock;

    private final String pageTag = "KSTubePage";

    /**
     * Packs the id and source under the "drama_id" and "from" extras and launches this activity
     * through ActivityUtils.
     */
    public static void start(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, KsDramaDetailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public boolean shouldPadTop() {
        return false;
    }

    @Override
    public void onConfigReady() {
        KsScene scene = new KsScene.Builder(AdLoader.getInstance().getKsContentId()).build();

        // 设置短剧的免费集数
        tubeParam = KSTubeParam.obtain().setFreeEpisodeCount(freeVideoCount)
                // 设置短剧免费集数之后的后面几集免广
                .setUnlockEpisodeCount(lockVideoCount)
                // 是否显示TitleBar
                .setShowTitleBar(false)
                // 设置用户ID
                .setUserId(UserViewModel.getInstance().getPageListener().userId)
                // 设置用户昵称
                .setUserName(UserViewModel.getInstance().getPageListener().userName)
                // 禁用解锁提示弹窗
                .setDisableUnLockTipDialog(true)
                // 禁用自动打开播放页
                .setDisableAutoOpenPlayPage(true)
                // 禁用短剧面板入口
                .setDisableShowTubePanelEntry(true);

        // The loader may return null, and every later step needs the page, so the activity
        // finishes at once.
        tubePage = AdLoader.getInstance().loadTubePage(scene, tubeParam);
        if (tubePage == null) {
            finishOnError();
            return;
        }

        // Only one id is requested, so the result is expected to hold at most this drama; an empty
        // tubeList is treated the same as an error.
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                // 短剧信息加载失败
                finishOnError();
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                // 短剧信息获取成功
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    channelData = result.tubeList.get(0);
                    loadDramaData();
                } else {
                    finishOnError();
                }
            }
        });
    }

    @Override
    public void onBlockReady() {
        // Setting the watch episode before building the content page makes the page open at the
        // current episode rather than at its default.
        channelData.setWatchEpisodeNum(getCurrentEpisode());
        contentPage = tubePage.loadTubeContentPage(channelData);
        // A null content page and a page with no fragment both end in finishOnError.
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        if (fragment == null) {
            finishOnError();
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();

        bindPageListeners();

        initSearch();

        ImageView iv = findViewById(com.drama.billionwatch.R.id.iv_search);
        if (iv != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
            // The icon's top margin grows by the top inset on top of its layout value, so it sits
            // below the system bar area.
            lp.setMargins(lp.leftMargin, lp.topMargin + DisplayUtils.getTopInset(activityRef.get()), lp.rightMargin, lp.bottomMargin);
        }
    }

    private void bindPageListeners() {
        // 视频播放事件监听
        tubePage.setVideoListener(new ResponseValidator(AdLoader.getInstance().getKsContentId()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // 上报当前剧及当前剧集信息
                needBlock = blockView.canUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
                if (!needBlock) openEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
            }
        });

        // 管理快手短剧页面的进入/滑出事件
        tubePage.setPageListener(new TubePageListener() {

            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                showCollectionTitle(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });

        // 管理快手短剧各种与业务相关事件回调
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            // 返回当前集是否需要展示激励视频广告
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // The SDK asks this before playing; returning true makes it call showAdIfNeeded
                // for the episode.
                return blockView.canUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            // 如果展示激励视频广告，播放完成后下发解锁结果信息
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                // Converts the 1-based SDK number to the 0-based index the block view uses, e.g.
                // episode 5 becomes index 4.
                int episodeIndex = contentItem.tubeData.getEpisodeNumber() - 1;
                switchEpisode(episodeIndex, new DramaBlockView.BlockListener() {
                    @Override
                    public void onBlockResult(boolean success, int scene, int rewardCoin) {
                        // The SDK is always told the reward arrived on success, but the episode is
                        // opened and reported only when the last play start marked it as blocked;
                        // otherwise openEpisode already ran from the video listener.
                        if (success) {
                            rewardCallback.onRewardArrived();
                            if (!needBlock) return;
                            openEpisode(episodeIndex);
                        } else {
                            // A failed block and a cancelled one both report onRewardFail(0), so
                            // the SDK keeps the episode locked.
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        // 激励视频广告未能成功播放完成， 则返回激励视频未解锁信息
                        rewardCallback.onRewardFail(0);
                    }
                });
            }

            // 用户点击短剧标签后不做处理
            @Override
            public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
            }
        });
    }

    // 切换到指定集并上报短剧信息
    private void openEpisode(int episodeIndex) {
        // Clearing the flag lets sendDramaStatistics report again for the newly opened episode.
        statisticsSent = false;
        currentIndex = episodeIndex;
        watchProgress = episodeIndex;
        onBlockDismissed();
        sendDramaStatistics(channelData.getTubeName(), channelData.getSecondChannelName());
        requestFreeWatch();
    }

    @Override
    public void onDramaReady() {
        List<Settings2> settingList = new ArrayList<>();
        // One entry is built per episode up to the last episode number. The open flag is the
        // negation of canUnlock, so episodes that still need unlocking show as locked.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            settingList.add(new Settings2(i + 1, !blockView.canUnlock(i),
                    channelData.getCoverUrl()));
        }
        // The unlock index list is passed alongside so the list view gets the block view's unlock
        // state as well as the per-entry open flags.
        dramaListView.setData(settingList, blockView.getUnlockIndexList());
    }

    @Override
    public void onDramaSetChanged(int position) {
        // The list position goes to the SDK unchanged, so list positions and SDK page indexes must
        // share the same 0-based order.
        tubePage.playSelectPage(position);
    }

    @Override
    public void initDramaState() {
        // An existing entity keeps its id; only a new one takes the id from the tube id. The
        // fields after this are overwritten on every call.
        if (drama == null) {
            drama = new DramaEntity();
            drama.setId(String.valueOf(channelData.getTubeId()));
        }
        drama.setName(channelData.getTubeName());
        drama.setCoverUrl(channelData.getCoverUrl());
        drama.setTotalEpisodeCount(channelData.getTotalEpisodeCount());
        drama.setSecondChannelName(channelData.getSecondChannelName());
        drama.setPlayCount(channelData.getPlayCount());
    }

    @Override
    public boolean canGoBack() {
        // When the SDK page consumes the back press, false is returned so the base class does not
        // also close the screen.
        if (contentPage != null && contentPage.onBackPressed()) return false;
        return super.canGoBack();
    }

    @Override
    public void onDestroy() {
        // The null check covers screens closed before the tube page was loaded or after
        // loadTubePage returned null.
        super.onDestroy();
        // 销毁KSTubePage释放资源
        if (tubePage != null) tubePage.destroy();
    }
}
