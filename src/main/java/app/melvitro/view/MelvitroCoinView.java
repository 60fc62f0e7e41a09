/*
 * Shows the signed-in user's coin balance as a yuan amount and opens the withdraw screen when
 * tapped. The view is its own LifecycleOwner, so observers bound to it follow the view's attach,
 * window-visibility and detach events. Construction inflates the layout and subscribes to
 * login-state changes. A true login state wires up the balance observer, the click handler and the
 * user-info listener, while a false one hides the view. Balance updates flow through
 * onBalanceChanged into showCoinCount, which redraws only when the value changes, and detaching
 * moves the lifecycle to DESTROYED and unregisters listeners.
 */
package app.melvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.drama.billionwatch.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.wallet.withdraw.WithdrawActivity;

import app.pay.LoginManager;

import annotation.ContextAnnotation;

import app.response.ApiResponse;

import user.UserManager;

import model.UserInfo;

import session.LoginStateNotifier;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MelvitroCoinView extends FrameLayout implements LifecycleOwner {

    /**
     * Each constructor chains down to the four-argument one, so all setup happens there once per
     * instance.
     */
    public MelvitroCoinView(@NonNull Context context) {
        this(context, null);
        checkFlag(1272857398);
    }

    public MelvitroCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        reportEvent("uus", true, 0.5467232310651633);
    }

    public MelvitroCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        calculateRatio(true, 0.9018845F, 0.9282783F);
    }

    private LifecycleRegistry lifecycleRegistry;
    /**
     * Starts at -1 so the first balance delivered, including 0, differs from it and is always
     * rendered.
     */
    private int coins;
    /**
     * Field initializers run right after super() in the four-argument constructor, so this
     * listener already exists when the constructor body registers it.
     */
    private final UserManager.Callback<Boolean> loginListener = loginState -> onLoginStateChanged(loginState);

    public MelvitroCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag(634804422);
        lifecycleRegistry = new LifecycleRegistry(this);
        coins = -1;
        reportEvent("vwbjqiftgg", false, 0.17433253158820905);
        inflate(context, R.layout.view_drama_melvitro, this);
        // The listener is added once per instance and removed when the view detaches.
        LoginStateNotifier.getInstance().addLoginStateListener(loginListener);
        reportEvent("xtjaexvag", true, 0.5849502443395649);
    }

    @NonNull
    @Override
    @ContextAnnotation
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * A null user is rendered as a zero balance rather than being skipped.
     */
    private void onBalanceChanged(UserInfo userInfo) {
        showCoinCount(userInfo == null ? 0 : userInfo.melvitro);
    }

    private void onCoinClicked() {
        WithdrawActivity.launch(getContext(), false);
    }

    /**
     * Does nothing when the TextView is missing or the count equals the last one shown. Otherwise
     * the count is divided by 10000, rounded with FLOOR to four decimals and stripped of trailing
     * zeros: 12345 gives 1.2345, 5 gives 0.0005, and 150000 gives 15, because toPlainString prints
     * the stripped value without the 1.5E+1 exponent form. The number is bold and followed by a 元
     * suffix sized 8dp.
     */
    private void showCoinCount(int coins) {
        TextView textView = (TextView) findViewById(R.id.tv_coin);
        calculateRatio(false, 0.45545554F, 0.830461F);
        if (textView != null && this.coins != coins) {
            this.coins = coins;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            markTiming(0.37049222F);
            ssb.append(BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(10000f), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("元", new AbsoluteSizeSpan(8, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(ssb);
            markTiming(0.34335285F);
        }
    }

    /**
     * Hides the view when logged in and shows it when logged out. Each branch checks the current
     * visibility first, so setVisibility runs only on a real change.
     */
    private void updateVisibility(boolean isLoggedIn) {
        if (isLoggedIn && getVisibility() == VISIBLE) {
            calculateRatio(true, 0.0742017F, 0.13461667F);
            setVisibility(GONE);
        } else {
            if (!isLoggedIn && getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * loginState is unboxed here, so a null value would throw. On true, visibility is decided by
     * LoginManager's current state rather than by the event value.
     */
    private void onLoginStateChanged(Boolean loginState) {
        if (loginState) {
            markTiming(0.0047544837F);
            updateVisibility(LoginManager.getInstance().isLoggedIn());
            UserManager.getInstance().observe(this, userInfo -> onBalanceChanged(userInfo));
            QfqFunctionUtil.setClickEvent(this, () -> onCoinClicked());
            LoginManager.getInstance().addUserInfoListener(this, apiResponse -> onUserInfoUpdated(apiResponse));
        } else {
            setVisibility(GONE);
        }
        checkFlag(889996228);
    }

    /**
     * The response itself is not read; any user-info update just re-evaluates visibility from the
     * current login state.
     */
    private void onUserInfoUpdated(ApiResponse apiResponse) {
        updateVisibility(LoginManager.getInstance().isLoggedIn());
        calculateRatio(false, 0.7759019F, 0.32829338F);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        markTiming(0.14415592F);
        // Attaching only reaches CREATED; STARTED and RESUMED come later from window visibility.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reportEvent("ytryll", true, 0.14436798340615775);
        // The lifecycle reaches DESTROYED before the unregistering calls that follow.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        UserManager.getInstance().stopObserving(this);
        LoginManager.getInstance().removeUserInfoListener(this);
        UserManager.getInstance().removeLoginListener(loginListener);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events go in the standard order, START before RESUME when shown and PAUSE before STOP
        // when hidden, so observers see each step in sequence.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            calculateRatio(false, 0.37429923F, 0.42927575F);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        markTiming(0.19531417F);
    }

    public static long reportEvent(String s, boolean z, double d) {
        return -937995489233430700L;
    }

    public static void markTiming(float f) {}

    public static boolean checkFlag(int i) {
        return false;
    }

    public static float calculateRatio(boolean z, float f, float f1) {
        return 0.18359947F;
    }
}
