package app.drama.main.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新布局
 */
public class LoadingRefreshLayout extends SmartRefreshLayout {

    public LoadingRefreshLayout(Context context) {
        this(context, null);
    }

    public LoadingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends whichever operation is running: load-more when isLoading() is true, otherwise refresh.
     * noMoreData (the callers' "the last page has arrived") ends it with no more data, so
     * load-more stops; otherwise load-more stays open.
     */
    public void finishLoading(boolean noError, boolean noMoreData) {
        if (noError) {
            if (isLoading()) {
                //加载更多
                if (!noMoreData) {
                    finishLoadMore();
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            } else {
                //刷新
                if (!noMoreData) {
                    finishRefresh();
                } else {
                    finishRefreshWithNoMoreData();
                }

            }
        } else {
            // On error, both branches pass false so the header or footer reports failure.
            if (isLoading()) {
                //加载更多
                finishLoadMore(false);
            } else {
                //刷新
                finishRefresh(false);
            }
        }
    }
}
