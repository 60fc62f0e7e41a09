/*
 * Shows a single native feed ad inside a layout inflated from a resource chosen in XML, and
 * locates its call-to-action views by tag. Construction reads the XML attributes and may start a
 * load at once. loadAd waits for the tagged main image to be laid out, then passes its size to
 * requestAd. requestAd checks the gates, fills in missing dimensions and asks AdManager2 for an
 * ad. The ad callback fills the call-to-action views and forwards events to the listener set by
 * setListener. The loadFinished flag is shared across these steps and keeps one request in flight
 * at a time.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.common.DisplayUtils;

import app.listeners.AdListenerHelper;
import listener.AdListener2.FeedAdListener2;

import app.reward.AdDialogConfig;

import app.managers.AdManager2;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;
    private TTFeedAd feedAd;
    private String adCode;
    /**
     * True when no request is pending. It starts true, requestAd clears it, and a successful show
     * or dispatchError sets it again.
     */
    private boolean loadFinished;
    private boolean ignoreAppOpen;
    private FeedAdListener2 listener;
    private boolean autoCache;
    private int layoutId;
    private View callToActionTextView;
    private View callToActionImageView;
    private boolean removeIfClicked;
    private boolean hideAdOnError;
    private LottieAnimationView callToActionAnimation;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be true before autoLoad runs, or the first requestAd would refuse to start.
        loadFinished = true;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // The default of 5 dp means padding is positive unless the XML sets zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideAdOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        typedArray.recycle();

        LayoutInflater.from(context).inflate(layoutId, this);

        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionAnimation = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive value pads all four sides equally. Otherwise the larger of each opposing pair
        // is mirrored, so start 8 and end 0 give 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Every failure after a request has started ends here. It reopens loading, can hide the view,
     * and notifies the listener.
     */
    private void dispatchError(int errorCode, String message) {
        String.format("errorCode: %d, error:%s", errorCode, message);

        loadFinished = true;
        if (hideAdOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    private void onImageMeasured(ImageView imageView) {
        int w = imageView.getWidth();
        int h = imageView.getHeight();

        requestAd(w, h);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the current ad when the view leaves the window, so a detached view does not
        // keep it alive.
        if (feedAd != null) {
            feedAd.destroy();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the background after it has been drawn once, so later draws show only the
        // children.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Adjusts the params this view has inside its parent. Any params type other than the three
     * handled is left unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;

        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);

        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is applied before the params are handed to the framework, so every
        // layout-params update keeps it.
        if (centerHorizontal) {
            centerContent(params);
        }

        super.setLayoutParams(params);
    }

    public void setListener(FeedAdListener2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // With no view tagged as the main image, nothing is requested.
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        // An INVISIBLE view still takes part in layout while a GONE view does not, so the image
        // can get a size.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        if (imageView != null) {
            // wait for layout so the image view has its final size
            imageView.post(() -> onImageMeasured(imageView));
        }
    }

    public void requestAd(int width, int height) {
        // A second request while one is pending is refused with code 0. It bypasses dispatchError,
        // so the visibility and the pending state stay as they are.
        if (!loadFinished) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // The previous ad is released before a new one replaces it.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }

        loadFinished = false;

        // ads are only shown once the app has passed review, unless this view ignores that state
        if (ignoreAppOpen || AdManager2.getAppConfig().isReviewPassed()) {

        } else {
            // loadFinished was cleared just above, and dispatchError resets it.
            dispatchError(404, "审核状态");
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // Loading goes on only when the context is an Activity that is neither finishing nor
        // destroyed. Otherwise it returns without calling the listener.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

        } else {
            return;
        }

        // missing dimensions are derived from a 16:9 aspect ratio
        if (width <= 0) {

            // With height 360 and no width, the width becomes 640, since 360 × 1.78 = 640.8 is
            // truncated.
            if (height > 0) {
                width = (int) (height * 1.78f);
            } else {
                // With neither dimension known, the screen width less 76 dp is used. A 1080 px
                // screen at density 3 gives 1080 − 228 = 852.
                width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0f);
            }
        }

        if (height <= 0) {
            // Continuing that example, the height becomes 852 / 1.78 ≈ 478.
            height = (int) (width / 1.78f);
        }

        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // The activity and this view travel in the config. The setters carry the layout id, the
        // click-removal flag, the computed size and the ad code.
        AdManager2.getInstance().loadFeedAd(new AdDialogConfig(activity, this).setTaskId(layoutId).setCloseOnTouch(removeIfClicked).setRewardInfo(width, height).setPrimaryText(adCode), new FeedAdListener2() {
            @Override
            public void onAdShow(int errorNo, String errorTips) {
                // Show results in this error-number form are passed to AdListenerHelper rather
                // than straight to the outer listener.
                AdListenerHelper.onAdShow(this, errorNo, errorTips);
            }

            @Override
            public void onError(int errorNo, String errorTips) {
                dispatchError(errorNo, errorTips);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            @Override
            public <T> void onAdShow(T t) {
                // The generic result is cast to TTFeedAd, and an image mode of -1 is treated as
                // unsupported.
                feedAd = (t != null) ? (TTFeedAd) t : null;

                if ((feedAd == null) || (feedAd.getImageMode() == -1)) {
                    dispatchError(404, "模板广告或不支持的广告类型");

                    // A rejected ad is destroyed here, but feedAd still refers to it until the
                    // next request or detach.
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                } else {
                    if (callToActionTextView != null) {
                        String buttonText = feedAd.getButtonText();
                        // When the ad supplies no button text, a label is chosen by interaction
                        // type: one for download, one for dial, and a general one for all others.
                        if (TextUtils.isEmpty(buttonText)) {
                            switch (feedAd.getInteractionType()) {
                                default:
                                    buttonText = "查看详情";
                                    break;
                                case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                                    buttonText = "立即下载";
                                    break;
                                case TTAdConstant.INTERACTION_TYPE_DIAL:
                                    buttonText = "立即拨打";
                                    break;
                            }
                        }

                        // The text is set only when the tagged view is a TextView. Other view
                        // types keep their own content.
                        if (callToActionTextView instanceof TextView) {
                            ((TextView) callToActionTextView).setText(buttonText);
                        } else if (callToActionTextView instanceof Button) {
                            ((Button) callToActionTextView).setText(buttonText);
                        }

                        // This is nested under the text-view check, so the call-to-action image is
                        // shown for download ads only when a text view also exists.
                        if (callToActionImageView != null) {
                            if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == feedAd.getInteractionType()) {
                                callToActionImageView.setVisibility(VISIBLE);
                            } else {
                                callToActionImageView.setVisibility(GONE);
                            }
                        }
                    }

                    if (callToActionAnimation != null) {
                        // An animation that is already running is not restarted, which avoids a
                        // visible jump when one view shows several ads in turn.
                        if (!callToActionAnimation.isAnimating()) {
                            callToActionAnimation.setVisibility(VISIBLE);
                            callToActionAnimation.playAnimation();
                        }
                    }

                    if (listener != null) {
                        listener.onAdShow(t);
                    }

                    // Loading reopens only after the outer listener has been told about the show.
                    loadFinished = true;
                }
            }
        });
    }

    /**
     * Changing the code always starts a fresh load, subject to the same pending-request guard.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;

        loadAd();
    }
}
