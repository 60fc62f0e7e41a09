/*
 * Reuses the follow-list fragment with a different layout and adds a HistoryListView to it.
 * Arguments arrive as int source types and are converted to enums, so the parent's onCreateView
 * can read them. After that runs, initViews3 hands source to the history view on a posted
 * callback, bound to the fragment's view lifecycle.
 */
package app.drama.history.ui;

import android.os.Bundle;

import com.drama.billionwatch.R;

import app.drama.feature.series.model.DramaSource;
import app.playlet.client.drama.widget.HistoryListView;

/**
 * 短剧的观看历史页面
 */
public class DramaHistoryFragment extends DramaFollowFragment {

    private HistoryListView listView;

    /**
     * The ints are source types; DramaFollowFragment.onCreateView reads "source" and
     * "secondSource" as SourceTypeEnum.
     */
    public static DramaHistoryFragment newInstance(int sourceEnum, int secondSourceEnum) {
        Bundle args = new Bundle();
        // fromType maps each int to the enum that the parent expects under the same key.
        args.putSerializable("source", DramaSource.fromType(sourceEnum));
        args.putSerializable("secondSource", DramaSource.fromType(secondSourceEnum));
        DramaHistoryFragment fragment = new DramaHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshList() {
        listView.setSource(source);
    }

    private void initViews3() {
        listView = findViewById(R.id.view_history);
        listView.post(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
        // Uses the view lifecycle owner rather than the fragment, so the binding ends when the
        // view is destroyed even if the fragment remains.
        listView.bindLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The parent call must come first: it fills source from the arguments, and refreshList
        // later passes that value on.
        super.onCreateView(savedInstanceState);
        initViews3();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

}
