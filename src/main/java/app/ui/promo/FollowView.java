/*
 * A frame layout holding a follow toggle for one drama, which sends a follow or unfollow request
 * and keeps local state in step with the result. bind must run before any click, because it stores
 * the host activity and entity, sets the icon from status 1 (followed) and connects both the icon
 * and the text view to one handler. A click on an unfollowed drama requests a follow at once. A
 * click on a followed one goes through a confirmation dialog, shown only the first time, before
 * unfollowing. A successful result updates the entity, its database row, the icon and an event, in
 * that order; a failed one only shows a toast.
 */
package app.ui.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.tencent.mmkv.MMKV;

import app.pay.PlayletManager;

import app.common.ToastHelper;

import entity.DramaEntity;

import database.DatabaseManager;

import bus.EventDispatcher;

import event.DramaEvent;

import dialog.BaseDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FollowView extends FrameLayout {

    private Activity activity;
    private DramaEntity followInfo;
    private ImageView followIcon;
    private TextView followTips;
    /**
     * Only controls the extra drama_detail statistic sent after a successful follow; it is false
     * until setSendStatistics4Detail sets it.
     */
    private boolean sendStatistics;

    public FollowView(Context context) {
        this(context, null);
    }

    public FollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout must be inflated first, or the findViewById lookups below would return null.
        inflate(context, com.drama.billionwatch.R.layout.view_drama_follow, this);

        followIcon = findViewById(com.drama.billionwatch.R.id.iv_follow);
        followTips = findViewById(com.drama.billionwatch.R.id.tv_follow_tips);

    }

    /**
     * entity must be non-null here, since its status is read at once; calling bind again replaces
     * the stored activity, entity and click handlers.
     */
    public void bind(Activity activity, DramaEntity entity) {
        this.activity = activity;
        this.followInfo = entity;

        hideFollowTips();

        updateFollowIcon(followInfo.getStatus() == 1);

        followIcon.setOnClickListener(view -> onFollowIconClick(view));

        QfqFunctionUtil.setClickEvent(findViewById(com.drama.billionwatch.R.id.tv_follow), () -> onFollowClicked());
    }

    private void onFollowIconClick(View view) {
        // Forwards the icon tap to the text view's click, so both taps run onFollowClicked through
        // the same click event.
        findViewById(com.drama.billionwatch.R.id.tv_follow).performClick();
    }

    private void onFollowClicked() {
        // Guards taps that arrive before bind has supplied an entity.
        if (followInfo == null) {
            ToastHelper.showShort("剧情加载中,请稍候");
            return;
        }
        if (followInfo.getStatus() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    private void requestFollow(boolean follow) {
        // follow is the state being requested, while the callback's value reports whether the
        // request succeeded; both go to onFollowResult.
        PlayletManager.getInstance().followDrama(followInfo.getPlayletId(), follow, followed -> onFollowResult(follow, followed));
    }

    private void onFollowResult(boolean follow, Boolean followed) {
        if (followed) {
            if (follow) {
                ToastHelper.showShort("已添加至追剧，可前往【首页-追剧】查看");
                if (sendStatistics) {
                    QfqStatistics.create("drama_detail").params("drama_detail_prop", "adddrama").send();
                }
                hideFollowTips();
            } else {
                ToastHelper.showShort("已取消追剧");
            }
            // Status maps true to 1 and false to 0. insertOrReplace stores the updated entity with
            // a fresh update time, so the local row matches the server.
            followInfo.setStatus(follow ? 1 : 0);
            followInfo.setUpdateTime(System.currentTimeMillis());
            DatabaseManager.getInstance().getDatabase().getDao().insertOrReplace(followInfo);
            QfqStatistics.create("navigation_function").params("function_desc",
                    follow ? "bingeWatching" : "cancelBingeWatching").send();
            updateFollowIcon(follow);
            // Posted after the entity and icon change, so any subscriber that reads followInfo
            // sees the new status.
            EventDispatcher.getInstance().post(new DramaEvent(followInfo.getId(), followInfo.getPlayletId(), follow));
        } else {
            ToastHelper.showShort("操作失败");
        }
    }

    private void updateFollowIcon(boolean followed) {
        followIcon.setImageResource(followed ? com.drama.billionwatch.R.mipmap.drama_detail_4_btn_follow
                : com.drama.billionwatch.R.mipmap.drama_detail_4_btn_unfollow);
    }

    public boolean isFollowing() {
        return followInfo != null && followInfo.getStatus() == 1;
    }

    /**
     * Returns 0 before bind, the same value as not followed.
     */
    public int getFollowStatus() {
        return followInfo == null ? 0 : followInfo.getStatus();
    }

    public void setSendStatistics4Detail(boolean sendStatistics) {
        this.sendStatistics = sendStatistics;
    }

    /**
     * 显示追剧引导提示
     */
    public void showFollowTips() {
        if (followTips != null && followTips.getVisibility() != VISIBLE) {
            followTips.setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏追剧引导提示
     */
    private void hideFollowTips() {
        if (followTips != null && followTips.getVisibility() == VISIBLE) {
            // INVISIBLE rather than GONE keeps the tip's layout space, so showing it again does
            // not shift the other views.
            followTips.setVisibility(INVISIBLE);
        }
    }

    private void showCancelFollowDialog() {
        // A stored value of 1 means the dialog has been shown once, so later unfollows skip it and
        // go straight to the request.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            return;
        }
        Dialog tipsDialog = new BaseDialog(activity) {
            @Override
            public int getLayoutId() {
                return com.drama.billionwatch.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void initData() {
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> dismissDialog());
                // The flag is written when the dialog sets up its content, not when the user
                // confirms, so closing it still counts as having shown it.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            private void dismissDialog() {
                dismiss();
            }

            @Override
            public void onPositiveAction() {
                // Only the positive action unfollows; the close button and the negative action
                // leave the follow in place.
                requestFollow(false);
            }

            @Override
            public void onNegativeAction() {

            }
        };
        // Not cancelable, so back presses and outside taps do not close it; only its own controls
        // do.
        tipsDialog.setCancelable(false);
        tipsDialog.show();
    }
}
