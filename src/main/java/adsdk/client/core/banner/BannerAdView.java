/*
 * Shows a banner ad inside a RelativeLayout and reloads it on a fixed interval, timed with
 * SystemClock.uptimeMillis and a main-thread Handler. refreshIfDue is the entry point for every
 * load. It either re-posts itself for the rest of the interval or, in a live FragmentActivity,
 * creates the StringUtil loader once after the first layout and calls loadAd. loadAd stamps
 * lastLoadTime, reloads the ad, reports show, close and failure through AdCallback, and posts the
 * next refreshIfDue. The host activity's ON_RESUME restarts the cycle and ON_PAUSE clears it, as
 * do detaching and cancelRefresh.
 */
package adsdk.client.core.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.drama.billionwatch.R;

import app.ads.model.AdRequestParams;

import app.sdk.core.ads.ui.launch.AdContract.StringUtil;
import app.sdk.core.ads.ui.launch.AdContract.UserManager;

import analytics.AdHelper;

import app.support.DensityUtil;

public class BannerAdView extends RelativeLayout {
    /**
     * Every delayed refresh is posted here, so each removeCallbacksAndMessages(null) drops all
     * pending refreshes and at most one stays queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long intervalMillis;
    /**
     * Zero means nothing has loaded yet or cancelRefresh reset it, and makes the next refreshIfDue
     * load at once instead of waiting.
     */
    private long lastLoadTime;
    private StringUtil adLoader;
    private AdCallback callback;
    private LifecycleEventObserver lifecycleObserver;
    private final String adCode;
    public interface AdCallback {
        void onVisibilityChanged(boolean isAdShow);
    }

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
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Read before the auto-load below because refreshIfDue compares against it; 30000 ms
        // applies when the attribute is absent.
        intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30_000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        final boolean autoLoadBanner = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        if (autoLoadBanner) {
            // adLoader is still null here, so the real load waits for the first global layout.
            refreshIfDue();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before the loader is released so that a queued refresh cannot run against a
        // detached view.
        handler.removeCallbacksAndMessages(null);
        if (adLoader != null) {
            adLoader.release();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        // The new interval takes effect at once: if the last load was 10000 ms ago and the
        // interval becomes 5000 ms, this call loads immediately.
        refreshIfDue();
    }

    public void refreshIfDue() {
        final long now = SystemClock.uptimeMillis();
        // Too early for another load: reschedule for the remaining part of the interval.
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // With an interval of 30000, a last load at 100000 and now at 112000, the delay is
            // 30000 - 112000 + 100000 = 18000 ms.
            handler.postDelayed(this::refreshIfDue, intervalMillis - now + lastLoadTime);
            return;
        }

        final Context context = getContext();
        // For any other context, or a finishing or destroyed activity, nothing loads and no
        // refresh is re-posted.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (adLoader == null) {
                    // The loader needs the measured height, so it is created after the first layout pass.
                    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Several listeners can be queued if refreshIfDue runs more than once
                            // before layout; only the first one to fire builds the loader and
                            // loads.
                            if (adLoader != null) {
                                return;
                            }
                            final FragmentActivity activity = (FragmentActivity) context;
                            final int width = DensityUtil.getScreenWidth(activity.getApplicationContext());
                            final AdRequestParams requestParams = new AdRequestParams.Builder()
                                    .adCode(adCode)
                                    .adViewAcceptedSize(width, BannerAdView.this.getMeasuredHeight())
                                    .userId(AdHelper.getAppVersion())
                                    .build();
                            adLoader = UserManager.getInstance()
                                    .createLoader(requestParams, activity);
                            // Registered at most once per view; ON_RESUME re-enters refreshIfDue,
                            // which waits out any remaining interval, and ON_PAUSE drops queued
                            // refreshes.
                            if (lifecycleObserver == null) {
                                lifecycleObserver = (owner, event) -> {
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        refreshIfDue();
                                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                };
                                activity.getLifecycle().addObserver(lifecycleObserver);
                            }
                            loadAd();
                        }
                    });
                } else {
                    loadAd();
                }
            }
        }
    }

    private void loadAd() {
        // Without a loader the ad is reported as hidden and no further refresh is scheduled.
        if (adLoader == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }

        // Stamped before the request, so the interval counts from the load call rather than from
        // when the ad shows.
        lastLoadTime = SystemClock.uptimeMillis();
        // Releases the previously loaded ad before loading a new one into this view.
        adLoader.release();
        adLoader.load(this, new StringUtil.AdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoadFailed() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        // Schedules the next refresh a full interval ahead whatever the load outcome, replacing
        // any pending post.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshIfDue, intervalMillis);
    }

    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting to zero means the next refreshIfDue, for example on resume, loads immediately.
        lastLoadTime = 0;
    }
}
