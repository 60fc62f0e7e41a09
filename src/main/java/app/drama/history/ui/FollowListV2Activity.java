/*
 * Shows the followed-drama list paged from the server through a pull-to-refresh layout, twelve
 * items a page in a three-column grid. Refresh sets pageNumber to 1 and load-more increments it
 * before loadPage sends pn and ps; page 1 replaces the list, later pages are appended, and a
 * failure steps pageNumber back. DramaEvent toggles for the current source are collected in
 * checkedMap by drama id, and onResume starts a refresh when any remain. An empty view offers a
 * jump to a drama listing chosen by the source, which closes this screen.
 */
package app.drama.history.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.drama.core.feature.ui.latest.DramaLatestListActivity;
import app.drama.ranking.hot.NewDramaActivity;
import app.drama.feature.series.model.PlayletSource;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import app.pay.PlayletManager;

import annotation.AttributeAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import response.DramaListResponse;

import event.DramaEvent;

import app.common.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import meta.SourceAnnotation;

import ad.service.HttpCallback;
import network.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FollowListV2Activity extends BaseActivity {
    private DramaHistoryAdapter contentAdapter;
    private LoadingRefreshLayout refreshLayout;
    public PlayletSource.SourceTypeEnum source;
    public PlayletSource.SourceTypeEnum secondSource;
    /**
     * One-based number of the page last requested; onRefresh, onLoadMore and onFailure all change
     * it, and loadPage receives it as a parameter.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Keys are drama ids with a pending follow change; an id toggled twice is removed, so the map
     * holds only changes that did not cancel out.
     */
    private HashMap<String, Boolean> checkedMap = new HashMap<>();

    public static void start(Context context, @SourceAnnotation PlayletSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, FollowListV2Activity.class)
                .putExtra("source", sourceType);
        context.startActivity(intent);
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    private View createEmptyView() {
        // Inflated with no parent, because the adapter, not this call, places the view.
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null,false);
        // When isVerifyDramaFound is true the add button is hidden and gets no click handler.
        if (PlayletManager.getInstance().isVerifyDramaFound()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            return view;
        }
        QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> navigateToAddDramas());
        return view;
    }

    private void loadPage(int page) {
        RequestBuilder builder = RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/binge-watch-list");
        // source must be non-null here; initPage reads it before initViews starts the first
        // refresh.
        builder.addParam("source", source.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // A response can arrive after the screen has closed; it is dropped then,
                        // so views of a closed activity are not touched.
                        if (FollowListV2Activity.this.isFinishingOrDestroyed()) return;
                        if (response == null) {
                            // A null response finishes as a success with no more data and leaves
                            // the current items unchanged.
                            refreshLayout.finishLoading(true, true);
                        } else {
                            // Page 1 replaces the whole list even when it is empty, which clears
                            // stale items after a refresh.
                            if (page == 1) {
                                contentAdapter.setList(response.list);
                            } else if (CollectionUtils.isNotEmpty(response.list)) {
                                contentAdapter.addData(response.list);
                            }
                            // The second argument marks the end of the data: an empty page or one
                            // shorter than pageSize stops load-more. With pageSize 12, a page of
                            // 12 items allows another load-more, while a page of 7 ends it.
                            refreshLayout.finishLoading(true, CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        if (FollowListV2Activity.this.isFinishingOrDestroyed()) return;
                        // Undoes the increment from onLoadMore so the same page is asked for
                        // again: after a failed page 3 the counter is back at 2, and the next
                        // load-more requests 3.
                        pageNumber--;
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }

    private void onRefresh(RefreshLayout event) {
        pageNumber = 1;
        loadPage(pageNumber);
    }

    private void onLoadMore(RefreshLayout event) {
        pageNumber++;
        loadPage(pageNumber);
    }

    private void navigateToAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // MIX goes to the latest list with the same source; ALL hands secondSource to
        // NewDramaActivity, and any other source is passed on unchanged.
        if (source == PlayletSource.SourceTypeEnum.MIX) {
            DramaLatestListActivity.start(this.activityRef.get(), source);
        } else {
            NewDramaActivity.start(this.activityRef.get(), source == PlayletSource.SourceTypeEnum.ALL ? secondSource : source);
        }
        finish();

    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        contentAdapter = new DramaHistoryAdapter();
        // The adapter is given the view from createEmptyView, so the add button's visibility and
        // click handling come from there.
        contentAdapter.setEmptyView(createEmptyView());
        contentAdapter.setSource("追剧列表");
        recyclerView.setAdapter(contentAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first load through the refresh listener, which sets pageNumber to 1 and calls
        // loadPage.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follow state changed while away: reload the list.
        if (checkedMap.size() > 0) {
            checkedMap.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    // A second toggle of the same drama cancels the pending change.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectionChanged(DramaEvent event) {
        if (FollowListV2Activity.this.isFinishingOrDestroyed()) return;
        if (event == null || source == null) return;
        // Only events whose source type matches this screen's source and that carry a drama id are
        // counted.
        if (source.match(event.sourceType) && !TextUtils.isEmpty(event.dramaId)) {
            if (checkedMap.containsKey(event.dramaId)) {
                checkedMap.remove(event.dramaId);
            } else {
                checkedMap.put(event.dramaId, event.selected);
            }
        }
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // Both sources are read before initViews, because the autoRefresh it starts builds its
        // request from source.
        source = getIntentSerializable("source", PlayletSource.SourceTypeEnum.class);
        secondSource = getIntentSerializable("secondSource", PlayletSource.SourceTypeEnum.class);
        initViews();
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
