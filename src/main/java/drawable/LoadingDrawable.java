/*
 * Draws the wrapped drawable rotated by an angle that a repeating ValueAnimator moves from 0 to
 * 360 degrees. Each animator update stores the angle and invalidates, and draw rotates the canvas
 * about the centre of the bounds. When the resource yields no drawable, every method that uses
 * image does nothing, and both intrinsic sizes are -1.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loading spinner: the given drawable turning round once a second while started.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final Drawable image;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float degrees;

    public LoadingDrawable(Resources resources, int drawableRes) {
        image = ResourcesCompat.getDrawable(resources, drawableRes, null);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the turning speed even, with no easing at each wrap from 360 back to
        // 0.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            degrees = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void start() {
        // The guard stops a second start, made while the image is turning, from restarting the
        // animator at 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves degrees at its last value, so the image stays drawn at that angle.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (image != null) {
            image.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (image == null) {
            return;
        }
        Rect b = getBounds();
        // Saving and then restoring to this count keeps the rotation from affecting anything drawn
        // afterwards.
        int save = canvas.save();
        canvas.rotate(degrees, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return image == null ? -1 : image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image == null ? -1 : image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (image != null) {
            image.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (image != null) {
            image.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
