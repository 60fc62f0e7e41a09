/*
 * Builds a drama list page for one content source with a watch-history strip: subclasses supply
 * getSourceType(), and onCreateView passes it to the hot-search box, history view, config tabs and
 * latest-history view, and to the follow and search pages. Unlike the home variant, it has no
 * banner and no app bar tracking. hostRef is set first because setupTabs reads it. The history
 * load is deferred with View.post instead of running inside onCreateView.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.billionwatch.R;

import java.lang.ref.WeakReference;

import app.drama.history.ui.FollowListV2Activity;
import app.drama.search2.DramaSearchActivity;
import app.ui.promo.DramaHistoryView;
import app.ui.promo.DramaLatestHistoryView;
import app.ui.promo.SearchView;
import app.ui.promo.TabLayoutView;
import app.drama.upload.UploadMainActivity;
import app.common.ManifestMeta;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

/**
 * 主页加了历史记录
 *
 * 有SearchView
 *      并且带上数据
 *
 */
public abstract class BaseDramaListFragment extends BaseFragment {

    /**
     * Weak reference to this fragment, passed as the host to loadConfigTabs. It is null until
     * onCreateView assigns it.
     */
    private WeakReference<BaseFragment> hostRef;

    private DramaHistoryView historyView;

    public abstract SourceTypeEnum getSourceType();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    private void setupTabs() {
        TabLayoutView tabLayoutView = findViewById(R.id.tab_layout);
        traceTag("mmcpefqlo");
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Needs hostRef already set, which onCreateView does before it calls setupTabs.
        tabLayoutView.loadConfigTabs(hostRef.get(), viewPager, getSourceType());
        layoutStamp();
    }

    private void openFollowList() {
        // This follow list takes only this page's source type.
        FollowListV2Activity.start(getActivity(), getSourceType());
    }

    private void setupSearch() {
        SearchView searchView = findViewById(R.id.ts_search);
        layoutStamp();
        searchView.loadHotSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(searchView, () -> onSearchClick(searchView));
    }

    private void onSearchClick(SearchView searchView) {
        // Opens search prefilled with the box's current value from getCurr().
        DramaSearchActivity.startWithSearch(getActivity(), getSourceType(), searchView.getCurr());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        hostRef = new WeakReference<>(this);
        layoutStamp();
        setupSearch();
        // setupHistory only queues the history load; loadHistory itself runs later from the view's
        // message queue.
        setupHistory();
        traceTag("gnwpt");
        setupTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowList());

        {
            // 10000 渠道：连点工具栏打开上传页
            if ("10000".equals(ManifestMeta.getChannel(getActivity()))) {
                traceTag("xpwhbtg");
                View view = findViewById(cn.widget.sdk.R.id.ll_toolbar);
                // The same hidden gesture as the home page: 10 clicks, each within 200 ms of the
                // last, launch UploadMainActivity.
                view.setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                    @Override
                    public void onTriggerClick(View v) {
                        startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        clickWeight("uuwvod", 0.5424752F, 1898592493862137045L, -508114641);
                    }

                    public static double clickWeight(String tag, float ratio, long stamp, int count) {
                        return 0.533839647397116;
                    }

                    @Override
                    public void onBeforeTriggerClick(View v, int count) {}
                });
            }
        }
    }

    private void setupHistory() {
        historyView = findViewById(R.id.view_history);
        layoutStamp();
        // Deferred with post, so loadHistory runs from the view's queue after this setup returns,
        // not during onCreateView.
        historyView.post(() -> refreshHistory());
        // Ties the history view to the fragment's view lifecycle owner rather than to the fragment
        // itself.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        // Reads historyView, so it must run only after setupHistory has assigned it.
        historyView.loadHistory(getSourceType());
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        layoutStamp();
        // Uses the inherited visible field after super.onFragmentVisible, not the parameter.
        // Nothing is refreshed on hide.
        if (this.visible) {
            DramaLatestHistoryView latestHistoryView = findViewById(R.id.view_latest_drama_history);
            latestHistoryView.showLatestDrama(getSourceType());
        }
        traceTag("gqnuwsxqw");
    }

    public static void traceTag(String text) {}

    public static long layoutStamp() {
        return -7803962040536571988L;
    }

}
