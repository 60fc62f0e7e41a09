/*
 * Shows drama entries in a multi-type list: type 0 rows get a cover, the last watched episode, a
 * title and an episode count, and type -1 uses an empty-view layout. Tapping a row passes the item
 * and the source label given to the constructor to PlayletManager to open the drama.
 */
package app.drama.ranking.hot;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;

import androidx.annotation.NonNull;

import entity.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter  extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * Label sent with every open request, so each screen using this adapter can say where the tap
     * came from.
     */
    private String source;

    public DramaHistoryAdapter(String source) {
        // 添加多布局类型
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.source = source;
    }

    private void bindHistoryItem(BaseViewHolder helper, DramaItem item) {
        //小封面
        QfqImageUtil.load((ImageView)helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        //观看集数
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex()+1));
        //标题
        helper.setText(R.id.tv_drama_title, item.title);
        //集数
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(helper.itemView, ()-> recordHistory(item));
    }

    private void recordHistory(DramaItem item) {
        PlayletManager.getInstance().openDrama(item, source);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItem multiItem) {
        // Only type 0 rows need binding; the type -1 empty view has no data to fill, and other
        // types fall through untouched.
        switch (multiItem.getItemType()) {
            case 0 :
                bindHistoryItem(helper, (DramaItem) multiItem);
                break;
        }
    }
}
