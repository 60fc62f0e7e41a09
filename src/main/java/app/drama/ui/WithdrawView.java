/*
 * Shows the signed-in user's balance as a decimal amount with a fixed suffix, plus an action
 * button that opens the withdraw screen, and hides itself entirely while nobody is logged in. The
 * view acts as its own LifecycleOwner, moving its registry to CREATED on attach, RESUMED or
 * STOPPED as window visibility changes, and DESTROYED on detach, so the user-info observer it
 * registers is bound to the view's own lifetime. On detach it also drops its login listener, and
 * on a later re-attach it builds a fresh registry and registers again. The layout, and the size of
 * the suffix, can be overridden through the standard android layout and textSize attributes.
 */
package app.drama.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.wallet.withdraw.WithdrawActivity;

import annotation.ContextAnnotation;

import user.UserManager;

import model.UserInfo;

import user.UserManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawView extends FrameLayout implements LifecycleOwner {
    /**
     * Replaced with a new instance on re-attach, so outside code should not hold on to an earlier
     * one.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Kept as a single instance so that the same reference registered in observeLogin can be
     * removed on detach.
     */
    private final UserManager.Callback<Boolean> loginListener = bln2 -> this.onLoginChanged(bln2);
    /**
     * -1 is a sentinel that no balance equals, so the first balance received is always drawn.
     */
    private long coinAmount;
    /**
     * Size of the suffix, in dp, because it is used with AbsoluteSizeSpan's dip flag; defaults to
     * 14.
     */
    private int textSize;

    public WithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawView(@NonNull Context context, @Nullable AttributeSet ats) {
        this(context, ats, 0);
        placeholderKey(0.4729818F, 2105234534695733381L, -3822268426345806938L);
    }

    public WithdrawView(@NonNull Context context, @Nullable AttributeSet ats, int n) {
        this(context, ats, n, 0);
        placeholderKey(0.9589973F, -4967696446760414181L, 6658335217067989483L);
    }

    public WithdrawView(@NonNull Context context, @Nullable AttributeSet ats, int n, int n2) {
        super(context, ats, n, n2);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        trackEvent(-1564912528, "ldlj");
        this.coinAmount = -1L;
        this.textSize = 14;
        placeholderKey(0.451742F, 6891864386127581344L, -2696440610605971882L);
        int resourceId = this.getDefaultLayoutId();
        if (ats != null) {
            // An android:layout attribute on the tag replaces the default layout.
            resourceId = ats.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", resourceId);
        }
        placeholderTag(0.41249555F, -582514786, -3670922053585472671L, -8626328620541326329L);
        if (ats != null) {
            // textSize may be given either as a plain value or as a dimension resource
            int t = ats.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            // A plain integer value is taken as-is; -1 means the attribute was absent or not an
            // integer.
            if (t != -1) {
                this.textSize = t;
            }
            else {
                int res = ats.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                trackEvent(-716734272, "ldrvjt");
                if (res != -1) {
                    // A dimension resource is resolved to pixels and converted to sp, which the
                    // span then treats as dp.
                    this.textSize = SizeUtils.px2sp(context.getResources().getDimension(res));
                }
            }
        }
        // Inflation waits until the layout id is final, and login observation starts afterwards
        // because its callback looks up child views.
        FrameLayout.inflate(context, resourceId, this);
        this.observeLogin();
        placeholderTag(0.9108884F, -841290181, -5849543431452768806L, -4147635359604772743L);
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    private void observeLogin() {
        UserManager.getInstance().observeLoginState(this.loginListener);
        placeholderKey(0.60841274F, 3435707287006132028L, -2494347999399143409L);
    }

    /**
     * Logged in: shows the view, sets the label, starts following user info and wires the action
     * button. Logged out: hides the view with GONE so it takes no space.
     */
    private void onLoginChanged(Boolean bln) {
        if (bln) {
            placeholderTag(0.58810145F, -1243934361, 3371121626084369525L, -6808741867855901616L);
            this.setVisibility(View.VISIBLE);
            TextView textView = this.findViewById(R.id.tv_info);
            if (textView != null) {
                textView.setText("\u6211\u7684\u5143\u5b9d");
            }
            // Bound to this view's own lifecycle, so the observer stops with the registry when the
            // view is detached.
            UserManager.getInstance().observe(this, userInfo -> this.onUserChanged(userInfo));
            QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_action), () -> this.onActionClick());
        }
        else {
            this.setVisibility(View.GONE);
        }
        placeholderTag(0.7855621F, 1527576640, 5083413887007232022L, 8174422413038018094L);
    }

    private void onUserChanged(UserInfo userInfo) {
        // A null user counts as a zero balance.
        this.showCoin(userInfo == null ? 0L : userInfo.melvitro);
    }

    private void showCoin(long n) {
        TextView textView = this.findViewById(R.id.tv_coin);
        trackEvent(499536449, "yeiu");
        // Redraws only when the amount changed, which also avoids rebuilding the spans on repeated
        // identical updates.
        if (textView != null && this.coinAmount != n) {
            this.coinAmount = n;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            placeholderKey(0.017380774F, -633896245685845374L, 204516130767717893L);
            // The raw value is divided by 10000 and rounded down to 4 decimals, then trailing
            // zeros are dropped: 123456 gives 12.3456, 120000 gives 12, 5 gives 0.0005. The number
            // is set in bold, with flag 17 (SPAN_INCLUSIVE_EXCLUSIVE).
            spannableStringBuilder.append(BigDecimal.valueOf(n).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), new StyleSpan(1), 17);
            // The suffix gets the configured size in dp, with flag 18 (SPAN_INCLUSIVE_INCLUSIVE).
            spannableStringBuilder.append("\u5143", new AbsoluteSizeSpan(this.textSize, true), 18);
            trackEvent(-115454158, "nvgpkjowjw");
            textView.setText(spannableStringBuilder);
        }
    }

    private void onActionClick() {
        WithdrawActivity.launch(this.getContext(), false);
    }

    @Override
    @NonNull
    @ContextAnnotation
    public Lifecycle getLifecycle() {
        // Returns whichever registry is current, which changes after a detach and re-attach.
        return this.lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        placeholderTag(0.2495569F, -243032909, 1822681245522011634L, -6341882523534406633L);
        // A registry ended by a previous detach cannot leave DESTROYED, so a fresh one is made and
        // the observers are registered again.
        if (this.lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            this.observeLogin();
        }
        // Each attach leaves the registry at CREATED; visibility changes then move it further.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        placeholderTag(0.6018183F, -1027047800, -3401173804124215566L, 7773316174357622427L);
        // Moving to DESTROYED removes lifecycle-bound observers; the explicit calls after it also
        // unhook the user-info observer and the login listener from UserManager.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        UserManager.getInstance().stopObserving(this);
        UserManager.getInstance().removeLoginListener(this.loginListener);
    }

    @Override
    public void onWindowVisibilityChanged(int n) {
        super.onWindowVisibilityChanged(n);
        trackEvent(-1452748028, "gnechkhij");
        // 0 is View.VISIBLE: the registry is driven to RESUMED, and any other visibility drives it
        // back to CREATED through pause and stop.
        if (n == 0) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        else {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        trackEvent(-1401768889, "crx");
    }

    public static void trackEvent(int code, String tag) {
    }
    
    public static String placeholderKey(float ratio, long offset1, long offset2) {
        return "nreevnmg";
    }
    
    public static String placeholderTag(float ratio, int base, long count, long seed) {
        return "tiow";
    }
}
