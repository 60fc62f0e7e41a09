/*
 * Binds drama items into grid cells that show the cover, title, episode count and last watched
 * episode, and opens the drama with a caller-set source label when a cell is tapped. Two view
 * types are registered, but only type 0 is bound; items of type -1 only inflate the empty layout.
 */
package app.drama.history.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;

import annotation.ContextAnnotation;

import entity.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧观看历史适配器
 */
public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * Label passed to openDrama; it stays null until setSource is called, and DramaFollowFragment
     * sets it to its list name.
     */
    private String source;

    public DramaHistoryAdapter() {
        // 0：观看历史条目，-1：空布局
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    @Override
    public void convert(@ContextAnnotation BaseViewHolder helper, MultiItem multiItem) {
        // Items are cast to DramaItem only after this type check, so a type -1 item is never cast.
        if (multiItem.getItemType() == 0) {
            bindHistoryItem(helper, (DramaItem) multiItem);
        }
    }

    /**
     * 绑定观看历史条目
     */
    private void bindHistoryItem(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // The history index is zero-based, so an index of 0 shows as episode 1 and an index of 4
        // as episode 5.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        // Each bind replaces the click handler, so a recycled view opens the item now bound to it.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    private void openDrama(DramaItem item) {
        // Reads source when the cell is tapped, not when it is bound, so a later setSource also
        // applies to existing cells.
        PlayletManager.getInstance().openDrama(item, source);
    }

    /**
     * 设置来源
     */
    public void setSource(String source) {
        this.source = source;
    }
}
