/*
 * Shows a three-column grid of dramas that is fetched in one request and then paged locally.
 * loadCategory, search and loadAll reset the page to 1 and call requestDramas. Its callback
 * filters and orders the whole list, then stores it in dramaListResponse. showCurrentPage gives
 * the adapter the slice for currentPage, and each load-more gesture increments currentPage and
 * slices the stored list again without a new request. The detached flag, kept by the attach and
 * detach callbacks, makes late network callbacks do nothing once the view has left the window.
 */
package drama.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.Collections;
import java.util.List;

import app.drama.module.theater.ui.page.DramaListAdapter;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import app.catalog.Album;
import app.catalog.AlbumPage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.DramaCallback;

import api.DramaApiManager;

public class AllDramaListView extends LoadingRefreshLayout {
    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    /**
     * 1-based page index into the stored list, with pageSize items per page.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private int categoryId;
    /**
     * Holds the full filtered and sorted response; every page is a subList of its albums.
     */
    private AlbumPage dramaListResponse;
    private DataBackListener dataBackListener;
    private boolean descending;
    private boolean detached;  //是否被从窗口删除

    public AllDramaListView(Context context) {
        this(context, null);
    }

    public AllDramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-to-refresh is turned off, so only the load-more footer asks for further pages.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter("共他分类");
        recyclerView.setAdapter(adapter);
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

    private void onLoadMore(RefreshLayout refreshLayout) {
        currentPage ++;
        showCurrentPage();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    private void requestDramas(String filterKeyword) {
        autoRefresh();
        // The request always asks for page 1 and treats the result as the complete list, which is
        // then paged locally.
        DramaApiManager.getInstance().requestDramaList(1, 0, categoryId, new DramaCallback() {
            @Override
            public void onError(int errno, String errmsg) {
                // Results that arrive after the view has been removed from the window are ignored.
                if(detached) {
                    return;
                }
                if(dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama error[%d, %s]", errno, errmsg);
                finishLoading(false, false);
            }

            @Override
            public void onSuccess(AlbumPage album) {
                if(detached) {
                    return;
                }

                // An empty response stops loading with no more data and reports page 1 with a null
                // list.
                if(album == null || album.albums == null || album.albums.isEmpty()) {
                    finishLoading(true, true);
                    if(dataBackListener != null) {
                        dataBackListener.onDataBack(1, null);
                    }
                    return;
                }

                if(categoryId == -2) { //只保留分类 107、105、109
                    CollectionUtils.filter(album.albums, drama -> drama.classifyId == 107 || drama.classifyId == 105 || drama.classifyId == 109);
                }
                //检索过滤
                if(!TextUtils.isEmpty(filterKeyword)) {
                    // Keeps an album when its title or its introduce text contains the keyword as
                    // a case-sensitive substring.
                    CollectionUtils.filter(album.albums, drama -> {
                        if(!TextUtils.isEmpty(drama.title) && drama.title.contains(filterKeyword)) {
                            return true;
                        }
                        if(!TextUtils.isEmpty(drama.introduce) && drama.introduce.contains(filterKeyword)) {
                            return true;
                        }
                        return false;
                    });
                }

                // Filtering can empty the list, and that case is handled like an empty response.
                if(album.albums.isEmpty()) {
                    finishLoading(true, true);
                    if(dataBackListener != null) {
                        dataBackListener.onDataBack(1, null);
                    }
                    return;
                }


                if(descending) {  //需要降序
                    Collections.reverse(album.albums);
                }

                // Collections.sort is stable, so smaller getTitleKind values come first while
                // equal kinds keep their reversed order; for example A(1), B(2), C(1) reversed is
                // C, B, A and sorts to C, A, B.
                Collections.sort(album.albums, (o1, o2) -> o1.getTitleKind() - o2.getTitleKind());

                dramaListResponse = album;
                showCurrentPage();
            }
        });
    }

    private void showCurrentPage() {
        try {
            // The listener gets the whole stored list together with the page number, not just the
            // slice for that page.
            if (dataBackListener != null)
                dataBackListener.onDataBack(currentPage, dramaListResponse.albums);

            // With pageSize 20 and 45 albums, page 3 covers 40 to 45 and sets noMore; with exactly
            // 40 albums, page 2 ends at 40 and also sets noMore.
            int fromPosition = (currentPage - 1) * pageSize;
            int endPosition = currentPage * pageSize;
            boolean noMore = false;
            if (endPosition >= dramaListResponse.albums.size()) {
                endPosition = dramaListResponse.albums.size();
                noMore = true;
            }
            if (currentPage == 1) {
                // Page 1 replaces the adapter contents and scrolls back to the top, while later
                // pages are appended.
                adapter.setDramas(dramaListResponse.albums.subList(fromPosition, endPosition));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addDramas(dramaListResponse.albums.subList(fromPosition, endPosition));
            }
            // Passing noMore as true makes the footer report that no more data is left, so no
            // further load-more is offered.
            finishLoading(true, noMore);
        } catch (Exception e) {

        }

    }

    /**
     * @param categoryId 当值为-2时, 只保留特定分类
     */
    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        // Both entry points turn on descending, which the callback applies by reversing the list
        // before sorting it.
        this.descending = true;
        currentPage = 1;
        requestDramas(null);
    }

    /**
     * @param keyword 搜索关键字
     */
    public void search(String keyword) {
        // Search asks for category -1 and narrows the results by keyword locally.
        this.categoryId = -1;
        this.descending = true;
        currentPage = 1;
        requestDramas(keyword);
    }

    //加载所有剧
    public void loadAll() {
        // Only -2 gets extra local filtering here, so -1 passes the full response through apart
        // from ordering.
        loadCategory(-1);
    }

    public void setOnDataBackListen(DataBackListener backListen) {
        this.dataBackListener = backListen;
    }

    public interface DataBackListener {
        void onError();

        void onDataBack(int currentPage, List<Album> data);
    }

    public int getItemViewTypeAt(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * The new size takes effect on the next showCurrentPage call, which computes slice positions
     * from it.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
