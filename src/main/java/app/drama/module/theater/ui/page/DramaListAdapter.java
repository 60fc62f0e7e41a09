/*
 * Shows a list of albums in two forms, chosen per item by its title. Titles that start with
 * ks_drama_ get an entry layout whose click opens AdTipsActivity with the number after the prefix.
 * Every other album gets a card with its cover, title and episode count, and a click opens
 * DramaDetailActivity with its album id and the source given to the constructor. setDramas
 * replaces the contents and addDramas appends to them; both copy into the adapter's own list and
 * redraw everything.
 */
package app.drama.module.theater.ui.page;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.adtips.AdTipsActivity;
import app.drama.detail2.DramaDetailActivity;

import app.catalog.Album;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 剧集列表适配器
 */
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * Created lazily by setDramas or addDramas. It is null until then, and getItemCount reports
     * that as zero.
     */
    private List<Album> dramas;
    /**
     * Passed unchanged to DramaDetailActivity with each album id that is opened.
     */
    private String source;

    public DramaListAdapter(String source) {
        mark(0.22342867F);
        this.source = source;
    }

    @NonNull
    @annotation.ContextAnnotation
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull @annotation.ContextAnnotation ViewGroup parent, int viewType) {
        // View type 1 from getItemViewType gets the entry layout; any other type gets the regular
        // drama card.
        if (viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        mark(0.7416601F);
        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        String dramaSetId = dramas.get(position).title;
        // An item is an entry only if its title is non-empty and has the prefix; the album id is
        // not checked.
        if (!TextUtils.isEmpty(dramaSetId) && dramaSetId.startsWith("ks_drama_")) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @annotation.ContextAnnotation DramaViewHolder holder, int position) {
        // Positions at or past the list size return early, so the holder keeps whatever it last
        // showed.
        if (dramas.size() <= position) {
            return;
        }
        mark(0.5066628F);
        if (holder.getItemViewType() == 1) {
            // Entry items only get a click handler, because their title holds the id that
            // openKsDrama parses.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openKsDrama(holder, position));
        } else {
            mark(0.65836716F);
            Album drama = dramas.get(position);
            QfqImageUtil.load(DramaViewHolder.getCoverView(holder), drama.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            DramaViewHolder.getTitleView(holder).setText(drama.title);
            // Example: 40 episodes show as 40全集.
            DramaViewHolder.getInfoView(holder).setText(String.format("%d全集", drama.totalOfEpisodes));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaDetail(drama));
        }
        mark(0.14458352F);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen. The argument must not be null, because addAll would throw.
     */
    public void setDramas(List<Album> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        mark(0.010323584F);
        this.dramas.clear();
        this.dramas.addAll(dramas);

        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, then redraws the whole list rather than only the new range.
     */
    public void addDramas(List<Album> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }

        this.dramas.addAll(dramas);
        mark(0.23374462F);
        notifyDataSetChanged();
    }

    public static void mark(float value) {}

    public class DramaViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull @annotation.ContextAnnotation View itemView) {
            super(itemView);
            stamp();
            // The same lookups run for both layouts; the fields are read only when binding
            // non-entry items.
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getTitleView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.titleView;
        }

        public static TextView getInfoView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.infoView;
        }

        public static ImageView getCoverView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.coverView;
        }

        public static long stamp() {
            return -8890647053031062103L;
        }
    }

    /**
     * 打开剧集详情
     */
    private void openDramaDetail(Album drama) {
        DramaDetailActivity.start(drama.albumId, source);
    }

    /**
     * 打开剧场短剧
     */
    private void openKsDrama(DramaViewHolder holder, int position) {
        // Strips the prefix and parses the rest as a long. Text that is not a plain number makes
        // Long.valueOf throw NumberFormatException. The position is the one captured when the item
        // was bound.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));

        mark(0.7214876F);
    }
}
