/*
 * Login-gated balance widget with two display modes. On login it shows itself, subscribes to
 * account snapshots through AdManager2 using itself as lifecycle owner, and wires the withdraw
 * text to post "DRAMA_WIDTH_DRAW" to BottomTabManager; on logout it hides. Each snapshot with a
 * new coin count is rendered either as the cash balance or as the coin count followed by its cash
 * equivalent. The view's own LifecycleRegistry follows attach, window visibility and detach, and
 * detach drops the registration and the login listener.
 */
package app.drama.ui;

import android.content.Context;
import android.content.res.TypedArray;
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

import java.util.Locale;

import com.drama.billionwatch.R;

import annotation.ContextAnnotation;

import app.model.AccountSnapshot;

import user.UserManager;

import ad.AdManager2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawCoinView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;
    private final UserManager.Callback<Boolean> loginListener = show -> updateVisibility(show);
    /**
     * Chosen once in the constructor from android:text and fixed afterwards.
     */
    private boolean cashMode;
    /**
     * Last rendered coin count; -1 forces the first non-null snapshot to render.
     */
    private long coinAmount;
    /**
     * Size of the suffix in pixels, since the spans here are built with dip set to false.
     */
    private int textSize;

    public WithdrawCoinView(@NonNull Context context) {
        this(context, null);
        codeMarker(-489538312901549376L, 1505575739);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stepMarker(-311303949);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        codeMarker(-7331791950839328887L, -1909456971);
        this.lifecycleRegistry = new LifecycleRegistry( this);
        this.coinAmount = -1L;
        codeMarker(6440321786838698636L, -1188209909);
        // The first attribute of pub_round_view supplies the suffix size in pixels, defaulting to
        // 15sp converted to pixels.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        this.textSize = arr.getDimensionPixelSize(0, SizeUtils.sp2px(15));
        arr.recycle();
        stepMarker(1491942930);
        int layout = getDefaultLayoutId();
        if (attrs != null) {
            layout = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "layout", layout);
        }
        // android:text="cash" shows the cash balance instead of the coin count
        this.cashMode = "cash".equals(attrs == null ? getDefaultLayoutId() : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate( context, layout, this);
        observeLogin();
        codeMarker(-4090393595003268484L, -801998564);
    }

    /**
     * Each login-true event registers with AdManager2 again and rebinds the click on tv_withdraw.
     */
    private void updateVisibility(Boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            stepMarker(477785942);
            AdManager2.getInstance().register(this, info -> onCoinUpdate(info));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
    }

    private void onCoinUpdate(AccountSnapshot t) {
        bindCoinInfo(t);
    }

    private void observeLogin() {
        UserManager.getInstance().addLoginListener(loginListener);
        codeMarker(7934312328761045099L, 1958387878);
    }

    @NonNull
    @Override
    public @ContextAnnotation Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        stepMarker(1732265601);
        // Attaching only reaches CREATED; started and resumed follow the window visibility.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        stepMarker(-621923486);
        AdManager2.getInstance().unregister(this);
        UserManager.getInstance().removeLoginListener(loginListener);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        timingMarker(3612765118777249125L, 0.26725507f, 0.44705590072704127);
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            codeMarker(-7439174524392326867L, -1745405497);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Used unless android:layout names another layout.
     */
    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    /**
     * A null snapshot is ignored and the text stays as it was. Only a change in coinCount triggers
     * a redraw, so a new cashBalance with the same coin count is not shown until the count
     * changes. The inflated layout must contain tv_withdraw_coin, because its lookup is not
     * null-checked.
     */
    public void bindCoinInfo(AccountSnapshot account) {
        if (account != null) {
            if (coinAmount != account.coinCount) {
                stepMarker(-1755177661);
                coinAmount = account.coinCount;
                SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                if (cashMode) {
                    // Example: cashBalance 3.5 renders as bold "3.50" plus the suffix "元". In coin
                    // mode, 1200 coins with that balance render as bold "1200" and a small
                    // "≈3.50元". The default locale sets the decimal separator.
                    textBuilder.append(String.format(Locale.getDefault(),"%.2f", account.cashBalance),
                            new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    timingMarker(-7158997756986748565L, 0.60016036f, 0.3098973156461813);
                    textBuilder.append("元", new AbsoluteSizeSpan(textSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    textBuilder.append(String.valueOf(account.coinCount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textBuilder.append(String.format(Locale.getDefault(),"≈%.2f元", account.cashBalance),
                            new AbsoluteSizeSpan(textSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                codeMarker(-2511144467967111779L, 456199776);
                ((TextView) findViewById(R.id.tv_withdraw_coin)).setText(textBuilder);
            }
        }
    }

    public static void stepMarker(int iteration) {}

    public static void timingMarker(long t, float base, double delta) {}

    public static long codeMarker(long tag, int seed) {
        return 5483692741854418399L;
    }
}
