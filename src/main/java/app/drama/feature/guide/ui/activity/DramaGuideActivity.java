/*
 * Shows a horizontal carousel of up to three drama covers once the drama list loads, then opens
 * the detail screen for the chosen drama, sometimes after a reward video. initPage reads the ad
 * type, sets up the ViewPager2 and starts the list request. A loaded page reaches onDataLoaded
 * through onDataResult and fills the dramas list, which is shared by reference with the adapter.
 * Taps on a card and taps on the unlock button both end in unlockAndPlay, and opening a drama
 * always finishes this screen.
 */
package app.drama.feature.guide.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail2.DramaDetailActivity;

import annotation.AttributeAnnotation;

import app.common.ToastHelper;

import app.catalog.AlbumPage;
import app.catalog.Album;

import loader.DramaListCallback;

import manager.DramaManager;

import ad.reward.AdHelper;

import ads.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * APP 引导页
 */
public class DramaGuideActivity extends BaseActivity {
    private List<Album> dramas;
    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * -1 means no ad type was passed, so unlockAndPlay skips the reward video.
     */
    private int adType = -1;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle fromState) {
        // A missing intent falls back to ad type 1, while an intent without the extra gives -1.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClick);

        setupViewPager();

        // 加载数据
        DramaManager.getInstance().loadDramaList(1, 0, new DramaListCallback(this));
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Stores a persistent MMKV flag recording that this guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        if (!AdManager2.getInstance().isEnabled()) {
            // 防止广告关了，不播
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }


    /**
     * Public entry for a loaded page; onDataLoaded does all the handling.
     */
    public void onDataResult(AlbumPage albumPage) {
        onDataLoaded(albumPage);
    }


    private void openDramaAndFinish(String dramaId) {
        DramaDetailActivity.start(dramaId, "推荐短剧页");
        finish();
    }


    private void onItemClick(Album drama) {
        if (drama != null) {
            unlockAndPlay(drama.albumId);
        }
    }

    private void unlockAndPlay(String dramaId) {
        // The video path needs both a passed ad type and ads enabled; otherwise control falls
        // through and the drama opens at once.
        if (adType == -1 || !AdManager2.getInstance().isEnabled()) {
            // 防止广告关了，不弹跳转
        } else {
            ToastHelper.showShort("观看完广告解锁全部短剧");
            // The callback opens the drama whatever the result, so a failed or skipped video still
            // reaches the detail screen; the return stops the direct open below from also running.
            AdHelper.getInstance().showRecommendVideo(activityRef.get(), adType, (r, m) -> {
                onUnlockAdResult(dramaId, r, m);
            });
            return;
        }
        openDramaAndFinish(dramaId);
    }

    private void onUnlockAdResult(String dramaId, boolean r, String message) {
        openDramaAndFinish(dramaId);
        // Only a successful video is counted as an unlock in statistics.
        if (r) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void onUnlockClick() {
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // Ignores taps before data arrives, when dramas is null, and any index outside the
            // list.
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                Album drama = dramas.get(currentItem);
                unlockAndPlay(drama.albumId);
            }
        }
    }

    /**
     * Counts page selections so the slide statistic is sent once.
     */
    private int slideCount;

    private void setupViewPager() {
        // 设置 ViewPager2
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; 60dp side padding with
        // clipToPadding off lets the neighboring cards show at the edges.
        View childView = viewPager.getChildAt(0);
        if (childView != null && childView instanceof RecyclerView) {
            // 设置 RecyclerView 左右内边距，露出相邻页面
            childView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childView).setClipToPadding(false);
            childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 复合页面转换器
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Combines position-based scaling with a 30dp gap between pages, because ViewPager2 takes
        // a single page transformer.
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));

        viewPager.setPageTransformer(transformer);


        // 设置 Adapter
        adapter = new DramaGuideAdapter(this::onItemClick);
        viewPager.setAdapter(adapter);

        // 设置缓存页面数
        viewPager.setOffscreenPageLimit(3);

        // 添加页面滑动监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 页面切换时的处理
                if (slideCount ++ == 1) {
                    // The post-increment compares the old count, so this fires only on the second
                    // selection callback and never again.
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
            }
        });
    }

    private void onDataLoaded(AlbumPage data) {
        if (data != null && data.albums != null && !data.albums.isEmpty()) {
            if (dramas == null) {
                dramas = new ArrayList<>();
            }
            // The adapter holds this same list object, so clearing and refilling it also changes
            // the adapter's data before setDramas notifies it.
            dramas.clear();
            // Keeps only the last three albums: with 10 albums, subList(7, 10) takes indices 7 to
            // 9; with three or fewer, the whole list is copied.
            dramas.addAll(data.albums.size() > 3 ?
                    data.albums.subList(data.albums.size() - 3, data.albums.size())
                    :
                    data.albums);
            // Before setupViewPager creates the adapter, a result only fills the list.
            if (adapter != null) {
                adapter.setDramas(dramas);

                // 设置初始位置为中间的剧集
                viewPager.setCurrentItem(1);
            }
        }
    }
}
