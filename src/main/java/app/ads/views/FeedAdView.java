/*
 * A FrameLayout that requests a feed ad from AdManager2's loader and draws a white rounded box
 * behind its content, with its width fixed from the screen width. Corner radius, centering, ad
 * code, readiness skip, padding, auto-load and two loader flags are read from XML attributes once
 * in the constructor. loadAd runs from the constructor when auto-load is on and again from
 * setAdCode; there is no refresh timer or lifecycle handling. Loader callbacks pass through a
 * wrapper that forwards them to whatever listener is stored when they arrive.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.DisplayUtils;

import app.reward.AdDialogConfig;

import app.ads.lib.R;

import listener.AdListener2;

import manager.AdManager2;

public class FeedAdView extends FrameLayout {

    private final Paint paint;
    private final int adWidth;
    private final int cornerRadius;
    private final boolean centerHorizontal;

    private String adCode;
    private boolean ignoreAppOpen;

    /**
     * Passed to AdDialogConfig.setCancelable in loadAd.
     */
    private boolean autoBackup;
    /**
     * Passed to AdDialogConfig.setFullscreen in loadAd.
     */
    private boolean autoCache;
    /**
     * May be null; the wrapper in loadAd checks it on each callback.
     */
    private AdListener2.FeedAdListener feedListener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        // Defaults to 6dp, and dispatchDraw does not check it, so a radius of 0 draws a square
        // white box.
        cornerRadius = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DisplayUtils.dp2px(context, 6));
        centerHorizontal = array.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, DisplayUtils.dp2px(context, 5));
        // Auto-load defaults to true here, so a view built in code with attrs null starts loading
        // in its constructor.
        boolean autoLoad = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        array.recycle();
        // Padding is settled before adWidth because adWidth adds both horizontal paddings; a
        // padding of 0 or less keeps the per-side values and makes each pair symmetric using the
        // larger one.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingLeftRight = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTopBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        }
        //广告宽度
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Always centers horizontally for the three parent types; for any other params type nothing
     * changes.
     */
    private void applyLayoutGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn under the children whenever the view is taller than its vertical padding.
        if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0)//减去上下的padding
            canvas.drawRoundRect(0f, 0f, adWidth, getHeight(), cornerRadius, cornerRadius, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clearing the background after the first draw leaves only the rounded box from
        // dispatchDraw visible.
        super.onDraw(canvas);
        Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to adWidth whatever the parent offers; height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 应用setGravity
     *
     * @param params 参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // With centering turned off, the params reach super unchanged.
        if (centerHorizontal)
            applyLayoutGravity(params);
        super.setLayoutParams(params);
    }

    /**
     * 注册一个监听器
     *
     * @param listener Listener
     */
    public void setListener(AdListener2.FeedAdListener listener) {
        // The wrapper reads this field when each callback arrives, so a listener set after loadAd
        // still gets that load's events.
        this.feedListener = listener;
    }

    /**
     * There is no throttle here, so each call starts a new loadFeed immediately.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        if (!ignoreAppOpen && !AdManager2.getInstance().isReady()) {
            return;
        }
        Context context = getContext();
        // Any Activity is enough here; with any other context the call returns without loading and
        // without an error callback.
        if (context instanceof Activity) {
            // The wrapper forwards show, click and error events, and drops each one while no
            // listener is set.
            AdManager2.getLoader().loadFeed(new AdDialogConfig((Activity) context, this)
                    .setPrimaryText(adCode)
                    .setFullscreen(autoCache)
                    .setCancelable(autoBackup), new AdListener2.FeedAdListener() {
                @Override
                public void onAdShow() {
                    if (null != feedListener)
                        feedListener.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    if (null != feedListener)
                        feedListener.onAdClicked();
                }

                @Override
                public void onError(int code, String msg) {
                    if (null != feedListener)
                        feedListener.onError(code, msg);
                }
            });
        }
    }

}
