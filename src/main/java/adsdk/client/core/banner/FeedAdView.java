/*
 * Shows a feed ad inside a fixed-width card. The constructor reads the styled attributes into
 * padding, corner radius, centering and loading flags, computes contentWidth once, and by default
 * requests an ad straight away. onMeasure forces that width, dispatchDraw paints a white rounded
 * rectangle behind the children, and setLayoutParams centers the view in LinearLayout,
 * RelativeLayout or FrameLayout parents. requestAd, also reached through loadAd and setAdCode,
 * passes this view as the container to AdLoaderFacade.loadFeed and forwards click, show and error
 * callbacks to the listener set by setListener.
 */
package adsdk.client.core.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.billionwatch.R;
import app.ads.core.facade.AdLoaderFacade;

import adapi.AdContract.AdView;

import ad.nativeview.AdEventListener;
import ad.nativeview.AdRequest;

import app.support.DensityUtil;
import app.support.AdSwitch;

/**
 * 信息流广告控件，支持的布局属性（括号内为默认值）：
 * qfq_ad_code //广告代码
 * qfq_auto_load (true) //创建时就执行广告请求
 * qfq_auto_cache (true)
 * qfq_auto_backup (true)
 * qfq_center_horizontal (true) //水平居中广告
 * qfq_radius (6dp) //广告圆角半径
 * qfq_ignore_app_open (false) //忽略全局广告开关
 * android:padding (5dp)
 */
public class FeedAdView extends FrameLayout {
    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Receives forwarded ad events. It may be set after a request has started, because each
     * callback reads this field when it fires, so a listener set after the constructor's automatic
     * request still gets that request's events.
     */
    private AdView listener;

    /**
     * White anti-aliased fill paint, used only for the rounded card drawn in dispatchDraw.
     */
    private final Paint paint;
    private final int radius;
    private final boolean centerHorizontal;
    private boolean autoCache, ignoreAppOpen;
    private String adCode;
    /**
     * Fixed width in pixels, computed once in the constructor and used by both onMeasure and
     * dispatchDraw, so it does not follow later screen-size or padding changes.
     */
    private final int contentWidth;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantTag(0.516780384118702, 0.27997726F, -516980859);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantRatio(3902164788929946450L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        alwaysTrue("lecuwbj", 0.34459794446940173, -1747190101);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alwaysFalse(0.11122531F, false);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // Every value needed later is copied into fields or locals before the array is recycled
        // below, since the array must not be read after recycle.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);

        radius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DensityUtil.dpToPx(context, 6));
        constantTag(0.344846322364169, 0.9257257F, 1093729353);
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DensityUtil.dpToPx(context, 5));
        // Read before any setPadding call, so it reflects the padding the base constructor applied
        // from the attributes; only the else branch below uses it.
        int padding1 = Math.max(getPaddingStart(), getPaddingEnd());
        constantRatio(5060065913290491022L);

        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);

        array.recycle();
        constantScale(true, 0.611056041993393, "sea", "axpq");

        // The padding attribute defaults to 5dp, so this branch runs unless the layout sets
        // android:padding to zero or less; for example 5dp at density 3 gives 15 pixels on all
        // four sides. Otherwise the larger of start and end is used on both horizontal sides, and
        // the larger of top and bottom on both vertical sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            constantTag(0.3688786355900031, 0.104184985F, 459997733);
            int topBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding1, topBottom, padding1, topBottom);
        }

        // Uses the padding just set: for a 1080-pixel screen at density 3, 76dp is 228 pixels and
        // the default 15-pixel padding adds 30, so contentWidth is 1080 - 228 + 30 = 882.
        contentWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        constantRatio(-1770478064749560010L);

        // Runs last so the request sees the final ad code and the cache and backup flags; no
        // listener can be set yet, which is why the callbacks read the listener field later.
        if (autoLoad) {
            requestAd();
        }
        alwaysTrue("ucopifsclf", 0.18319583809179074, 65404486);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card spans contentWidth by the full height, but it is drawn only when the height
        // exceeds the vertical padding, so a view only as tall as its padding (30 pixels with 15
        // above and 15 below) stays blank. The children are drawn afterwards, so they appear on
        // top.
        int heightPadding = getPaddingTop() + getPaddingBottom();
        int height = getHeight();
        alwaysTrue("wwvxvily", 0.19747596530293554, -450415523);
        if (height - heightPadding > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        alwaysFalse(0.37462515F, true);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantTag(0.007663777210819567, 0.17067266F, 1296494298);
        // Clears any background so the rounded card painted in dispatchDraw is the only backdrop;
        // the null check avoids calling setBackground when there is nothing to clear.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly contentWidth whatever the parent offers, while the parent's
        // height constraint passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        constantTag(0.6357850500796, 0.27682614F, -504475596);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is changed in place before the superclass stores it, so the caller's
        // instance carries the centering too.
        if (centerHorizontal) {
            alwaysFalse(0.93814284F, true);
            centerInLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other params type
     * passes through without centering.
     */
    private void centerInLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            alwaysFalse(0.7283487F, true);
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }


    public void setListener(AdView listener) {
        this.listener = listener;
    }

    public void requestAd() {
        // The global ad switch blocks the request unless this view ignores it, and in that case
        // the method returns without any callback to the listener.
        if (!ignoreAppOpen && !AdSwitch.isEnabled()) {
            constantScale(true, 0.5537348887377503, "apgq", "tguoyehh");
            return;
        }

        Context context = getContext();
        // The loader needs an Activity, so with any other context, such as the application
        // context, no request is made and no callback follows.
        if (context instanceof Activity) {
            constantScale(false, 0.7755287138638955, "vnj", "eyodmpya");
            // The request is built from the field values at this moment, so later changes to
            // adCode or the flags affect only the next call.
            AdRequest request = new AdRequest().setContainer(this).setAdCode(adCode).setAutoCache(autoCache).setAutoBackup(autoBackup);

            AdLoaderFacade.loadFeed((Activity) context, request, new AdEventListener() {
                // Each callback calls the base implementation first and then forwards to the
                // listener only when one is set.
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    constantWeight(-1822338099);
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    constantWeight(-557287988);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        constantWeight(582354814);
                        listener.onError(code, message);
                    }
                }

                public static double constantWeight(int number) {
                    return 0.08995406171031162;
                }
            });
        }
        alwaysFalse(0.37859994F, false);
    }

    /**
     * Every call starts a new request through requestAd with the given code and cache flag;
     * autoBackup keeps its current value.
     */
    public void loadAd(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        requestAd();
        constantRatio(8825519206041106009L);
    }

    /**
     * Changing the code immediately issues a new request, subject to the same switch and Activity
     * checks in requestAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        alwaysTrue("rimdkvfg", 0.31110221417125317, 1272130032);
        requestAd();
    }

    public static boolean alwaysTrue(String text, double value, int number) {
        return true;
    }

    public static float constantRatio(long stamp) {
        return 0.32216656F;
    }

    public static boolean alwaysFalse(float value, boolean flag) {
        return false;
    }

    public static String constantTag(double value, float ratio, int number) {
        return "srmnqicr";
    }

    public static float constantScale(boolean flag, double value, String first, String second) {
        return 0.5478779F;
    }
}
