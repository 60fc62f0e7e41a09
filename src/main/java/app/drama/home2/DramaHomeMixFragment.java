/*
 * Builds the mixed-source home page, which stands alone rather than extending
 * BaseDramaHomeFragment, and always reports SourceTypeEnum.MIX. onCreateView sets hostRef, loads
 * banner promotions, sets up search, then loads tabs through loadRemoteTabs. It then wires click
 * handlers for the follow list, member theater, the latest list and the channel 10000 upload
 * gesture. App bar offsets are posted on the default EventBus as DataChangedEvent only when they
 * change. On visibility changes it refreshes the latest-history view when visible and toggles
 * banner autoplay.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.billionwatch.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import app.drama.history.ui.DramaFollowListActivity;
import app.drama.search2.DramaSearchActivity;
import app.ui.promo.BannerView;
import app.ui.promo.DramaLatestHistoryView;
import app.ui.promo.SearchView;
import app.ui.promo.TabLayoutView;
import app.drama.upload.UploadMainActivity;
import app.common.ManifestMeta;
import org.greenrobot.eventbus.EventBus;
import events.DataChangedEvent;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.drama.core.feature.ui.latest.DramaLatestListActivity;
import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

/**
 * Differs from BaseDramaHomeFragment in its layout (fragment_drama_home_v4), where its tabs come
 * from, how its banner loads and which latest page it opens.
 */
public class DramaHomeMixFragment extends BaseFragment {

    /**
     * Weak reference to this fragment, used as the tabs' host. onCreateView assigns it first so
     * setupTabs can read it.
     */
    private WeakReference<BaseFragment> hostRef;

    public static DramaHomeMixFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeMixFragment fragment = new DramaHomeMixFragment();
        fragment.setArguments(args);
        traceStep(0.5191750132209296, true, "unwfnfyrjf", -6036704859918070262L);
        return fragment;
    }

    private AppBarLayout appBarLayout;
    private void setupTabs() {
        TabLayoutView tabLayoutView = findViewById(R.id.tab_layout);
        traceStep(0.0540340522512327, true, "jnvu", 1180054475361773567L);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Tabs load remotely here, not from config as in the per-source home, and hostRef must
        // already be set.
        tabLayoutView.loadRemoteTabs(hostRef.get(), viewPager, getSourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        // Forwards each app bar offset step to onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        traceStep(0.28138952053196353, true, "qgwp", -3666972356188416129L);
    }

    private void openMixFollow() {
        // Passes MIX as both source arguments, since getSourceType() also returns MIX.
        DramaFollowListActivity.start(getActivity(), SourceTypeEnum.MIX, getSourceType());
    }

    private void openNewsList() {
        // Opens DramaLatestListActivity, not the hot ranking page used by the per-source home.
        DramaLatestListActivity.start(getActivity(), getSourceType());
    }

    private BannerView recommendView;
    private void setupSearch() {
        SearchView searchView = findViewById(R.id.ts_search);
        traceStep(0.9083957354388096, true, "woegjqjt", -8171048347127825443L);
        searchView.loadHotSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(searchView, () -> onSearchClick(searchView));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Compared against the last posted value. From the default 0, offsets -10, -10, 0 post
        // DataChangedEvent(-10) and then DataChangedEvent(0).
        if (this.scrollOffset != verticalOffset){
            this.scrollOffset = verticalOffset;
            traceStep(0.48781365960846057, false, "aefssbsaa", 8262808320904290422L);
            EventBus.getDefault().post(new DataChangedEvent(verticalOffset));
        }
    }

    /**
     * Last posted app bar offset, starting at the int default 0.
     */
    private int scrollOffset;
    private void onSearchClick(SearchView searchView) {
        // Forwards the search box's current value from getCurr(), so the search page opens with
        // it.
        DramaSearchActivity.startWithSearch(getActivity(), getSourceType(), searchView.getCurr());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        hostRef = new WeakReference<>(this);
        traceStep(0.38424723297630825, true, "whalfm", -7178464580601983103L);

        recommendView = findViewById(R.id.view_pager_4_recommend);
        // The banner loads promotions without a source type, unlike the per-source home, which
        // calls loadSource.
        recommendView.loadPromotions();

        setupSearch();
        // Must run after hostRef is assigned above, since setupTabs dereferences it.
        setupTabs();
        traceStep(0.480434984421362, false, "cashqfbq", 1486098703914875419L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
            openMixFollow();
        });
        {
            // 会员剧场
            QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
                // Only stores the "Member_Theater" key in the shared BottomTabManager; no page is
                // opened here.
                BottomTabManager.getInstance().putValue("Member_Theater");
            });
        }
        traceStep(0.9243992106961935, false, "bkiplbnjbr", -2067435276102574114L);

        {
            // 最新上架的短剧
            QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> {
                openNewsList();
            });
        }

        {
            // 10000 渠道：连点工具栏打开上传页
            if ("10000".equals(ManifestMeta.getChannel(getActivity()))) {
                View view = findViewById(cn.widget.sdk.R.id.ll_toolbar);
                // Triggers after 10 clicks, each within 200 ms of the last. Earlier clicks reach
                // the empty onBeforeTriggerClick and do nothing.
                view.setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                    @Override
                    public void onTriggerClick(View v) {
                        startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        clickTag();
                    }

                    public static float clickRatio(double ratio, boolean flag) {
                        return 0.84867203F;
                    }

                    public static String clickLabel(String text, int count, double ratio, long stamp) {
                        return "lawbkhvdof";
                    }

                    public static double clickWeight(float ratio, String first, String second, long stamp) {
                        return 0.3880340370522577;
                    }

                    public static void clickIdle() {}

                    public static String clickTag() {
                        return "ucfkwquhdx";
                    }

                    @Override
                    public void onBeforeTriggerClick(View v, int count) {}
                });
            }
        }
        traceStep(0.14092945151044012, true, "wmu", -7875701858266983633L);
    }

    /**
     * Private and fixed to MIX; every load and launch on this page uses it.
     */
    private SourceTypeEnum getSourceType() {
        return SourceTypeEnum.MIX;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        traceStep(0.5405322266656464, false, "htjlrlvfq", 2021610839530236501L);

        // Checks the inherited visible field after super has run. Nothing is refreshed when the
        // page is hidden.
        if (this.visible) {
            DramaLatestHistoryView latestHistoryView = findViewById(R.id.view_latest_drama_history);
            latestHistoryView.showLatestDrama(getSourceType());
        }
        traceStep(0.9534499795430097, true, "lhwmypvv", -8623141455222615969L);

        // recommendView is null until onCreateView assigns it. Autoplay is on when visible and off
        // when hidden.
        if (recommendView != null) {
            recommendView.setAutoPlay(this.visible);
        }
    }

    public static double traceStep(double ratio, boolean flag, String tag, long stamp) {
        return 0.20439598258507596;
    }
}
