/*
 * A FrameLayout that loads a banner ad into itself through AdManager2's loader and reloads it on a
 * timer while its host activity is resumed. XML attributes fix the corner radius, gravity, padding
 * and width once at construction, and give the starting ad code, readiness skip, auto-load flag
 * and refresh interval. Every load goes through loadAd, which checks readiness and activity state,
 * throttles against the time of the last load, calls loadBanner, registers a lifecycle observer
 * once and posts its own next call to the main-thread handler. The observer restarts loading on
 * resume and cancels the timer on pause, and detaching cancels the timer and removes the observer.
 */
package app.ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.common.DisplayUtils;

import app.reward.AdDialogConfig;

import app.ads.lib.R;

import listener.AdListener2;

import manager.AdManager2;

public class BannerAdView extends FrameLayout {
    /**
     * White fill painted as the rounded background in dispatchDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //广告宽度
    private final int adWidth;
    //圆角
    private final int cornerRadius;
    //广告位的位置
    private final int gravity;
    //广告位置
    private String adCode;
    //忽略是否使用广告的判断
    private boolean ignoreAppOpen;
    //自动刷新广告 单位：毫秒，小于等于0，不自动刷新
    private long interval;
    /**
     * Only loadAd is ever posted here, so removeCallbacksAndMessages(null) cancels exactly the
     * pending refresh.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passed unchanged to loadBanner; null until setListener is called.
     */
    private AdListener2.BannerAdListener listener;
    /**
     * Zero means no load has happened yet, which turns the throttle in loadAd off for the first
     * call.
     */
    private long lastLoadTime;//上次加载广告的时间
    /**
     * Created and added on the first load that reaches loadBanner, and never created a second
     * time.
     */
    private LifecycleEventObserver lifecycleObserver;//生命周期观察者，用于监听页面生命周期变化 以实现暂停 刷新的功能

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // With attrs null, as from the one-argument constructor, every read below returns its
        // default: radius 0, CENTER_HORIZONTAL, no ad code, 5dp padding, no auto-load and a 30000
        // ms interval.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, DisplayUtils.dp2px(context, 5));
        boolean autoLoad = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = array.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        array.recycle();
        // Padding must be settled first because adWidth adds both horizontal paddings: if 76dp is
        // 228px and each side is 15px, a 1080px screen gives 1080-228+15+15=882px. A padding of 0
        // or less keeps the per-side paddings and makes them symmetric, so start 8 and end 4
        // become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingLeftRight = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTopBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        }
        //广告宽度
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        // Runs before the view is attached, and still does nothing unless the context is a
        // ComponentActivity.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * On resume, loadAd either loads at once if the interval has passed or posts the remaining
     * time; on pause, the pending refresh is dropped so no load happens in the background.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {//重新展示 重新计时  超过时间刷新
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {//暂停计时
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Copies the gravity into the parent's layout params. For RelativeLayout only an exact
     * CENTER_HORIZONTAL becomes a centering rule; any other value, or any other params type,
     * leaves the params as they are.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL)
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    /**
     * The white box is drawn before super, so it sits under the children. It is adWidth wide and
     * appears only when the radius is positive and the view is taller than its vertical padding,
     * so an empty banner shows no box.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if(cornerRadius>0&&getHeight()-(getPaddingTop()+getPaddingBottom())>0)//减去上下的padding
            canvas.drawRoundRect(0f, 0f, adWidth, getHeight(), cornerRadius, cornerRadius, paint);
        super.dispatchDraw(canvas);
    }

    /**
     * Cancels the refresh timer, then unregisters the observer from the activity so the activity
     * no longer calls back into a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && null != lifecycleObserver) {
            activity.getLifecycle().removeObserver(lifecycleObserver);//移除生命周期监听事件
        }
        super.onDetachedFromWindow();
    }

    /**
     * 移除背景
     *
     * @param canvas The canvas to draw into
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Once the background is cleared the check fails on later draws, so only the rounded box
        // from dispatchDraw stays visible.
        super.onDraw(canvas);
        Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to adWidth whatever the parent offers, so match_parent or a fixed width
        // has no effect; height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 设置刷新间隔
     *
     * @param interval 单位：毫秒，小于等于0，不自动刷新 默认：30*1000
     */
    public void setInterval(long interval) {
        // Only stores the value; a refresh already posted keeps its old delay until loadAd runs
        // again.
        this.interval = interval;
    }

    /**
     * 应用setGravity
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into params before they are handed to super.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    /**
     * 注册一个监听器
     *
     * @param listener Listener
     */
    public void setListener(AdListener2.BannerAdListener listener) {
        // Read when loadBanner is called, so it affects only later loads.
        this.listener = listener;
    }

    /**
     * The new code is used only when loadAd gets past its throttle; within the interval of the
     * last load, this call just reposts the timer and the code is used when it fires.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Unless the readiness check is skipped, nothing loads before AdManager2 reports ready.
        if (!ignoreAppOpen && !AdManager2.getInstance().isReady()) {
            return;
        }
        // The lifecycle observer needs a ComponentActivity, so a view whose context is any other
        // Context never loads.
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // Throttle: with lastLoadTime 10000, now 25000 and interval 30000, the gap 15000 is under
        // the interval, so loadAd is reposted after 30000-25000+10000=15000 ms, landing at 40000.
        // An interval of 0 or less skips this and loads on every call.
        if (lastLoadTime != 0 && uptimeMillis - lastLoadTime < interval && interval > 0) {
            //移除上次定时任务
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - uptimeMillis + lastLoadTime);
            return;
        }
        // Recorded before the request, so the throttle counts from when the load started.
        lastLoadTime = SystemClock.uptimeMillis();
        AdManager2.getLoader().loadBanner(new AdDialogConfig(activity, this)
                .setPrimaryText(adCode)
                .setAutoDismiss(true), listener);

        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> {
                onLifecycleEvent(owner, event);
            };
            //监听生命周期
            activity.getLifecycle().addObserver(lifecycleObserver);//添加生命周期监听事件
        }

        // The old timer is removed first so at most one refresh is pending; the next one is a full
        // interval after this load.
        if (interval > 0) {
            //移除上次定时任务
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

}
