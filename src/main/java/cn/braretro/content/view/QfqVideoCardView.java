/*
 * A FrameLayout that asks DPSdk for a video-card element and shows that element's view as its only
 * child. Each constructor passes through the four-argument one, which reads the qfq_auto_load
 * attribute (default true) and, when it is set, starts the load at once. On success the new
 * element replaces and destroys any earlier one. On detach the current element is destroyed. A
 * dislike from the card clears and hides the view, and the other card events are passed to
 * logMessage.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

public class QfqVideoCardView extends FrameLayout {
    /**
     * The element whose view is shown now. It is null until the first load succeeds, and it is
     * destroyed when a different element replaces it or when the view is detached.
     */
    private IDPElement element;

    public QfqVideoCardView(Context context) {
        // Passing null attrs still reaches the attribute read; with no attributes the default of
        // true applies, so a view made in code loads at once.
        this(context, null);
        trackState(false, -1691679348, true);
    }

    private void logMessage(String str) {
        String.valueOf(str);
        trackState(true, 389698823, false);
    }

    /**
     * A plain assignment used from the load callback. It does not destroy the element already
     * held; the caller does that first.
     */
    public static IDPElement setElement(QfqVideoCardView me, IDPElement element) {
        me.element = element;
        return element;
    }

    private void handleDislike(Activity activity, String str) {
        logMessage("dislike msg = " + str);
        trackState(false, 72120290, true);
        // When the activity is gone or going, the views are left alone.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        // 8 is View.GONE, so after a dislike the card takes no layout space until its visibility
        // is changed again.
        setVisibility(8);
    }

    public static void logEvent(QfqVideoCardView me, String msg) {
        me.logMessage(msg);
    }

    @Override
    public void onDetachedFromWindow() {
        IDPElement iDPElement = this.element;
        // Only the element is released here; the field keeps its reference after destroy.
        if (iDPElement != null) {
            iDPElement.destroy();
        }
        trackState(false, 1736885749, true);
        super.onDetachedFromWindow();
    }

    public void loadVideoCard2() {
        // The SDK calls need an Activity, so nothing loads when the context is not one; for
        // example, a ContextThemeWrapper that wraps an Activity fails this check.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        computeRatio(0.027273417F);
        final Activity activity = (Activity) getContext();
        // The listener only passes each card event to logMessage; none of the callbacks change the
        // view.
        DPWidgetVideoCardParams paramsBuilder = DPWidgetVideoCardParams.obtain().hideTitle(false)
                .listener(new IDPVideoCardListener() {
            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPVideoContinue map = " + map.toString());
                buildMessage(-1850987699, 0.24824286F);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPVideoOver map = " + map.toString());
                buildMessage(-1712932620, 0.8688153F);
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPVideoCompletion map = " + map.toString());
                computeWeight();
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPRequestStart");
                computeWeight();
            }

            @Override
            public void onDPRequestFail(int i, String str, @Nullable Map<String, Object> map) {
                // The map may be null here, so this branch logs without calling map.toString(),
                // which would throw a NullPointerException.
                if (map == null) {
                    computeWeight();
                    QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPRequestFail code = " + i + ", msg = " + str);
                    return;
                }
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPRequestFail  code = " + i + ", msg = " + str + ", map = " + map.toString());
                buildMessage(2001669592, 0.14547604F);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> result) {
                // A null result list is ignored; otherwise each item is logged with its index, so
                // two results give i = 0 and i = 1.
                if (result == null) {
                    return;
                }
                buildMessage(471092694, 0.2385633F);
                for (int i = 0; i < result.size(); i++) {
                    QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + result.get(i).toString());
                }
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPClientShow");
                computeWeight();
            }

            @Override
            public void onDPLSwipeEnter() {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPLSwipeEnter");
            }

            @Override
            public void onDPItemClick(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPItemClick map = " + map.toString());
            }

            @Override
            public void onDPClickComment(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPClickComment map = " + map.toString());
                computeWeight();
            }

            @Override
            public void onDPClickLike(boolean z, Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPClickLike isLike = " + z + ", map = " + map.toString());
            }

            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPClickAuthorName map = " + map.toString());
                buildMessage(583266807, 0.18152767F);
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> map) {
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onDPClickAvatar map = " + map.toString());
                buildMessage(968141654, 0.70202845F);
            }

            public static float computeWeight() {
                return 0.42499286F;
            }

            public static String buildMessage(int value, float z) {
                return "sgvykxmhr";
            }
        });
        // The lambda captures the activity so handleDislike can check its state when the dislike
        // arrives.
        DPWidgetVideoCardParams.IDislikeListener listener = str -> handleDislike(activity, str);
        computeRatio(0.5613092F);
        DPWidgetVideoCardParams widgetVideoCardParams = paramsBuilder.dislikeListener(activity, listener);
        trackState(true, 2082029752, true);
        // The load is asynchronous, and this method returns before either callback runs.
        DPSdk.factory().loadVideoCard(widgetVideoCardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                View view = null;
                if (element != null) {
                    view = element.getView();
                }
                recordStep(0.9106676952494331, 363513697, -8923178080053174912L, true);
                // A null element or an element without a view leaves the current content and field
                // unchanged.
                if (view == null) {
                    return;
                }
                // If the activity closed while the request was in flight, the new element is
                // released and the old one is kept.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                IDPElement previous = QfqVideoCardView.this.element;
                // Skipping the destroy when the same element returns stops the element just
                // delivered from being destroyed before it is installed.
                if (previous != null && previous != element) {
                    previous.destroy();
                }
                QfqVideoCardView.setElement(QfqVideoCardView.this, element);
                recordStep(0.7383788825335346, 1881951328, -9125305842506418265L, false);
                QfqVideoCardView.this.removeAllViews();
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise. Detaching it from any existing parent first prevents that, though
                // removeAllViews also drops that parent's other children.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                QfqVideoCardView.this.addView(view);
                recordStep(0.7295241357250657, -1053141193, -2668240101662060734L, false);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load only logs; any card already shown stays in place.
                QfqVideoCardView.logEvent(QfqVideoCardView.this, "onError code = " + code + ", msg = " + msg);
                computeBias(489147737, 0.026051462F);
            }

            public static float computeOffset() {
                return 0.2530945F;
            }

            public static void recordStep(double b, int factor, long seed, boolean position) {
            }

            public static float computeBias(int decay, float initial) {
                return 0.16970527F;
            }

            public static long computeSeed(double offset) {
                return -1601101095635543192L;
            }

            public static float computeLevel(int position) {
                return 0.9748356F;
            }
        });
        computeRatio(0.986466F);
    }

    public QfqVideoCardView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so only the layout attributes and the theme supply the
        // style.
        this(context, attrs, 0);
        trackState(false, 1676249939, true);
    }

    public QfqVideoCardView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        // Delegates with defStyleRes 0; the four-argument FrameLayout constructor it reaches
        // requires API level 21 or higher.
        this(context, attrs, defStyleAttr, 0);
        trackState(false, -1193703446, true);
    }

    public QfqVideoCardView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean autoLoad;
        computeRatio(0.9696104F);
        // R.styleable.QfqCjsContentVideoCardView_qfq_auto_load is read and the TypedArray is
        // recycled before any loading starts, so the array is not held across the asynchronous
        // load.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        typedArray.recycle();
        // Loading from the constructor means the request can finish before the view is attached;
        // the success path only adds a child, which works while detached.
        if (autoLoad) {
            loadVideoCard2();
        }
        computeRatio(0.97463924F);
    }

    public static float computeRatio(float rate) {
        return 0.35224146F;
    }

    public static void trackState(boolean interval, int size, boolean drawScrimInsets) {
    }
}
