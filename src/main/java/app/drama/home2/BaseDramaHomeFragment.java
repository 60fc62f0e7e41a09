/*
 * Builds a drama home page for one content source: each subclass returns a SourceTypeEnum from
 * getSourceType(), and onCreateView hands that value to the banner, hot-search box, config tabs
 * and latest-history view, and to the follow, ranking and search pages it opens. onCreateView
 * assigns hostRef before initTabs reads it, then wires the click handlers. App bar offsets go out
 * on the default EventBus as DataChangedEvent, but only when they differ from the value kept in
 * scrollOffset. On each visibility change the latest-history view is refreshed if the page is
 * visible, and the banner's autoplay follows visibility.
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
import app.drama.ranking.hot.HotRankingActivity;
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
import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public abstract class BaseDramaHomeFragment extends BaseFragment {

    /**
     * Weak reference to this fragment; its get() is the host passed to
     * TabLayoutView.loadConfigTabs. It is null until onCreateView assigns it.
     */
    private WeakReference<BaseFragment> hostRef;
    private AppBarLayout appBarLayout;

    /**
     * Source type used for every load and page launch on this page, for example DRAMA_CSJ in
     * DramaHomeCsjFragment.
     */
    public abstract SourceTypeEnum getSourceType();

    private BannerView recommendView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    private void initTabs() {
        TabLayoutView tabLayoutView = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Tabs come from config for this page's source type and are bound to the ViewPager2.
        // hostRef must already be assigned, or this line throws NullPointerException.
        tabLayoutView.loadConfigTabs(hostRef.get(), viewPager, getSourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        layoutCode();
        // Runs on each collapse or expand step of the app bar; the lambda only forwards the new
        // offset to onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        checkRatio(0.41141915F);
    }

    private void openFollowList() {
        // Passes ALL as the first source argument and this page's own type as the second.
        DramaFollowListActivity.start(getActivity(), SourceTypeEnum.ALL, getSourceType());
    }

    private void openNewsList() {
        HotRankingActivity.start(getActivity(), getSourceType());
    }

    private void setupSearch() {
        SearchView searchView = findViewById(R.id.ts_search);
        searchView.loadHotSearch(getSourceType());
        checkRatio(0.652878F);
        QfqFunctionUtil.setClickEvent(searchView, () -> onSearchClick(searchView));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Posts only on change. Starting from the default 0, offsets 0, -20, -20, -45 post
        // DataChangedEvent(-20) and then DataChangedEvent(-45).
        if (this.scrollOffset != verticalOffset){
            this.scrollOffset = verticalOffset;
            EventBus.getDefault().post(new DataChangedEvent(verticalOffset));
        }
        offsetCode(true, 0.5281756967841575);
    }

    /**
     * Last app bar offset that was posted. It starts at 0, so an initial offset of 0 is never
     * posted.
     */
    private int scrollOffset;
    private void onSearchClick(SearchView searchView) {
        // Sends the search box's current value from getCurr(), with the source type, to the search
        // page.
        DramaSearchActivity.startWithSearch(getActivity(), getSourceType(), searchView.getCurr());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        hostRef = new WeakReference<>(this);
        offsetCode(true, 0.08179502969996322);

        // The banner stays null until this line, which is why onFragmentVisible checks it before
        // use.
        recommendView = findViewById(R.id.view_pager_4_recommend);
        recommendView.loadSource(getSourceType());

        setupSearch();
        checkRatio(0.5239701F);
        // Must come after the hostRef assignment above, because initTabs dereferences hostRef.
        initTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowList());
        layoutCode();
        {
            // 会员剧场
            QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
                // The member theater entry opens no page here; it only passes the "Member_Theater"
                // key to the shared BottomTabManager.
                BottomTabManager.getInstance().putValue("Member_Theater");
            });
        }

        {
            // 最新上架的短剧
            QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNewsList());
        }
        checkRatio(0.93671286F);

        {
            // 10000 渠道：连点工具栏打开上传页
            if ("10000".equals(ManifestMeta.getChannel(getActivity()))) {
                View view = findViewById(cn.widget.sdk.R.id.ll_toolbar);
                // ClickUtils.OnMultiClickListener calls onTriggerClick only after 10 clicks, each
                // within 200 ms of the one before. Shorter runs of taps on the toolbar do nothing.
                view.setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                    @Override
                    public void onTriggerClick(View v) {
                        startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        clickRatio();
                    }

                    public static String clickLabel(String text, int count, boolean flag) {
                        return "osudiyricl";
                    }

                    public static float clickRatio() {
                        return 0.6648735F;
                    }

                    // Clicks before the tenth are ignored, because this callback is empty.
                    @Override
                    public void onBeforeTriggerClick(View v, int count) {}
                });
            }
        }
        layoutCode();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        visibilityTag(false, 0.24017678772270912, -3341906580100516460L);

        // Checks the inherited visible field, not the parameter, after super has run. Nothing is
        // refreshed when the page is hidden.
        if (this.visible) {
            DramaLatestHistoryView latestHistoryView = findViewById(R.id.view_latest_drama_history);
            latestHistoryView.showLatestDrama(getSourceType());
        }
        offsetCode(true, 0.48569411687681985);

        // Guarded because recommendView is null until onCreateView assigns it. Autoplay follows
        // visibility: on when shown, off when hidden.
        if (recommendView != null) {
            recommendView.setAutoPlay(this.visible);
        }
    }

    public static String visibilityTag(boolean flag, double ratio, long stamp) {
        return "gekysb";
    }

    public static void idleHome() {}

    public static boolean checkRatio(float ratio) {
        return false;
    }

    public static int offsetCode(boolean flag, double ratio) {
        return 1110790929;
    }

    public static int layoutCode() {
        return 1909639144;
    }
}
