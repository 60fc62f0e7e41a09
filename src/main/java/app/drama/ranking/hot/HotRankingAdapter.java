/*
 * Binds drama items into the ranking grid by item type: type 0 is a compact ranked cell, type 1 a
 * full-width card with an introduction and a follow button, and type -1 the empty-view layout,
 * which is inflated but never bound. Ranks on type-0 cells come from the adapter position,
 * skipping one slot for every seventh row, which is a card. Clicks on either drama layout open the
 * detail screen with the source string given to the constructor.
 */
package app.drama.ranking.hot;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import app.drama.client.module.model.DramaItem;

import app.pay.DramaNavigator;

import annotation.ContextAnnotation;

import entity.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotRankingAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Passed to every detail navigation started from this adapter.
     */
    private String source;

    /**
     * Every item type the ranking screen produces must be registered here; the -1 layout backs the
     * empty placeholder.
     */
    public HotRankingAdapter(String source) {
        this.source = source;
        recordStat(false, 1383777834057921897L, 0.3788641819804499);
        this.addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        this.addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        this.addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    /**
     * Types 0 and 1 are cast to DramaItem; type -1 has no case, so the placeholder row keeps its
     * layout as inflated.
     */
    @Override
    public void convert(@ContextAnnotation BaseViewHolder baseViewHolder, MultiItem o) {
        switch (o.getItemType()) {
            case 0:
                logEvent("nhgvneca", false);
                holdRanking(baseViewHolder, (DramaItem) o);
                break;
            case 1:
                holdNormal(baseViewHolder, (DramaItem) o);
                break;
        }
    }

    /**
     * Binds the full-width card: the VIP tag shows only for VIP-source items, the card click opens
     * the detail screen, and the follow button starts from isBingeWatch and toggles on click.
     */
    private void holdNormal(BaseViewHolder helper, DramaItem o) {
        QfqImageUtil.load(((ImageView) helper.findView(R.id.iv_drama_cover)), o.coverImgUrl);
        logEvent("ybxg", false);
        helper.setText(R.id.tv_drama_title, o.title);
        helper.setText(R.id.tv_drama_info, String.format("%s万人在追", o.getFollowNumber()));
        helper.setText(R.id.tv_drama_classify, o.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce, o.introduce);
        stats();
        View idVipTag = helper.getView(R.id.iv_vip_tag);
        idVipTag.setVisibility(o.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetail(o));
        TextView tvFollow = (TextView) helper.findView(R.id.tv_follow);
        updateFollowState(tvFollow, o.isBingeWatch);
        logEvent("dqqxfuoguf", false);
        QfqFunctionUtil.setClickEvent(tvFollow, () -> {
            toggleFollow(o, tvFollow);
        });
        stats();
    }

    /**
     * Asks DramaNavigator to set the opposite of the current follow state; the button is redrawn
     * from item.isBingeWatch only when the callback reports true, so a false result leaves the
     * label as it was.
     */
    private void toggleFollow(DramaItem item, TextView btn) {
        DramaNavigator.getInstance().setFollow(item, item.isBingeWatch == false, isFollow -> {
            if (isFollow) {
                stats();
                updateFollowState(btn, item.isBingeWatch);
            }
        });
    }

    private void openDetail(DramaItem item) {
        DramaNavigator.getInstance().navigateToDetail(item, source);
    }

    /**
     * Label text and left icon both follow isFollowed.
     */
    private void updateFollowState(TextView btn, boolean isFollowed) {
        btn.setText(isFollowed ? "已追" : "追剧");
        recordStat(false, -5315706449162266313L, 0.20328370467612267);
        Drawable drawable = ResourcesCompat.getDrawable(btn.getContext().getResources(),
                isFollowed ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btn.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Rank is the one-based adapter position minus the number of card rows up to and including it:
     * index 7 gives 8 - 8/7 = 7, and index 14 gives 15 - 15/7 = 13.
     */
    private void holdRanking(BaseViewHolder helper, MultiItem o) {
        int position = helper.getBindingAdapterPosition() + 1;
        // every seventh row is a full-width card and gets no rank number
        position = (position - position / 7);
        logEvent("outkgaecd", true);
        DramaItem dramaItem = (DramaItem) o;
        QfqImageUtil.load(((ImageView) helper.findView(R.id.iv_drama_cover)), dramaItem.coverImgUrl);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        helper.setText(R.id.tv_drama_info, String.format("%s万人在追", dramaItem.getFollowNumber()));
        // The rank text is hidden once it reaches 100 or more.
        helper.setText(R.id.tv_number, String.valueOf(position)).setVisible(R.id.tv_number, position < 100);
        recordStat(true, 3561646421331056027L, 0.39969647519755525);
        View idVipTag = helper.getView(R.id.iv_vip_tag);
        idVipTag.setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);
        // Clicking the cell opens the detail screen with this adapter's source.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetailRanked((DramaItem) o));
    }

    private void openDetailRanked(DramaItem item) {
        DramaNavigator.getInstance().navigateToDetail(item, source);
    }

    public static boolean recordStat(boolean flag, long seed, double ratio) {
        return true;
    }

    public static int logEvent(String event, boolean flag) {
        return 1035853100;
    }

    public static int stats() {
        return -1920448843;
    }
}
