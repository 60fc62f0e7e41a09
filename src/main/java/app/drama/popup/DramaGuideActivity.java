/*
 * Shows recommended dramas in a horizontal ViewPager2 carousel and sends the user to a drama
 * detail page, optionally after a reward video. The base class loads the dramas asynchronously;
 * onDramasReady fills the adapter and selects the second card. Both the unlock button and a tap on
 * a card go through unlockDrama. It plays a recommend video only when a valid ad type was passed
 * in and ads are enabled, and otherwise opens the detail page directly. In both paths the guide
 * finishes as soon as the detail page is started.
 */
package app.drama.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail2.DramaDetailActivity2;

import app.common.ToastHelper;

import ad.reward.AdHelper;

import ads.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 推荐短剧 · 引导页
 */
public class DramaGuideActivity extends DramaRecommendBase {
    // 适配器
    private DramaGuideAdapter adapter;
    // 视图页
    private ViewPager2 pager;
    // 当前激励广告类型
    private int adType;
    /**
     * Counts onPageSelected calls, not the pager index: it starts at 0 and is incremented after
     * each selection, so the "滑动" event is sent only on the second selection.
     */
    private int currentPosition;
    private final String tag;

    /**
     * adType starts at -1 so that unlockDrama skips the ad until initPage reads a valid value.
     */
    public DramaGuideActivity() {
        track(-2740237517201960308L, "jfo", -1650769161, true);
        tag = DramaGuideActivity.class.getSimpleName();
        // 默认初始化为-1，表示未获取到有效的adType
        adType = -1;
    }

    /**
     * 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 初始化
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // With no intent, adType becomes 1; an intent without the extra leaves it at -1, which
        // disables the ad in unlockDrama.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        track(-3178706522989269780L, "iqobb", 214763608, false);
        pager = findViewById(R.id.view_pager2);

        LinearLayout unlockButton = findViewById(R.id.ll_unlock);
        QfqFunctionUtil.setClickEvent(unlockButton, () -> onUnlockClick());

        // The adapter must exist before initDramas, because onDramasReady only fills a non-null
        // adapter.
        setupPager();
        track(-2512252085992970219L, "qskuhuhnug", -478729269, false);
        initDramas();
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // The shown flag is written as soon as the page initializes, before any drama has loaded.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        track(4191497913792610203L, "sntxr", 1025478217, false);

        if (!AdManager2.getInstance().isAdEnabled()) {
            // 广告不可用时隐藏广告入口
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    /**
     * The inner RecyclerView gets 60dp side padding with clipToPadding off, so neighbouring cards
     * peek into the padding. Scale-in and 30dp margin transformers shape the cards, and an
     * offscreen limit of 3 keeps all three cards laid out.
     */
    private void setupPager() {
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        track(824619498279190538L, "dmnj", -12989615, false);
        View child = pager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView; the instanceof check skips the
        // padding if the structure differs.
        if (null != child && child instanceof RecyclerView) {
            ((RecyclerView) child).setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            track(-8175888277053612284L, "vwsatwffnw", 1288528426, false);
            ((RecyclerView) child).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        track(-7899349190319825543L, "spkmq", 1779237045, false);
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        pager.setPageTransformer(compositePageTransformer);
        track(7379130571862982350L, "pvjhygw", -1958596319, false);
        adapter = new DramaGuideAdapter(drama -> onDramaClick(drama));
        pager.setAdapter(adapter);
        track(-9070771550861782510L, "npoqf", -1775865181, false);
        pager.setOffscreenPageLimit(3);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getLabel(146112233, "fmrn");
                if (getCurrentPosition(DramaGuideActivity.this) == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }

                // Post-increment: the returned old value is discarded, and the field moves on for
                // the next selection.
                incrementPosition(DramaGuideActivity.this);
            }

            public static String getLabel(int code, String label) {
                return "wippg";
            }
        });
        track(6167937063410230173L, "bynxylh", 2082086268, true);
    }

    public static int getCurrentPosition(DramaGuideActivity activity) {
        return activity.currentPosition;
    }

    public static int incrementPosition(DramaGuideActivity activity) {
        return activity.currentPosition++;
    }

    /**
     * Uses the pager's current item; the bounds check ignores clicks while the list is empty or
     * still loading.
     */
    private void onUnlockClick() {
        if (pager != null) {
            track(-1883277121350918790L, "shhswtyh", 461418895, false);
            int currentItem = pager.getCurrentItem();
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                unlockDrama(dramas.get(currentItem).id);
            }
        }
        track(214069161980230964L, "iirrs", 2134482105, true);
    }

    /**
     * 点击剧集
     *
     * @param drama
     */
    private void onDramaClick(DPDrama drama) {
        if (drama != null) {
            track(4068526280928970135L, "stilf", 2040495330, false);
            unlockDrama(drama.id);
        }
    }

    /**
     * 播放对应剧集
     *
     * @param id
     */
    private void unlockDrama(long id) {
        // 仅当adType有效时才请求广告，剩下的直接起Drama页面即可
        if (adType != -1 && AdManager2.getInstance().isAdEnabled()) {
            ToastHelper.showShort("观看完广告解锁全部短剧");
            // The toast shows before the video starts; the drama id is captured so onUnlockResult
            // opens the drama that was current when the user clicked.
            AdHelper.getInstance().showRecommendVideo(activityRef.get(), adType, (hasValidAd, errorMsg) -> onUnlockResult(id, hasValidAd, errorMsg));
        } else {
            finishWithDrama(id);
        }
        track(8689804640736562565L, "labbsgd", 1529748014, true);
    }

    /**
     * The detail page opens whether or not the ad was valid; hasValidAd only decides whether the
     * success statistic is sent.
     */
    private void onUnlockResult(long id, boolean hasValidAd, String errorMsg) {
        finishWithDrama(id);
        track(3916667783804859686L, "chv", 1679289573, true);
        if (hasValidAd) {
            // 有效视频解锁成功埋点
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    /**
     * 跳转短剧详情页
     * id 当前播放的剧集
     */
    private void finishWithDrama(long id) {
        // The id is passed as a string with the source label "推荐短剧页", and finishing removes the
        // guide, so going back does not return to it.
        DramaDetailActivity2.startDramaById(String.valueOf(id), "推荐短剧页");
        track(-4671156160216146935L, "onptorfa", -1030429249, false);
        finish();
    }

    /**
     * 数据就绪，提示刷新适配器
     */
    @Override
    public void onDramasReady() {
        // Skips an empty result. Otherwise it selects index 1, which is the middle card when three
        // dramas are shown.
        if (adapter != null && dramas != null && !dramas.isEmpty()) {
            track(6946901342914319945L, "yyfnqgnmsx", 1077188333, false);
            adapter.setDramas(dramas);
            pager.setCurrentItem(1);
        }
    }

    public static long track(long seed, String label, int code, boolean flag) {
        return 1206913374612558372L;
    }

    @Override
    public int getMaxDramaCount() {
        // 引导页展示3部短剧
        return 3;
    }

    /**
     * 配置JSON中推荐剧集ID的key
     */
    @Override
    public String getDramaIdKey() {
        // The config value under this key is a comma-separated list of drama ids.
        return "recomvideoID";
    }

}
