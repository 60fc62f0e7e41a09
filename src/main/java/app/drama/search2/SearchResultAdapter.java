/*
 * Binds the search grid's three view types: drama cards (0), the empty-search notice (-1) and the
 * recommendation header (1), the last two being fixed layouts with nothing bound. Each card shows
 * its cover, title, episode count and VIP badge. A tap plays the drama through PlayletManager
 * along with the current searchTag, which the activity sets to mark plays as coming from search or
 * from recommendations.
 */
package app.drama.search2;

import android.widget.ImageView;

import annotation.ContextAnnotation;

import app.drama.client.module.model.DramaItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import entity.MultiItem;

import app.pay.PlayletManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * Read when a card is tapped, not when it is bound, so the value the activity set last applies
     * to every card on screen; it is null until setSearchTag is first called.
     */
    private String searchTag;

    public SearchResultAdapter() {
        buildTag(0.7044821074965917d, 0.19326472f);
        /**
         * 短剧
         */
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        /**
         * 空搜索
         */
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        /**
         * 搜索推荐
         */
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(@ContextAnnotation BaseViewHolder holder, MultiItem item) {
        // Only type 0 items are bound and cast to DramaItem; the other types need no data.
        switch (item.getItemType()) {
            case 0:
                buildTag(0.04494692852129156d, 0.8319241f);
                convertDrama(holder, (DramaItem) item);
                break;
        }
    }

    /**
     * 设置搜索标签
     */
    public void setSearchTag(String searchTag) {
        this.searchTag = searchTag;
    }

    private void convertDrama(BaseViewHolder holder, final DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0f));
        buildTag(0.03884097469746661d, 0.08272046f);
        holder.setText(R.id.tv_drama_title, item.title);
        // Shows the episode count followed by the full-set suffix; for example, 24 renders as
        // 24全集.
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        holder.setVisible(R.id.iv_vip_tag, item.isVipSource());
        // The lambda captures this item, so a recycled holder gets a new click target each time it
        // is rebound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
        buildTag(0.563950244527587d, 0.7186808f);
    }

    private void openDrama(DramaItem drama) {
        PlayletManager.getInstance().playDrama(drama, searchTag);
    }


    public static String buildTag(double d, float f) {
        return "shjjdoxhgg";
    }
}
