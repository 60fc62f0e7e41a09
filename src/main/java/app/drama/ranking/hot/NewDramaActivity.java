/*
 * Lists newly released dramas in a three-column grid using the history-row adapter. The empty-view
 * type -1 spans a whole row, and every other item takes one column.
 */
package app.drama.ranking.hot;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.feature.series.model.SourceTypes;

/**
 * 新剧上线
 */

public class NewDramaActivity extends BaseDramaListActivity {
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceTypeEnum) {
        context.startActivity(new Intent(context, NewDramaActivity.class)
                    .putExtra("source", sourceTypeEnum));
    }

    @Override
    public void initData() {
        // This label is what the adapter reports as the source when a tapped drama is opened.
        adapter = new DramaHistoryAdapter("新剧上线Activity");
    }

    /**
     * 重写此方法来设置LayoutManager，可以根据子类的需求更改
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager grid = new GridLayoutManager(activityRef.get(), 3);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type -1 is the adapter's empty view, so it fills all 3 columns; a drama takes
                // one third of a row.
                if (adapter.getItemViewType(position) == -1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        return grid;
    }
}
