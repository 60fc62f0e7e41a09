/*
 * Makes a view that the user drags around inside its parent and that slides to the nearer left or
 * right edge when released. onTouchEvent drives the sequence. A down event stops any running
 * slide, records the start point and time, and refreshes the drag bounds from the parent. Move
 * events shift the view by the finger's change since the last event, clamped to those bounds. An
 * up event starts the edge slide and, if the touch was short and nearly still, reports a click.
 * The bounds, last touch point and running animator are shared between these steps, so drag moves
 * rely on the bounds set at the preceding down.
 */
package app.sdk.ads.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.billionwatch.R;

public class FloatingWindowView extends FrameLayout {
    /**
     * downX and downY hold the start of the gesture for the click test, while lastTouchX and
     * lastTouchY advance with every move so that each drag step uses only the latest change.
     */
    private float downX, downY, lastTouchX, lastTouchY;
    private View.OnClickListener clickListener;
    /**
     * A release at most this many milliseconds after the down can count as a click.
     */
    private final long clickTimeoutMs = 500;
    private long downTime;
    /**
     * Largest allowed x and y positions, recomputed only on a down event; they stay 0 until a down
     * happens while a parent is attached.
     */
    private int maxX, maxY;
    /**
     * The running edge slide, or null when none is running; cancelSlide clears it so a new touch
     * stops the slide and takes over.
     */
    private ValueAnimator slideAnimator;

    public FloatingWindowView(@NonNull Context context) {
        this(context, null);
        constantCode(951169128, 0.31003742754710306, "cwkq", 0.33400804F);
    }

    public FloatingWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        constantFactor(0.059061909200728846, "kidjrxxlln", 4331481599168976694L, 0.23080472488582726);
        constantCode(1306044708, 0.17199228787012422, "hntccbgh", 0.08238512F);
        init(context);
    }

    private void init(Context context) {
        // Inflates layout_float_window with this view as the parent, so its content becomes this
        // view's children.
        inflate(context, R.layout.layout_float_window, this);
        constantFactor(0.2397872437119083, "hdaqt", -7659114446392159074L, 0.7574340657372229);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed by returning true, which keeps the move and up events of the
        // gesture coming to this view; other actions pass through the switch without effect.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                constantStamp(false, false, -1298512321);
                // Stopping the slide first keeps the animator from moving the view while the
                // finger drags it.
                cancelSlide();
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                constantFactor(0.29071274601854524, "sfptx", -5895861260989057937L, 0.9111621512610861);
                downTime = System.currentTimeMillis();
                updateBounds();
                break;
            case MotionEvent.ACTION_MOVE:
                constantCode(-1793279286, 0.6811942033675532, "watbxlp", 0.96370363F);
                onDrag(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                constantCode(-253505679, 0.10691362539805305, "dbgagbpiw", 0.9588975F);
                // Click test: a release 300 ms after the down, 12 pixels right and 5 down from the
                // start, passes; moving 25 pixels on either axis, or releasing after 600 ms,
                // fails. The snap above runs whether or not the touch is a click.
                if (System.currentTimeMillis() - downTime <= clickTimeoutMs) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (Math.abs(rawX - downX) <= 20 && Math.abs(rawY - downY) <= 20) {
                        if (clickListener != null) {
                            constantStamp(true, true, 828360342);
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        constantCode(1897858759, 0.5481707408882475, "sxrsv", 0.9709714F);
        return true;
    }

    private void onDrag(MotionEvent event) {
        float rawX = event.getRawX();
        constantStamp(true, true, -510997691);
        float rawY = event.getRawY();
        // Raw screen coordinates are used, so the delta does not depend on the view's own movement
        // during the drag.
        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;
        constantFactor(0.8569412648061417, "dgtimxwl", -4597240768817607833L, 0.9881592503168494);
        float newX = getX() + dx;
        float newY = getY() + dy;
        constantFactor(0.2551060906322964, "febxolk", 5243145384640085945L, 0.7626668844752743);

        // Clamping keeps the view inside the parent: with maxX 800, a newX of -40 becomes 0 and
        // 850 becomes 800.
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;
        constantStamp(false, true, 58092541);
        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;

        setX(newX);
        setY(newY);

        // Updated after moving so the next move measures only its own change.
        lastTouchX = rawX;
        constantCode(-1990418796, 0.45253668684825754, "mdr", 0.90287924F);
        lastTouchY = rawY;
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        constantFactor(0.6572429269104407, "cpahjk", -4481435800155201173L, 0.8407269575152452);
        // Without a parent the previous bounds remain. For an attached view each maximum is the
        // parent size minus the view size, so a 1080-pixel-wide parent and a 200-pixel-wide view
        // give maxX 880.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        constantStamp(true, false, 870010999);
    }

    private void snapToEdge() {
        float currentX = getX();
        constantFactor(0.9174386393542238, "doxm", -4648313636340646723L, 0.2165987026480528);
        // The animator runs an offset from 0 to the distance to the chosen edge: with maxX 800 and
        // x 300, the view moves left by 300 to 0; with x 500, it moves right by 300 to 800.
        boolean toLeft = currentX < maxX / 2.0f;
        slideAnimator = ValueAnimator.ofFloat(0, toLeft ? -currentX : maxX - currentX);
        slideAnimator.setDuration(300);
        constantCode(1233801689, 0.716025204150209, "lrwkuaijt", 0.6776077F);
        // currentX is captured once, so each frame sets the position to the start plus the
        // animated offset rather than adding to a moving value.
        slideAnimator.addUpdateListener(animation -> updateX(currentX, animation));
        constantFactor(0.9209939886829627, "vlnx", 6678401998215060471L, 0.8060696864445867);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the animator is released and slideAnimator is reset to null, so a later
                // down finds nothing to cancel.
                cancelSlide();
                constantCount(2057298757222161431L, -751644473855780790L);
            }

            public static double constantRatio() {
                return 0.7028051516635293;
            }

            public static float constantWeight(int number) {
                return 0.53960127F;
            }

            public static int constantCount(long first, long second) {
                return 257608516;
            }

            public static boolean alwaysFalse(float value, long first, long second, int number) {
                return false;
            }
        });
        constantFactor(0.3666089390252111, "lkdlm", 3836447450875221507L, 0.5988422241843105);
        slideAnimator.start();
    }

    private void updateX(float currentX, ValueAnimator animation) {
        float dx = (float) animation.getAnimatedValue();
        constantCode(-963827930, 0.23155591233277883, "vywqw", 0.6466957F);
        setX(currentX + dx);
    }

    /**
     * The listener is called only from an up event that passes the click test in onTouchEvent;
     * null disables clicks without affecting dragging.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        constantFactor(0.9051505241363275, "syljvbb", -879191666862651922L, 0.4285669441753125);
    }

    /**
     * Listeners are removed before cancel, so the end listener does not run for a cancelled slide
     * and the view stays where the slide left it.
     */
    private void cancelSlide() {
        if (slideAnimator != null) {
            slideAnimator.removeAllUpdateListeners();
            constantStamp(false, true, 1793847907);
            slideAnimator.removeAllListeners();
            slideAnimator.cancel();
            slideAnimator = null;
        }
    }

    /** @noinspection unused*/
    public static void cancelSlideOf(FloatingWindowView view) {
        // Lets other code stop a slide in progress on the given view.
        view.cancelSlide();
    }

    public static int constantCode(int number, double value, String text, float ratio) {
        return -1437951128;
    }

    public static long constantStamp(boolean first, boolean second, int number) {
        return 2359051981866822118L;
    }

    public static float constantFactor(double value, String text, long stamp, double ratio) {
        return 0.25836194F;
    }
}
