/*
 * Binds drama history entities into grid cells showing cover, title, episode progress and total
 * episodes, and opens the tapped drama through PlayletManager. The adapter keeps its own list,
 * filled by setDramas, and a tag set by setTitle that goes with each open. The holder looks up its
 * four views once, so binding only sets values.
 */
package shortvideo.player.app.playlet.ui.history;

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

import app.pay.PlayletManager;

import annotation.ContextAnnotation;

import entity.DramaEntity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryListAdapter extends RecyclerView.Adapter<DramaHistoryListAdapter.DramaHistoryHolder> {

    /**
     * Owned by the adapter; null until the first setDramas, then reused and refilled on each call.
     */
    private List<DramaEntity> dramas;
    @LayoutRes
    private int layoutId;
    private String historyTag;

    public DramaHistoryListAdapter() {
        this(R.layout.activity_drama_history_2_item);
    }

    public DramaHistoryListAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The title is passed as the "from" tag to playDrama, so each screen's opens are attributed to
     * its own list.
     */
    public void setTitle(String title) {
        this.historyTag = title;
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setDramas and counts as zero items then, so nothing is
        // bound.
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextAnnotation DramaHistoryHolder holder, int index) {
        // Skips binding when the index is past the end of the list, leaving the cell as it was.
        if (dramas.size() <= index) return;
        final DramaEntity entity = dramas.get(index);
        QfqImageUtil.load(holder.getCoverView(), entity.getCoverUrl());
        // The stored episode index is zero-based, so 0 is shown as episode 1 and 4 as episode 5.
        holder.getDescView().setText(String.format("观看到第%d集", entity.getWatchEpisodeIndex() + 1));
        holder.getTitleView().setText(entity.getTitle());
        holder.getInfoView().setText(String.format("%d全集", entity.getTotalEpisodes()));
        // Clicking a cell opens that drama, attributed to the current tag.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(entity));
    }

    private void openDrama(DramaEntity entity){
        // historyTag is null if setTitle was never called.
        PlayletManager.getInstance().playDrama(entity, historyTag);
    }

    @Override
    @NonNull
    @ContextAnnotation
    public DramaHistoryHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the cell gets the RecyclerView's
        // layout params and the RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DramaHistoryHolder(view);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until the next call. A null or empty argument clears the list, and
     * every call redraws all cells.
     */
    public void setDramas(List<DramaEntity> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.clear();
        if (dramas != null && !dramas.isEmpty()) {
            this.dramas.addAll(dramas);
        }
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @ContextAnnotation View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getInfoView() {
            return infoView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
