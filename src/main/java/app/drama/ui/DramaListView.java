/*
 * Shows a three-column grid of dramas that are fetched in one request and then paged locally,
 * pageSize items at a time, each time the load-more footer fires. refresh and refreshReversed
 * reset to page 1 and call loadPage, which goes to the network only while the cache is empty. The
 * fetch callback filters and may reverse the result, hands it to the listener, caches it and
 * renders the page. renderPage cuts the cache into slices, and the detached flag, kept by the
 * window callbacks, makes late callbacks do nothing.
 */
package app.drama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.login.LoginSdkManager;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dialog.adtips.DramaListAdapter;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import callback.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import user.UserManager;

public class DramaListView extends LoadingRefreshLayout {

    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    /**
     * One-based page number; onLoadMore pre-increments it before rendering.
     */
    private int page = 1;
    private int pageSize = 12;
    private boolean detached;
    private List<DPDrama> dramas = new ArrayList<>();
    private DataBackListener listener;
    private boolean loading;
    /**
     * Read only when a fetch result arrives, so it has no effect on data that is already cached.
     */
    private boolean reverseOrder;


    public DramaListView(Context context) {
        this(context, null);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-to-refresh is off, so only the load-more footer drives paging.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(event -> onLoadMore(event));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setStatTag("共他分类");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setOnDataBackListen(DataBackListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        page = 1;
        reverseOrder = false;
        loadPage(page);
    }

    public void refreshReversed() {
        page = 1;
        reverseOrder = true;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout event) {
        renderPage(++page);
    }

    private void renderPage(int page) {
        // With nothing cached, the load ends with both flags false.
        if (dramas.isEmpty()) {
            finishLoading(false, false);
            return;
        }
        // Example with page 3 and pageSize 12: end is 36 and start is 24; with 30 cached items end
        // clamps to 30, the slice holds six items, and the second flag becomes true.
        int end = page * pageSize;
        int start = end - pageSize;
        if (end > dramas.size()) {
            end = dramas.size();
        }
        // Page 1 replaces the adapter contents; later pages are appended.
        if (page == 1) {
            adapter.setDramas(dramas.subList(start, end));
        } else {
            adapter.appendDramas(dramas.subList(start, end));
        }
        finishLoading(true, end >= dramas.size());
    }

    private void loadPage(final int page) {
        // Once the cache holds data, refreshing only re-slices it and makes no request.
        if (dramas.size() > 0) {
            renderPage(page);
            return;
        }
        // Blocks overlapping requests while a fetch is in flight.
        if (loading) {
            return;
        }
        loading = true;

        UserManager.getInstance().requestAll(page, 0, new ImageLoader() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                // Cleared before the detach check, so a later refresh can fetch again even if this
                // result is dropped.
                loading = false;
                if (detached) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    String tag = LoginSdkManager.getInstance().getConfig().getTag();

                    // When the configured tag equals either value, items with id 15 or lower are
                    // removed before anything else sees the list.
                    if ("0".equals(tag) || "20010".equals(tag)) {
                        for (Iterator<? extends DPDrama> iterator = list.iterator(); iterator.hasNext(); ) {
                            DPDrama drama = iterator.next();
                            if (drama.id <= 15) {
                                iterator.remove(); // 使用 Iterator 的 remove 方法安全地移除元素
                            }
                        }
                    }


                    // Reversing before the listener call and the caching step gives both the same
                    // order.
                    if (reverseOrder) {
                        Collections.reverse(list);
                    }
                    if (listener != null) {
                        listener.onDataLoaded((List) list);
                    }
                    dramas.addAll(list);
                } else {
                    // A null or empty result gives the listener null, and renderPage then ends
                    // loading because the cache is still empty.
                    if (listener != null) {
                        listener.onDataLoaded(null);
                    }
                }
                renderPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (detached) {
                    return;
                }
                if (listener != null) {
                    listener.onError();
                }
                String message = String.format("requestAllDrama page:%d error[%d, %s]", new Object[]{Integer.valueOf(page), Integer.valueOf(code), msg});
                // On error the cache is rendered anyway; an empty cache ends loading with both
                // flags false.
                renderPage(page);
            }
        });
    }


    /**
     * Takes effect on the next renderPage, so changing it between pages moves the slice bounds.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public interface DataBackListener {
        void onDataLoaded(List<DPDrama> list);
        void onError();
    }
}
