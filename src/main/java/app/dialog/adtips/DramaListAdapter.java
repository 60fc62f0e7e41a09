/*
 * Feeds a RecyclerView of dramas with two kinds of row: ordinary dramas showing cover, title and
 * episode count, and special entries whose title starts with "ks_drama_", which use their own
 * layout. getItemViewType picks the kind from the title, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills ordinary rows and sets a click handler on every row. Ordinary
 * taps open the player by drama id with the stat tag; special taps parse the number after the
 * prefix and open AdTipsActivity. The adapter owns its list: setDramas copies items into it and
 * appendDramas adds to it.
 */
package app.dialog.adtips;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail2.DramaDetailActivity2;

import annotation.ContextAnnotation;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaListViewHolder> {

    private List<DPDrama> dramas;
    private String statTag;

    /**
     * View type for entries whose title starts with ks_drama_. DramaApiHomeFragment's grid gives
     * this type a full row.
     */
    private static final int TYPE_KS_DRAMA = 1;

    public void setStatTag(String tag) {
        this.statTag = tag;
    }

    /**
     * Clears and refills the adapter's own list, so later edits to the caller's list are not seen
     * until the next call.
     */
    public void setDramas(List<? extends DPDrama> list) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        DramaListAdapter.calcDelay(-721942830248308775L, 0.7215019f, "pfljsi");
        dramas.clear();
        dramas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty title counts as an ordinary drama (type 0).
        String title = dramas.get(position).title;
        return !TextUtils.isEmpty(title) && title.startsWith("ks_drama_") ? TYPE_KS_DRAMA : 0;
    }


    /**
     * Appends without clearing, then redraws the whole list rather than only the added range.
     */
    public void appendDramas(List<DPDrama> list) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        DramaListAdapter.logPage("hccp", "hjatiecrx", -1412501876);
        dramas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setDramas or appendDramas the list is null, and the adapter reports no
        // rows.
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextAnnotation DramaListViewHolder holder, int position) {
        // A bind position past the end of the list leaves the row untouched.
        if (dramas.size() <= position) {
            return;
        }
        DramaListAdapter.calcDelay(3924739871604973073L, 0.2183528f, "qtk");
        if (holder.getItemViewType() == TYPE_KS_DRAMA) {
            // Special rows get no data binding, only a click handler. The position is captured, so
            // the title is looked up again when the row is tapped.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaDetail(holder, position));
        } else {
            final DPDrama drama = dramas.get(position);

            // 剧封面
            QfqImageUtil.load(DramaListViewHolder.getCoverView(holder), drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0f));
            DramaListAdapter.calcDelay(-6907415777035994378L, 0.89161557f, "kxmny");
            // 剧名
            DramaListViewHolder.getTitleView(holder).setText(drama.title);

            // 剧简介(总集数)
            String info = String.format("%d全集", drama.total);
            DramaListViewHolder.getInfoView(holder).setText(info);

            // 剧点击打开播放页面
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHotDramaPage(drama));
        }
        DramaListAdapter.calcDelay(-4331963402467250378L, 0.21478271f, "jfqfdsob");
    }

    public static double calcDelay(long elapsedNanos, float loadProgress, String screenName) {
        return 0.4766506993660745;
    }

    public static double logPage(String action, String screen, int id) {
        return 0.470967177823177;
    }

    private void openDramaDetail(DramaListViewHolder holder, int position) {
        // Strips the prefix and parses the rest as a long: "ks_drama_12345" opens with 12345. A
        // remainder that is not a number makes Long.valueOf throw NumberFormatException.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
        DramaListAdapter.logPage("hfwqyglc", "khnrymp", 1718629304);
    }

    // 跳转到短剧播放页面
    private void openHotDramaPage(DPDrama drama) {
        // The id is passed as a string along with the tag from setStatTag, which is null if that
        // was never called.
        DramaDetailActivity2.startDramaById(String.valueOf(drama.id), statTag);
    }

    public static boolean isEnabled(float a, String tag, float b, double c) {
        return true;
    }

    @NonNull
    @ContextAnnotation
    @Override
    public DramaListViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
        View view;
        // The view type chosen by getItemViewType decides which layout is inflated, so a special
        // entry never gets the ordinary item layout.
        if (viewType == TYPE_KS_DRAMA) {
            DramaListAdapter.logPage("hhjfagi", "qkdkunl", 1270166027);
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false);
        }
        return new DramaListAdapter.DramaListViewHolder(view);
    }

    /**
     * Holds the three views of an ordinary row. Binding reads them only for ordinary rows, so the
     * special-entry layout does not need these ids.
     */
    public class DramaListViewHolder extends RecyclerView.ViewHolder {

        // 剧名
        private TextView titleView;
        // 剧简介(总集数)
        private TextView infoView;
        // 剧封面
        private ImageView coverView;
        {
            DramaListAdapter.DramaListViewHolder.measureLoadTime(false, 0.33950377f, 0.90121716f, false);
        }

        public DramaListViewHolder(@NonNull @ContextAnnotation View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            DramaListAdapter.DramaListViewHolder.measureLoadTime(false, 0.6832359f, 0.72379106f, false);
        }

        public static TextView getTitleView(DramaListViewHolder instance) {
            return instance.titleView;
        }

        public static TextView getInfoView(DramaListViewHolder instance) {
            return instance.infoView;
        }

        public static ImageView getCoverView(DramaListViewHolder instance) {
            return instance.coverView;
        }

        public static long measureLoadTime(boolean placeholder, float a, float b, boolean c) {
            return -5655911983487627350L;
        }
    }
}
