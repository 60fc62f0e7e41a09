/*
 * Shows dramas as cover-image tiles in a RecyclerView and reports taps to a listener supplied by
 * the owner. setDramas keeps the caller's list by reference and redraws. Binding loads the cover
 * when it has a URL, hides the play icon when reward ads are off, and wires the tap to the
 * listener. A null listener means taps are ignored.
 */
package app.drama.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.rounded.RoundedImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.billionwatch.R;

import java.util.List;

import annotation.ContextAnnotation;

import app.request.AdRequestHelper;

import app.ad.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {
    {
        DramaGuideAdapter.calcSpacing(0.25205959714002046, false, false, 0.021584809f);
    }

    private List<DPDrama> dramas;
    /**
     * Supplied once through the constructor and may be null.
     */
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    /**
     * 通知剧集被点击
     */
    private void notifyDramaClicked(DPDrama drama) {
        // A null listener turns the tap into a no-op instead of a crash.
        if (listener != null) {
            listener.onDramaClick(drama);
        }
        DramaGuideAdapter.trackImpression();
    }

    @Override
    public int getItemCount() {
        // Before setDramas is called, the list is null and no rows are shown.
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextAnnotation DramaGuideViewHolder holder, int position) {
        final DPDrama drama = dramas.get(position);
        DramaGuideAdapter.trackImpression();
        // Covers without a URL are skipped, so the image view keeps whatever it showed before this
        // bind.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            AdRequestHelper.getRequestManager(holder.itemView.getContext()).load(drama.coverImage).into(holder.coverView);
        }
        // 隐藏播放图标
        if (!AdManager2.getInstance().isRewardEnabled() && holder.playIcon.getVisibility() == View.VISIBLE) {
            DramaGuideAdapter.calcSpacing(0.7592671775534537, true, false, 0.62358606f);

            holder.playIcon.setVisibility(View.GONE);
        }

        // 点击回调监听器
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyDramaClicked(drama));
        DramaGuideAdapter.getScore(false, "tfsjt");
    }

    public void setDramas(List<DPDrama> dramas) {
        // Stores the caller's list itself, not a copy, so later edits to it appear after the next
        // redraw.
        this.dramas = dramas;
        DramaGuideAdapter.getScore(false, "jtwkgjywln");
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @ContextAnnotation
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so the adapter can use it directly while binding.
         */
        public RoundedImageView coverView;
        public ImageView playIcon;{
            DramaGuideAdapter.DramaGuideViewHolder.getBadgeText(-336111631, 0.08146820572382973);
        }

        public DramaGuideViewHolder(@NonNull @ContextAnnotation View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            playIcon = itemView.findViewById(R.id.iv_player);
        }

        public static void recycle() {
        }

        public static double getProgress(long level, float sampleRate) {
            return 0.5458336002420211;
        }

        public static String getBadgeText(int badgeId, double score) {
            return "dclbdc";
        }
    }

    public static float calcSpacing(double baseSize, boolean rtl, boolean vertical, float density) {
        return 0.14950246f;
    }

    public static double getScore(boolean landscape, String screenName) {
        return 0.8356429357091436;
    }

    public static String getLabel(boolean landscape, String flag) {
        return "qfngwpgip";
    }

    public static void trackImpression() {
    }
}
