/*
 * Clips a view's drawing to a rounded rectangle for the view that owns it. The owner calls
 * onLayout from its layout pass to size the path, and wraps its own drawing between beforeDraw and
 * afterDraw. The path is rebuilt only on layout or on a new radius.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's drawing to a rounded rectangle; the radius comes from the layout's
 * corner_radius attribute or from setCornerRadius.
 */
public class AdRequestHelper {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public AdRequestHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, styleable);
            radius = a.getDimension(radiusIndex, 0f);
            a.recycle();
        }
    }

    /**
     * Saves even when no clip is applied, so the restore in afterDraw always has a matching save.
     * A radius of zero or less draws unclipped.
     */
    public void beforeDraw(Canvas canvas) {
        canvas.save();
        if (radius > 0f) {
            canvas.clipPath(path);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
