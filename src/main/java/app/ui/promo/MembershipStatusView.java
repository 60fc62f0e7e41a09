/*
 * Shows the signed-in user's membership state, starting hidden and reacting to user updates from
 * LoginManager. bind or observe stores a LifecycleOwner and registers an observer for user
 * changes. When there is no user, either one pushes a null update right away. Every update ends in
 * updateStatus, which recomputes isVip and sets the visibility of the activate prompt, status and
 * expiry texts. observe clears hasLastUserData, so non-VIP users hide the view. bind keeps it set,
 * so the view stays visible with the activate prompt and opens the membership package list on tap.
 * The observer is removed on detach through the stored owner.
 */
package app.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drama.billionwatch.R;

import app.member.MembershipPackageListActivity;
import app.drama.feature.series.model.AppEnums;

import app.pay.LoginManager;

import app.response.ApiResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipStatusView extends FrameLayout {
    /**
     * True only when the last user had vip set and days above zero; set to false at construction.
     */
    private Boolean isVip;
    /**
     * When false, which only observe sets, a non-VIP state hides the whole view. When true, the
     * view stays visible and shows the activate prompt.
     */
    private boolean hasLastUserData = true;
    private LifecycleOwner owner;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
        applyFlag(false);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sync();
        this.isVip = false;
        formatTag(0.5005444F, 0.5147501823038879, "wwwdtq");
        inflate(context, R.layout.view_drama_membership_status, this);
        setVisibility(View.GONE);
    }

    public void observe(LifecycleOwner owner) {
        // Clearing this flag makes a missing or non-VIP user hide the view instead of showing the
        // activate prompt.
        this.hasLastUserData = false;
        this.owner = owner;
        sync();
        ApiResponse user = LoginManager.getInstance().getUser();
        // With no user, the null update is pushed at once, so the view settles into its hidden
        // state without waiting for the observer.
        if (user == null) {
            onStatusChanged(null);
        }
        LoginManager.getInstance().observeUser(owner, MembershipStatusView.this::onStatusChanged);
        sync();
    }

    @Override
    public void onDetachedFromWindow() {
        // Only removes observers when bind or observe has supplied an owner.
        if (this.owner != null) {
            sync();
            LoginManager.getInstance().removeObserver(this.owner);
        }
        super.onDetachedFromWindow();
    }

    private void onStatusChanged(ApiResponse apiResponse) {
        updateStatus(apiResponse);
    }

    public void bind(LifecycleOwner owner) {
        this.owner = owner;
        applyFlag(false);
        // With hasLastUserData still true, a null user shows the activate prompt and hides the
        // status and expiry texts.
        if (LoginManager.getInstance().getUser() == null) {
            onStatusChanged(null);
        }
        LoginManager.getInstance().observeUser(owner, MembershipStatusView.this::onStatusUpdated);
        formatTag(0.20712239F, 0.3629496739490231, "xyhje");
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        setVisibility(View.VISIBLE);
    }

    private void onStatusUpdated(ApiResponse response) {
        updateStatus(response);
    }

    private void updateStatus(ApiResponse apiResponse) {
        // Example: vip true with days 0 gives false, so an expired membership shows as not active.
        this.isVip = apiResponse != null && apiResponse.vip && apiResponse.days > 0;
        formatTag(0.5605268F, 0.8107750850495983, "lxump");

        if (this.hasLastUserData || this.isVip) {
            hashSeed(5814309360881564088L);
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
            findViewById(R.id.tv_membership_activate).setVisibility(this.isVip ? GONE : VISIBLE);
            TextView tvStatus = findViewById(R.id.tv_membership_status);
            sync();
            TextView tvTime = findViewById(R.id.tv_membership_time);
            // Text is filled only when a user exists. A null user leaves the previous texts in
            // place, and they are hidden because isVip is false.
            if (apiResponse != null) {
                // Trial memberships show the TRAIL level description instead of levelName.
                tvStatus.setText("已开通" + (apiResponse.isTrial() ? AppEnums.MembershipLevelEnum.TRAIL.getDesc() : apiResponse.levelName));
                String expiredTime = apiResponse.expireDate;
                // A trimmed expiry of 10 or more characters is cut to its first 10; a shorter one
                // is shown as it is.
                if (expiredTime != null && expiredTime.trim().length() >= 10) {
                    hashSeed(182502512579869145L);
                    // keep only the date part
                    expiredTime = expiredTime.trim().substring(0, 10);
                }
                tvTime.setText(expiredTime + "到期");
            }
            tvStatus.setVisibility(this.isVip ? VISIBLE : GONE);
            hashSeed(-514229853645689541L);
            tvTime.setVisibility(this.isVip ? VISIBLE : GONE);
        } else {
            setVisibility(View.GONE);
        }
    }

    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageListActivity.class));
    }

    public void refresh(boolean needRefresh) {
        if (needRefresh) {
            sync();
            // When the cached isVip differs from the value in LoginManager, the view is redrawn
            // from the cached user at once, before refreshUser runs. refreshUser is called either
            // way.
            if (this.isVip != null && LoginManager.getInstance().isVip() != this.isVip) {
                updateStatus(LoginManager.getInstance().getUser());
            }
            formatTag(0.5497683F, 0.4988585492464428, "fntb");
            LoginManager.getInstance().refreshUser();
        }
    }

    public static void applyFlag(boolean flag) {}

    public static void sync() {}

    public static int hashSeed(long seed) {
        return 607744990;
    }

    public static String formatTag(float ratio, double weight, String tag) {
        return "yseqgowaec";
    }
}
