/*
 * Hosts a HistoryListView inside the parent activity's page and points it at the inherited source
 * once a posted callback runs. The static start method passes both source enums as intent extras.
 */
package app.drama.history.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drama.billionwatch.R;

import app.drama.feature.series.model.DramaSource;
import app.playlet.client.drama.widget.HistoryListView;

import annotation.AttributeAnnotation;

/**
 * 短剧观看历史页面
 */
public class DramaFollowListActivity extends FollowListV2Activity {

    private HistoryListView listView;

    /**
     * Hands the inherited source field to the list view.
     */
    private void refreshList() {
        listView.setSource(source);
    }

    public static void start(Context context, DramaSource.SourceTypeEnum sourceEnum, DramaSource.SourceTypeEnum secondSourceEnum) {
        Intent intent = new Intent(context, DramaFollowListActivity.class);
        context.startActivity(intent.putExtra("source", sourceEnum).putExtra("secondSource", secondSourceEnum));
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Runs the parent setup before looking up the history view in this activity's layout.
        super.initPage(savedInstanceState);
        initViews2();
    }

    private void initViews2() {
        listView = findViewById(R.id.view_history);
        // Deferred with post so that setSource runs on a later main-thread pass, after initPage
        // has returned.
        listView.post(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
        // Ties the list view to this activity's lifecycle.
        listView.bindLifecycleOwner(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }
}
