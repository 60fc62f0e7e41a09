/*
 * Binds drama cells and an empty-state placeholder for the latest-dramas grid, and opens a tapped
 * drama through PlayletManager with the list title given to the constructor as its label.
 */
package app.drama.core.feature.ui.latest;

import android.view.View;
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

public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String title;

    public DramaListAdapter(String title) {
        // title is kept only to be passed along when a drama is opened.
        this.title = title;
        // 0：剧集条目，-1：空数据占位
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(@ContextAnnotation BaseViewHolder holder, MultiItem item) {
        // Only type 0 is bound; the -1 placeholder shows its layout unchanged. Type-0 items must
        // be DramaItem instances or the cast fails.
        if (item.getItemType() == 0) {
            DramaItem dramaItem  = (DramaItem) item;
            bindItem(holder, dramaItem);
        }

    }

    private void bindItem(BaseViewHolder holder, DramaItem dramaItem) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        holder.setText(R.id.tv_drama_title, dramaItem.title);
        holder.setText(R.id.tv_drama_score, dramaItem.getScoreDisplay());
        holder.setText(R.id.tv_drama_classify, dramaItem.getClassifyDisplayName());

        View vipTagView = holder.getView(R.id.iv_vip_tag);
        // Non-VIP items use GONE so the tag takes no space in the cell.
        vipTagView.setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);

        // The handler captures this item, so a recycled holder gets a new handler on each bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(dramaItem));
    }

    private void openDetail(DramaItem dramaItem) {
        PlayletManager.getInstance().openDramaItem(dramaItem,title);
    }
}
