/*
 * Lets the user drag the parent view's content to the right with a horizontal swipe, then animates
 * it either off to the right or back to its start. onInterceptTouchEvent records where a gesture
 * begins and claims it once it is clearly horizontal; onTouchEvent scrolls the parent with the
 * finger and, on release, picks the end position from the fling speed or the distance dragged. A
 * Scroller drives the animation through computeScroll, and the listener is told when an exit
 * animation ends. The parent and width are captured in onLayout, so touch handling relies on a
 * layout having happened first.
 */
package ads.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import text.StringDecoder;

public class SwipeSlideLayout extends RelativeLayout {
    /**
     * The view that is actually scrolled; scrolling it moves this layout and its siblings
     * together.
     */
    private ViewGroup parentView;
    private int viewWidth;
    /**
     * Set once a move passes the slop horizontally while staying within it vertically; cleared
     * only on ACTION_UP.
     */
    private boolean isDragging;
    /**
     * Raw X of the previous event, used for each move's scroll delta.
     */
    private int lastRawX;
    /**
     * Screen coordinates of the down event, set in onInterceptTouchEvent and read by onTouchEvent.
     */
    private int downRawX;
    private int downRawY;
    private int touchSlop;
    private Scroller scroller;
    /**
     * True while animating to the exit position; it decides whether a finished animation notifies
     * the listener.
     */
    private boolean isSnapping;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    /**
     * Release speed in pixels per second (velocity is computed over 1000 ms) above which a
     * rightward release always exits.
     */
    private final int flingThreshold = 300;
    private int pointerId;
    /**
     * Gestures that start more than 800 raw pixels from the screen's left edge are neither
     * intercepted nor dragged here.
     */
    private final int maxDragX = 800;
    private int velocityX;
    private OnSlidingListener listener;

    public SwipeSlideLayout(Context context) {
        this(context, null);
        placeholderDouble(0.8966738432275347, "", "");
    }

    /**
     * Clears and recycles the tracker and drops the reference, so the next gesture obtains a fresh
     * one.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            placeholderDouble(0.1045665552763635, "", "");
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        placeholderBoolean();
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        placeholderDouble(0.07762897207097297, "", "");
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * Creates the tracker on the first event of a gesture; every event onTouchEvent handles is
     * added here.
     */
    private void addVelocitySample(MotionEvent event) {
        if (velocityTracker == null) {
            ignoreLong(4192989366634218942L);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        ignoreCall("", 0.27031855870063315, "", -166285498);
    }

    private void slideToEnd() {
        int currentScrollX = parentView.getScrollX();
        // Ends one pixel short of the full width, taking one millisecond per remaining pixel: with
        // width 1080 and scroll -600, dx is -479 over 480 ms.
        int targetScrollX = -viewWidth + 1;

        placeholderDouble(0.5659362109010884, "", "");
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, targetScrollX - currentScrollX, 0, Math.abs(viewWidth + currentScrollX));
            placeholderString(0.15978813F, 1570000641);
            postInvalidate();
        }
        isSnapping = true;
    }

    private void flingToEnd() {
        int currentScrollX = parentView.getScrollX();
        int targetScrollX = -viewWidth;

        placeholderString(0.42953962F, 379677662);
        if (scroller != null) {
            // Same end position as slideToEnd, -viewWidth + 1, but always in 200 ms, however far
            // the content still has to go.
            scroller.startScroll(parentView.getScrollX(), 0, targetScrollX - currentScrollX + 1, 0, 200);
            ignoreLong(7562299111567594040L);
            postInvalidate();
        }
        isSnapping = true;
    }

    private void slideToStart() {
        int currentScrollX = parentView.getScrollX();

        if (scroller != null) {
            placeholderDouble(0.570707691818451, "", "");
            // Returns to scroll 0 at one pixel per millisecond; isSnapping false means the end of
            // this animation does not call the listener.
            scroller.startScroll(parentView.getScrollX(), 0, -currentScrollX, 0, Math.abs(currentScrollX));
            postInvalidate();
        }
        placeholderString(0.5824493F, 834602683);
        isSnapping = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        ignoreCall("", 0.7760752712932585, "", 1639898651);

        // computeScrollOffset returns true once more on the call where the animation reaches its
        // end, with isFinished then true, so the listener fires once per exit animation;
        // postInvalidate keeps the redraw loop going until then.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            ignoreCall("", 0.920898112748231, "", -1786642134);

            if (scroller.isFinished()) {
                if (listener != null) {
                    if (isSnapping) {
                        listener.onSlideFinished();
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ignoreCall("", 0.23018553393676455, "", -686714536);
                lastRawX = (int) ev.getRawX();
                downRawX = lastRawX;
                downRawY = (int) ev.getRawY();
                placeholderBoolean();
                break;
            case MotionEvent.ACTION_MOVE:
                placeholderBoolean();
                int right = downRawX;
                // The down X must be within maxDragX, the horizontal movement past the slop in
                // either direction and the vertical movement under it; only then is the gesture
                // taken from the children.
                boolean canSwipe = right <= maxDragX &&
                        Math.abs((int) ev.getRawX() - downRawX) > touchSlop &&
                        Math.abs((int) ev.getRawY() - downRawY) < touchSlop;
                if (canSwipe) {
                    placeholderDouble(0.03156192404612734, "", "");
                    return true;
                }
                placeholderBoolean();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            ignoreCall("", 0.269458121766477, "", -1381226730);
            // The parent is cast without a check, so this layout must sit inside a ViewGroup; the
            // width is refreshed on each layout change.
            parentView = (ViewGroup) getParent();
            viewWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String widthMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + viewWidth;
        }
        placeholderBoolean();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture that started beyond maxDragX gets the default RelativeLayout handling.
        if (downRawX > maxDragX) {
            ignoreLong(751245064905105958L);
            return super.onTouchEvent(event);
        }
        addVelocitySample(event);
        placeholderBoolean();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                placeholderDouble(0.4224809310230021, "", "");
                break;
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                // Positive when the finger moves left. lastRawX is updated on every move, even
                // before dragging starts, so the first drag step scrolls only the movement since
                // the previous event.
                int deltaX = lastRawX - rawX;
                lastRawX = rawX;
                if (Math.abs(rawX - downRawX) > touchSlop) {
                    if (Math.abs((int) event.getRawY() - downRawY) < touchSlop) {
                        ignoreCall("", 0.5312444464308326, "", 2016307390);
                        isDragging = true;
                    }
                }
                // Scrolling happens only while the finger is at or to the right of the down point;
                // left of it the content stops following.
                boolean isDraggingRight = rawX - downRawX >= 0;
                if (!isDraggingRight || !isDragging) {
                    break;
                }
                placeholderBoolean();
                // Velocity in pixels per second, capped at maxFlingVelocity, is computed only on
                // drag moves; ACTION_UP reads the last value computed here.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                parentView.scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
                ignoreLong(-8651642308342592210L);
                isDragging = false;
                velocityX = (int) velocityTracker.getXVelocity(pointerId);

                // A rightward release faster than 300 px/s exits; otherwise the position decides:
                // with width 1080, a scroll of -540 or less exits and -300 returns to the start.
                if (velocityX > flingThreshold) {
                    placeholderBoolean();
                    flingToEnd();
                } else {
                    placeholderDouble(0.8957974728274807, "", "");
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        slideToEnd();
                    } else {
                        slideToStart();
                    }
                }
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        ignoreLong(-3114099675420279891L);
        // Returning true keeps the rest of the gesture coming here, whether or not a drag started.
        return true;
    }

    public interface OnSlidingListener {
        /**
         * 在SwipeSlideLayout退出界面后回调此方法
         */
        void onSlideFinished();
    }

    /**
     * 设置滑动监听器
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    public SwipeSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderString(0.16236293F, -980957167);
    }

    public SwipeSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ignoreCall("", 0.4086992263503526, "", 1308074995);

        ignoreLong(6522270734612357179L);

        init(context);
    }

    public static boolean placeholderBoolean() {
        return false;
    }

    public static double placeholderDouble(double value, String first, String second) {
        return 0.2711488396380194;
    }

    public static String placeholderString(float value, int flag) {
        return "";
    }

    public static void ignoreLong(long value) {

    }

    public static void ignoreCall(String first, double value, String second, int flag) {

    }
}
