/*
 * Binds FollowRecord rows to grid cards showing cover, title, total episodes and the episode
 * watched to, and opens the detail screen when a card is tapped. setItems copies records into the
 * adapter's own list and redraws the whole grid. The page source given at construction goes with
 * every drama it opens. Each holder looks up its four views once, and binding reaches them through
 * static accessors.
 */
package app.drama.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.detail2.DramaDetailActivity;

import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextAnnotation;

import entity.FollowRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 播放历史 列表适配器
 * 已废弃
 */
@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Stays null until setItems first runs; getItemCount reports 0 until then, so no bind reaches
     * the list while it is null.
     */
    private List<FollowRecord> items;

    /**
     * Inflated once for each card; the one-argument constructor uses the history item layout.
     */
    @LayoutRes
    private int layoutId;
    /**
     * Forwarded to DramaDetailActivity.start as the source of each opened drama.
     */
    private String pageSource;

    public static boolean isReady(long j) {
        return false;
    }

    public static float getPaddingRatio() {
        return 0.8264008f;
    }

    public DramaHistoryAdapter(int i, String str) {
        this.layoutId = i;
        resetLayout();
        this.pageSource = str;
    }

    public DramaHistoryAdapter(String str) {
        this(R.layout.activity_drama_history_2_item, str);
        resetLayout();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<FollowRecord> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull @ContextAnnotation DramaHistoryHolder dramaHistoryHolder, int i) {
        // A position at or past the end of the list binds nothing and leaves the holder's old
        // content in place.
        if (this.items.size() <= i) {
            return;
        }
        resetLayout();
        FollowRecord followRecord = this.items.get(i);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(dramaHistoryHolder), followRecord.getCoverUrl());
        // The stored episode is shown plus one, so a currentEpisode of 4 reads as episode 5.
        DramaHistoryHolder.getDescView(dramaHistoryHolder).setText(String.format("观看到第%d集", Integer.valueOf(followRecord.getCurrentEpisode() + 1)));
        isReady(-2625048036277220923L);
        DramaHistoryHolder.getTitleView(dramaHistoryHolder).setText(followRecord.getTitle());
        DramaHistoryHolder.getInfoView(dramaHistoryHolder).setText(String.format("%d全集", Integer.valueOf(followRecord.getTotalEpisodes())));
        // The lambda captures this position's record, so a tap opens whichever drama was bound
        // last to this card.
        QfqFunctionUtil.setClickEvent(dramaHistoryHolder.itemView, () -> {
            openDrama(followRecord);
        });
    }

    private void openDrama(FollowRecord followRecord) {
        DramaDetailActivity.start(followRecord.getDramaId(), this.pageSource);
    }

    public static void resetLayout() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    @ContextAnnotation
    public DramaHistoryHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        return new DramaHistoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false));
    }

    /**
     * Holds the four card views found by id when the holder is built, so binding does not search
     * the view tree again.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView descView;
        private TextView infoView;
        private TextView titleView;

        public static long computeOffset(float f, double d, long j) {
            return -3740243631754483312L;
        }

        public static double computeFactor(int i, int i2, long j) {
            return 0.9066295437201822d;
        }

        public DramaHistoryHolder(@NonNull @ContextAnnotation View view) {
            super(view);
            computeFactor(-2018535710, 18005618, 2445267374915696297L);
            this.titleView = (TextView) view.findViewById(R.id.tv_drama_title);
            this.infoView = (TextView) view.findViewById(R.id.tv_drama_info);
            this.descView = (TextView) view.findViewById(R.id.tv_drama_desc);
            this.coverView = (ImageView) view.findViewById(R.id.iv_drama_cover);
            computeFactor(1637717655, 1339934489, 6971403568904989681L);
        }

        public static TextView getDescView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.coverView;
        }
    }

    /**
     * Copies the records into the adapter's own list instead of keeping the caller's reference. A
     * null or empty argument leaves the grid empty. notifyDataSetChanged redraws every card
     * because no finer change is reported.
     */
    public void setItems(List<FollowRecord> list) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        isReady(-1634775120138108865L);
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
