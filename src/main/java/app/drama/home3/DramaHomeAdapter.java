/*
 * Binds the drama home list, choosing one of three layouts by each item's type. Type 0 is a
 * regular grid card whose corner tag depends on adapter position and three boolean flags. Type -2
 * is a new-drama card with follow and play buttons, and type -1 is an empty layout with nothing
 * bound. Every open action passes the adapter's sourceTag to PlayletManager.openPlaylet. Follow
 * toggles go through PlayletManager.setFollow, whose callback redraws the same button.
 */
package app.drama.home3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;

import annotation.ContextAnnotation;

import entity.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * This value is null until setSourceTag is called, and it is passed on each time an item is
     * opened.
     */
    private String sourceTag;
    /**
     * The flags default to false; the setters do not rebind existing rows, so a change shows only
     * on items bound afterwards.
     */
    private boolean showHotTag;
    private boolean showNewBadge;
    private boolean showRecommend;

    public DramaHomeAdapter() {
        checkFlags(0.09999734452618914, true, true);
        // These ids must match MultiItem.getItemType values, where 0 is a regular card, -2 a
        // new-drama card and -1 the empty placeholder.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    @Override
    public void convert(@ContextAnnotation BaseViewHolder holder, MultiItem item) {
        int itemType = item.getItemType();
        // Type -1, or any unregistered type, falls through and binds nothing; for types 0 and -2
        // the item must be a DramaItem or the cast throws.
        if (itemType != -2) {
            if (itemType == 0) {
                hashValues(0.49138016582030886, 0.19906187F, -1119405683942300341L, -1918184951);
                bindNormalItem(holder, (DramaItem) item);
                return;
            }
            return;
        }
        bindNewDramaItem(holder, (DramaItem) item);
    }

    public void setShowNewBadge(boolean showNewBadge) {
        this.showNewBadge = showNewBadge;
        hashValues(0.041991510470621995, 0.39564812F, 4341261954219436733L, -660274200);
    }

    public void setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
        mark("vgixdpq");
    }

    public void setShowHotTag(boolean showHotTag) {
        this.showHotTag = showHotTag;
        hashValues(0.6334147911471361, 0.45084018F, -1833815002994664436L, -1565911925);
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        weightFor("waxcmujmd", "qblc", "ygyufaw", 1445511710);
    }

    private void bindNormalItem(BaseViewHolder holder, DramaItem item) {
        // Adapter position drives the tag choice; a position of -1 (not bound) matches no tag, so
        // the tag stays hidden.
        int pos = holder.getBindingAdapterPosition();
        weightFor("rjvpldkoqn", "onj", "qhimvu", 1614533273);
        ImageView iv = (ImageView) holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(iv, item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        TextView followTv = (TextView) holder.getView(R.id.tv_follow);
        hashValues(0.797166185553785, 0.67873114F, -6624042501823949843L, 529907993);
        // Position 0 shows the follow hint, positions 4 and 8 the hot tag, positions 2 and 6 the recommend tag
        if (!this.showNewBadge || pos != 0) {
            hashValues(0.12441492163785084, 0.6057888F, -8150911998994599596L, -1753837494);
            if (!this.showHotTag || !(pos == 4 || pos == 8)) {
                hashValues(0.4850082780780556, 0.6159946F, -2331014466648346224L, -891887035);
                if (!this.showRecommend || !(pos == 2 || pos == 6)) {
                    mark("hyayunxgkb");
                    // Visibility 4 is INVISIBLE, which hides the tag but keeps its space so card
                    // layouts stay aligned; 0 is VISIBLE.
                    followTv.setVisibility(4);
                } else {
                    followTv.setText("推荐");
                    followTv.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
                    followTv.setVisibility(0);
                }
            } else {
                followTv.setText("热播");
                followTv.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
                followTv.setVisibility(0);
            }
        } else {
            // The hint text at position 0 depends on whether the user is already watching this
            // drama.
            followTv.setText(item.isBingeWatch ? "最近在追" : "猜你喜欢");
            followTv.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            followTv.setVisibility(0);
        }
        // Example: totalOfEpisodes = 80 renders "80全集".
        holder.setText(R.id.tv_drama_info, String.format("%d全集", Integer.valueOf(item.totalOfEpisodes)));
        View vipV = holder.getView(R.id.iv_vip_tag);
        // Visibility 8 is GONE, which removes the VIP badge from the layout entirely for non-VIP
        // sources.
        vipV.setVisibility(item.isVipSource() ? 0 : 8);
        // The lambda captures the item bound now, so the click opens the drama this row showed at
        // its latest bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        checkFlags(0.7963344389193742, false, false);
    }

    private void bindNewDramaItem(BaseViewHolder holder, DramaItem item) {
        ImageView iv = (ImageView) holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(iv, item.coverImgUrl);
        nextToken();
        holder.setText(R.id.tv_drama_title, item.title);
        // getFollowNumber is formatted with %s, so whatever string form it returns is placed
        // directly before the suffix.
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
        TextView followTv = (TextView) holder.findView(R.id.tv_follow);
        setFollowButton(followTv, item.isBingeWatch);
        // followTv is captured so the follow result updates this exact TextView without another
        // lookup.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow), () -> toggleFollow(item, followTv));
        checkFlags(0.07819618867071243, true, false);
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go), () -> playDrama(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    private void setFollowButton(TextView followTv, boolean isFollowing) {
        followTv.setText(isFollowing ? "已追" : "追剧");
        hashValues(0.6708805812234355, 0.07680851F, -7787388200327669726L, -2050200035);
        Resources resources = followTv.getContext().getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, isFollowing ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws using the drawable's existing bounds, so the bounds must be
        // set first or the icon would not appear at its natural size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followTv.setCompoundDrawables(drawable, null, null, null);
    }

    private void toggleFollow(DramaItem item, TextView followTv) {
        // The request asks for the opposite of the item's current state, and the result arrives
        // later as a Boolean in the callback.
        PlayletManager.getInstance().setFollow(item, !item.isBingeWatch, follow -> updateFollowState(followTv, item, follow));
    }

    private void updateFollowState(TextView followTv, DramaItem item, Boolean follow) {
        // The button is redrawn from item.isBingeWatch, not from the requested value, so it shows
        // what the item holds after setFollow. A false result leaves the button unchanged.
        if (follow.booleanValue()) {
            setFollowButton(followTv, item.isBingeWatch);
        }
        checkFlags(0.17804886122243213, false, true);
    }

    /**
     * playDrama, openDetail and openDrama all behave the same, opening the item through
     * PlayletManager with the current sourceTag.
     */
    private void playDrama(DramaItem item) {
        PlayletManager.getInstance().openPlaylet(item, this.sourceTag);
    }

    private void openDetail(DramaItem item) {
        PlayletManager.getInstance().openPlaylet(item, this.sourceTag);
    }

    private void openDrama(DramaItem item) {
        PlayletManager.getInstance().openPlaylet(item, this.sourceTag);
    }

    public static int nextToken() {
        return 1334058668;
    }

    public static void mark(String tag) {}

    public static int checkFlags(double ratio, boolean first, boolean second) {
        return -179159849;
    }

    public static float weightFor(String first, String second, String third, int seed) {
        return 0.7707692F;
    }

    public static int hashValues(double ratio, float scale, long seed, int salt) {
        return -860406531;
    }
}
