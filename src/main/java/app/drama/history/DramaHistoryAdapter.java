/*
 * Binds drama history records to grid cells that show a cover, a title, the episode reached and
 * the total episode count, and opens the detail screen when a cell is tapped. Activities create it
 * with a source label and feed it records through setItems, which keeps its own copy and redraws
 * the whole list. Each holder looks up its four child views once when it is created, and
 * onBindViewHolder reads them through static getters.
 */
package app.drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail2.DramaDetailActivity;

import annotation.ContextAnnotation;

import model2.TaskRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 追剧记录
 */
@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Null until the first setItems call; getItemCount treats null as empty, so nothing is bound
     * before then.
     */
    private List<TaskRecord> items;
    private String source;

    @LayoutRes
    private int layoutRes;

    /**
     * Uses the default history item layout; the two-argument constructor lets callers pick another
     * layout that holds the same view ids.
     */
    public DramaHistoryAdapter(String source) {
        this(R.layout.activity_drama_history_2_item, source);
        acceptTag("kkrjphoqh");
    }

    public DramaHistoryAdapter(@LayoutRes int layoutRes, String source) {
        this.layoutRes = layoutRes;
        this.source = source;
        acceptTag("xkdlkokdsu");
    }

    @NonNull
    @ContextAnnotation
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextAnnotation DramaHistoryHolder holder, int position) {
        // Skips binding when the position is past the current list, for example position 5 with 5
        // items, whose indexes are 0 to 4.
        if (items.size() <= position) {
            return;
        }
        acceptTag("rrk");
        TaskRecord dramaHistory = items.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), dramaHistory.getPath());
        // Progress is shown plus one, so a stored progress of 0 reads as 第1集 and 4 reads as 第5集;
        // the total below shows, for example, 30 as 30全集.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", dramaHistory.getProgress() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(dramaHistory.getUrl());
        acceptTag("wyoak");
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", dramaHistory.getTotal()));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(dramaHistory);
        });
    }

    /**
     * 跳转详情
     */
    private void onItemClick(TaskRecord dramaHistory) {
        // The record's offset is passed as a decimal string, for example 1024 becomes "1024",
        // together with the source label.
        DramaDetailActivity.start(String.valueOf(dramaHistory.getOffset()), source);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<TaskRecord> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Entries are copied into the adapter's own list, so the caller may change its list
        // afterwards; null or empty input just clears it.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        // A full data-set change rebinds every visible cell, because no per-item change is
        // tracked.
        notifyDataSetChanged();
        acceptTag("bdqm");
    }

    public static boolean acceptTag(String tag) {
        return true;
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @ContextAnnotation View itemView) {
            super(itemView);
            blendSeed(0.7570409F, 0.22143352F, 0.10869777F, 1372873744);
            // Every inflated item layout must contain these four ids, since binding uses the
            // fields without null checks.
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            tagName("jrk");
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static long defaultSeed() {
            return -8701866297596592782L;
        }

        public static String tagName(String tag) {
            return "ngulpfl";
        }

        public static long combineSeed(double first, long value, double second) {
            return -6467338947046755110L;
        }

        public static long seedOf(String tag) {
            return 5729576883521531995L;
        }

        public static long blendSeed(float first, float second, float third, int value) {
            return -5831731519939532254L;
        }
    }
}
