/*
 * Moves this view back and forth inside a rectangle, by default its parent's visible bounds, along
 * sloped straight lines. Showing it through setVisibility(VISIBLE) or initPosition places it at
 * the top-right corner or at a random spot. startEdgeAnimation then runs one horizontal segment
 * toward the opposite side, while onAnimationUpdate derives Y from a random slope. The end of each
 * segment starts the next one; reaching the bottom or top cancels the segment early, so the next
 * one begins with the vertical direction reversed. Hiding, detaching or stopAnimation ends the
 * chain, and a bound Lifecycle pauses and resumes it.
 */
package ui.widget.edgefloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class FloatingView extends RelativeLayout {
    private ValueAnimator moveAnimator;
    private final Random random = new Random();
    private int startY; // 开始时Y
    private int currentX; // 每次移动的开始X
    private int targetX; // 每次移动的结束X
    private int slopeDegrees = 60; // 坡度（角度）
    private long maxDuration = 5000; // 最长移动时间 5秒。
    /**
     * Area the view moves in; empty until setMovingRange or the first show copies the parent's
     * visible rect, and not recomputed while it is non-empty.
     */
    private final Rect movingRange = new Rect();
    private boolean atRightEdge; // 是否位于右边界
    /**
     * True while the segment climbs toward the top; onAnimationUpdate flips it at the bottom or
     * top.
     */
    private boolean atBottom; // 是否位于底部
    private boolean stopped; // 是否已经停止
    /**
     * Lets initPosition run one show sequence per visible period; stopAnimation clears it.
     */
    private boolean positioned; // 是否已经定位

    private LifecycleObserver lifecycleObserver;

    public FloatingView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Raises the view above its siblings by elevation.
        setTranslationZ(10);
    }

    /**
     * 计算本段移动的起点X与目标X
     */
    private void calcHorizontalTarget() {
        // The side is decided only when X is exactly 0 or exactly right minus width. At any other
        // X the previous atRightEdge is kept, so after a segment cut short at the bottom the view
        // keeps heading the same way.
        int width = getWidth();
        float x = getX();
        if (x == 0){
            atRightEdge = false;
        }
        if(x == (movingRange.right - width)){
            atRightEdge = true;
        }

        currentX = (int) x;
        // 朝另一侧边界移动
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }


    /**
     * 随机放
     */
    private void placeRandomly() {
        int width = getWidth();
        int height = getHeight();

        // nextInt needs a positive bound, hence the checks; for example, right 1080 and width 200
        // give an X from left to left + 879. On an axis where the view does not fit, its position
        // stays unchanged.
        int maxSpareWidth = movingRange.right - width;
        int maxSpareHeight = movingRange.bottom - height;
        if (maxSpareWidth > 0) {
            int x = random.nextInt(maxSpareWidth) + movingRange.left;
            setX(x);
        }
        if (maxSpareHeight > 0) {
            int y = random.nextInt(maxSpareHeight) + movingRange.top;
            setY(y);
        }
    }


    /**
     * 更新位置
     *
     * @param range 总移动距离
     * @param valueAnimator 变化率用
     */
    private void onAnimationUpdate(int range, ValueAnimator valueAnimator) {
        // Right-to-left distance is range minus X, which equals the distance travelled when
        // movingRange.left is 0. The vertical offset is distance divided by tan(slope): 300 px at
        // 45 degrees moves 300 px vertically, and at 60 degrees about 173 px.
        int curX = (int) valueAnimator.getAnimatedValue();
        setX(curX);

        int distance = atRightEdge?(range - curX):(curX - currentX);
        // 根据比值，计算Y
        // 所谓比值，因为 tan(a) = Y / X
        // tan(a)是开始设定的坡度值，X是上面的distance
        int curY = atBottom?(int)(startY - distance / Math.tan(Math.toRadians(slopeDegrees))):(int)(startY + distance / Math.tan(Math.toRadians(slopeDegrees)));
        setY(curY);
        // Cancelling fires onAnimationEnd, which starts a new segment from here with the reversed
        // vertical direction and a new slope.
        if (!atBottom && curY >= (movingRange.bottom - getHeight())) {
            atBottom = true;
            moveAnimator.cancel();  // 去底后重新开始
        }
        if (atBottom && curY <= 0) { // 往下走走到顶部直接回头
            atBottom = false;
            moveAnimator.cancel();
        }
    }

    /**
     * 开始边缘移动
     */
    private void startEdgeAnimation() {
        // Does nothing unless the range is larger than the view on both axes, so a view that fills
        // its area stays still.
        if ((movingRange.width() > getWidth() && movingRange.height() > getHeight())) {
            if (moveAnimator != null) {
                // Listeners are removed before cancelling, so the old end callback cannot chain a
                // second segment next to the new one.
                moveAnimator.removeAllListeners();
                if (moveAnimator.isRunning()) {
                    moveAnimator.cancel();
                }
                moveAnimator = null;
            }
            // 1.更新 startY 值
            startY = (int) getY();
            // 2.确定角度 （坡度）
            slopeDegrees = random.nextInt(40) + 30;
            // 3.更新当前X与目标X
            calcHorizontalTarget();

            // 4.开始单段移动
            moveAnimator = ObjectAnimator.ofInt(currentX, targetX);
            // 4.1.计算总移动距离
            int totalDistance = Math.abs(currentX - targetX);
            // 4.2.根据移动距离设置动画时间
            // 这里控制移动速度，主要在这里
            moveAnimator.setDuration((long) (totalDistance / 0.05 * 0.3));

            // 5.启动单段移动
            moveAnimator.setInterpolator(new LinearInterpolator());
            // The duration set above is 6 ms per pixel (distance / 0.05 * 0.3); for example, 500
            // px takes 3000 ms.
            moveAnimator.addUpdateListener(animation -> onAnimationUpdate(totalDistance, animation));
            // 5.1.结束时：如果已停止，重置定位标记；否则重新开始移动。
            moveAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isStopped(FloatingView.this)) {
                        setPositioned(FloatingView.this, false);

                    } else {
                        // Starts the next segment at once from the current position.
                        restartMoving(FloatingView.this);
                    }
                }
            });
            moveAnimator.start();
        }
    }

    /**
     * Static helpers that let the anonymous listeners reach the instance's state and methods.
     */
    public static boolean isStopped(FloatingView floatingView) {
        return floatingView.stopped;
    }

    public static boolean setPositioned(FloatingView floatingView, boolean positioned) {
        return floatingView.positioned = positioned;
    }

    public static void restartMoving(FloatingView floatingView) {
        floatingView.startEdgeAnimation();
    }

    public static void showFromListener(FloatingView floatingView, boolean randomPosition) {
        floatingView.show(randomPosition);
    }


    /**
     * The top-right start makes the first segment head left and downward.
     */
    private void moveToStartEdge() {
        int width = getWidth();
        int height = getHeight();

        int maxSpareWidth = movingRange.right - width;
        int maxSpareHeight = movingRange.bottom - height;
        if (maxSpareWidth > 0) {
            float x = movingRange.right - width;
            setX(x);
        }
        if (maxSpareHeight > 0) {
            float y = 0;
            setY(y);
        }
    }


    /**
     * Needs an attached ViewGroup parent.
     */
    private void ensureMovingRange() {
        // 1.范围为空时才更新
        if(movingRange.isEmpty()){
            ((ViewGroup)getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void show(boolean randomPosition) {
        // 2.确保范围
        ensureMovingRange();
        // 3.放到指定位置：随机，起点
        if (randomPosition) {
            // 确定
            placeRandomly();
        } else {
            moveToStartEdge();
        }
        // Re-enters initPosition, which returns at once because positioned is already true; it
        // also clears stopped before the segment starts.
        setVisibility(VISIBLE);
        // 4.开始走
        startEdgeAnimation();
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {
        if (moveAnimator != null && !moveAnimator.isPaused()) {
            moveAnimator.pause();
        }
    }

    /**
     * 恢复动画
     */
    public void resumeAnimation() {
        if (moveAnimator != null && moveAnimator.isPaused()) {
            moveAnimator.resume();
        }
    }

    /**
     * 是否在移动中
     */
    public boolean isAnimating() {
        return moveAnimator != null && moveAnimator.isRunning() && !moveAnimator.isPaused();
    }

    /**
     * 停止
     */
    public void stopAnimation() {
        // Listeners are removed before cancel so the end callback cannot start another segment.
        stopped = true;
        positioned = false;
        if (moveAnimator != null) {
            moveAnimator.removeAllListeners();
            moveAnimator.cancel();
            moveAnimator = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    /**
     * 绑定状态生命周期
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // The stored observer is removed from the lifecycle passed in, so binding the same
        // lifecycle twice replaces the observer instead of adding a second one.
        if (lifecycle != null) {  // lifecycle 可能为 null
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * 设置FloatingView的移动范围
     */
    public void setMovingRange(Rect movingRange) {
        // Null or empty rects are ignored, and the parent's visible rect is used instead.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    /**
     * 设置动画最大时长
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding stops movement and clears positioned. Showing runs initPosition(false), so a view
        // shown again restarts from the top-right corner.
        super.setVisibility(visibility);
        if(visibility != VISIBLE){
            stopAnimation();
        }else{
            stopped = false;
            initPosition(false);
        }
    }

    public void initPosition(boolean randomPosition) {
        // Returning here also ends the recursion through setVisibility.
        if(positioned){
            return;
        }
        positioned = true;
        stopped = false;
        if(randomPosition){
            // Keeps the view hidden until its random position has been chosen. Hiding clears
            // positioned, so it is set again.
            setVisibility(INVISIBLE);
            positioned = true;
        }
        // Without a range, sizes and parent bounds may not be known yet, so showing waits for the
        // next global layout; the listener removes itself so it fires only once.
        if(movingRange.isEmpty()){
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showFromListener(FloatingView.this,randomPosition);
                }
            });
            return;
        }
        show(randomPosition);
    }
}
