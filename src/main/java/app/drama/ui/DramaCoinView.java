/*
 * Login-gated coin balance widget. It registers a login listener at construction. When login turns
 * on, it shows itself, subscribes to account snapshots through AdManager2 using itself as the
 * lifecycle owner, and renders each new coin count; when login turns off, it hides. Attach, window
 * visibility and detach move its own LifecycleRegistry through CREATED, started/resumed or
 * paused/stopped, and DESTROYED, and detach also drops the AdManager2 registration and the login
 * listener.
 */
package app.drama.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import annotation.ContextAnnotation;

import app.model.AccountSnapshot;

import user.UserManager;

import ad.AdManager2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaCoinView extends FrameLayout implements LifecycleOwner {
    /**
     * Lifecycle exposed through getLifecycle and driven only by the window callbacks below.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Kept in a field so the same instance can be removed again in onDetachedFromWindow.
     */
    private final UserManager.Callback<Boolean> loginListener = show -> updateVisibility(show);
    /**
     * Last rendered amount; starting at -1 makes the first amount, including 0, always render.
     */
    private long coinAmount;
    /**
     * Size of the currency suffix in sp, since the AbsoluteSizeSpan is built with dip set to true.
     */
    private int textSize;

    public DramaCoinView(@NonNull Context context) {
        this(context, null);
        tickCounter();
    }

    public DramaCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tickStamp();
    }

    public DramaCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tickStamp();
    }

    /**
     * Layout and text size come from android:layout and android:textSize. Both are read before
     * inflate, so the chosen layout is used and textSize is ready for the first render.
     */
    public DramaCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tickCounter();
        this.lifecycleRegistry = new LifecycleRegistry( this);
        this.coinAmount = -1L;
        this.textSize = 14;
        tickCounter();
        int defaultLayout = getDefaultLayoutId();
        if (attrs != null) {
            defaultLayout = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "layout", defaultLayout);
        }

        // A plain integer android:textSize is used as is. Otherwise a dimension resource is read
        // in pixels and converted to sp, and with neither the default 14 stays.
        int textSizePx = attrs != null
                ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1) : -1;
        tickCounter();
        if (textSizePx != -1) {
            this.textSize = textSizePx;
        } else {
            int textSizeRes = attrs != null
                    ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1) : -1;
            if (textSizeRes != -1) {
                this.textSize = SizeUtils.px2sp(context.getResources().getDimension(textSizeRes));
            }
        }
        tickCounter();
        inflate( context, defaultLayout, this);
        observeLogin();
    }

    private void observeLogin(){
        UserManager.getInstance().addLoginListener(loginListener);
        tickCounter();
    }

    /**
     * A null snapshot is shown as 0.
     */
    private void bindWithdrawInfo(AccountSnapshot snapshot) {
        setCoinAmount(snapshot == null ? 0 : snapshot.coinCount);
    }

    /**
     * A layout without tv_coin makes this a no-op and leaves coinAmount unchanged. Repeating the
     * last amount skips the rebuild.
     */
    private void setCoinAmount(long amount) {
        TextView textView = findViewById(R.id.tv_coin);
        tickCounter();
        if (textView != null) {
            if (coinAmount != amount) {
                coinAmount = amount;
                SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                // From 10000 on the amount is shown in units of ten thousand, marked as approximate when rounded
                if (amount >= 10000f) {
                    tickStamp();
                    // The mark is added when the last two digits, which the two-decimal floor
                    // drops, are not zero. Example: 123456 becomes "≈12.34元", 120000 becomes
                    // "12元", and 9999 stays as the plain bold number.
                    if (amount % 100 > 0) {
                        textBuilder.append("≈");
                    }
                    textBuilder.append(BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000f), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                            new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textBuilder.append("元", new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    textBuilder.append(String.valueOf(amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tickStamp();
                textView.setText(textBuilder);
            }
        }
    }

    /**
     * Each login-true event registers with AdManager2 again and rebinds the action button, which
     * posts "DRAMA_WIDTH_DRAW" to BottomTabManager.
     */
    private void updateVisibility(Boolean show) {
        if (show) {
            tickStamp();
            setVisibility(VISIBLE);
            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的金币");
            }
            AdManager2.getInstance().register(this, info -> bindWithdrawInfo(info));
            tickStamp();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
    }

    @NonNull
    @Override
    public @ContextAnnotation Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        tickCounter();
        // Attaching only reaches CREATED; the started and resumed states come from
        // onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tickCounter();
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        AdManager2.getInstance().unregister(this);
        UserManager.getInstance().removeLoginListener(loginListener);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            tickStamp();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        tickCounter();
    }

    /**
     * Used unless android:layout names another layout.
     */
    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    public static long tickCounter() {
        return 5804042297643862369L;
    }

    public static long tickStamp() {
        return 6828853745119257228L;
    }
}
