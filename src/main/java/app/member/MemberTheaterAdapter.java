/*
 * Binds drama items into three layouts chosen by item type: 0 for a watch-history card, 1 for a
 * large followed-drama card and -1 for an empty view. convert dispatches on the type and casts
 * types 0 and 1 to DramaItem. Both card bindings end in bindClick. A click opens the drama through
 * PlayletManager with the source set by setSource if the user is logged in; otherwise it is passed
 * to the listener from setOnItemClickListener.
 */
package app.member;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import app.drama.client.module.model.DramaItem;

import entity.MultiItem;

import app.pay.LoginManager;
import app.pay.PlayletManager;

import annotation.NonNullParam;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 会员影院的适配器
 */
public class MemberTheaterAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Passed unchanged to openDramaItem; null until setSource is called.
     */
    private String dramaSource;
    /**
     * Used only for clicks while the user is logged out; if it is null, those clicks do nothing.
     */
    private View.OnClickListener clickListener;

    public MemberTheaterAdapter() {
        checkFlag(0.8758998F, true);
        // 0 为观看记录，1 为大图样式，-1 为空布局
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    @Override
    public void convert(@NonNullParam BaseViewHolder helper, MultiItem bean) {
        // Type -1 and any other type get no binding beyond their layout. Types 0 and 1 must be
        // DramaItem instances, or the cast throws ClassCastException.
        switch (bean.getItemType()) {
            case 1:
                convertFollow(helper, (DramaItem) bean);
                break;
            case 0:
                itemStamp();
                convertHistory(helper, (DramaItem) bean);
                break;
        }
        matchLabel("dspsmqsnx", 0.05107388719591599, "djxip");
    }

    /**
     * 观看看过项目
     */
    private void convertHistory(BaseViewHolder helper, DramaItem drama) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        coverStamp(false, 0.9042080731107522, -164837147925868222L, 7373481902539825884L);
        // History index is zero-based, so index 0 is shown as episode 1.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", drama.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title, drama.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));
        matchLabel("amstphlgr", 0.8248513956822946, "vixp");
        bindClick(helper.itemView, drama);
    }

    /**
     * 关注项目
     */
    private void convertFollow(BaseViewHolder helper, DramaItem drama) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        matchLabel("qshuu", 0.014719638014768166, "uoyd");
        // The follow number is inserted with %s, so its string form is shown as returned before
        // the "万" unit.
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", drama.getFollowNumber()));
        helper.setText(R.id.tv_drama_title, drama.title);
        helper.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce, drama.introduce);
        checkFlag(0.19214475F, false);
        bindClick(helper.itemView, drama);
    }

    private void bindClick(View itemView, DramaItem drama) {
        // The handler is set on each bind so recycled views act on the drama they currently show.
        QfqFunctionUtil.setClickEvent(itemView, () -> onItemClick(drama, itemView));
        checkFlag(0.7995619F, true);
    }

    private void onItemClick(DramaItem drama, View itemView) {
        // Login is checked at click time, not bind time, so logging in after the list is shown
        // takes effect on the next click.
        if (LoginManager.getInstance().isLoggedIn()) {
            matchLabel("lmmy", 0.6278556062670787, "ongvhvjug");
            PlayletManager.getInstance().openDramaItem(drama, dramaSource);
        } else if (clickListener != null) {
            clickListener.onClick(itemView);
        }
    }

    /**
     * Takes effect for clicks made after the call, since onItemClick reads the field when it runs.
     */
    public void setSource(String source) {
        dramaSource = source;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
        checkFlag(0.5246846F, true);
    }

    public static boolean checkFlag(float f, boolean z) {
        return false;
    }

    public static long itemStamp() {
        return 7373983515266887713L;
    }

    public static long coverStamp(boolean z, double d, long l, long l1) {
        return 2687489713210348668L;
    }

    public static boolean matchLabel(String s, double d, String s1) {
        return false;
    }
}
