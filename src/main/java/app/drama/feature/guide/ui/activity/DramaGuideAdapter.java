/*
 * Binds a list of Album objects to card views for the guide carousel, loads each cover image and
 * passes taps to a listener given at construction. setDramas stores the caller's list itself and
 * rebinds every item, so changes the caller makes to that list appear after the next notify. Play
 * icons are hidden while ads are disabled.
 */
package app.drama.feature.guide.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.rounded.RoundedImageView;

import com.blankj.utilcode.util.StringUtils;
import com.drama.billionwatch.R;

import java.util.List;

import annotation.ContextAnnotation;

import app.catalog.Album;

import image.ImageRequestManager;

import ads.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {
    /**
     * Null until setDramas is called; getItemCount then reports zero, so no item is bound.
     */
    private List<Album> dramas;
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaClick(Album drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    @ContextAnnotation
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);

        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextAnnotation DramaGuideViewHolder holder, int position) {
        Album drama = dramas.get(position);
        // 加载封面图
        if (!StringUtils.isEmpty(drama.coverImgUrl)) {
            ImageRequestManager.with(holder.itemView.getContext())
                    .load(drama.coverImgUrl)
                    .into(holder.cover);
        }
        // The visibility check only avoids setting GONE on an icon that is already hidden.
        if (!AdManager2.getInstance().isEnabled() && holder.playIcon.getVisibility() == View.VISIBLE) {
            // 防止广告关了，不播
            holder.playIcon.setVisibility(View.GONE);
        }

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(drama));
    }

    /**
     * With a null listener, taps do nothing.
     */
    private void onItemClick(Album drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public void setDramas(List<Album> dramas) {
        this.dramas = dramas;
        // A full refresh: every card is rebound, so covers and click targets follow the new list.
        notifyDataSetChanged();
    }

    /**
     * Looks up the cover and the play icon once per inflated view, so binding does not search the
     * view hierarchy again.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull @ContextAnnotation View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
