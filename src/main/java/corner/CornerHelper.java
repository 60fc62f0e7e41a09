/*
 * Rounds a view's corners by clipping its canvas to a rounded-rectangle path. The path is rebuilt
 * whenever the radii or the size change. The owning view calls updateBounds from layout, then
 * either draw, or preDraw and postDraw around drawing its children.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drama.billionwatch.R;

/**
 * Does the corner work of a rounded view: reads the radii from the pub_round_view attributes,
 * keeps the view's bounds and clips the canvas to the rounded outline.
 */
public class CornerHelper {

    private final View view;
    /**
     * Eight values, an x and y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, which is the layout Path.addRoundRect expects.
     */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    /**
     * -1 means no canvas save is pending.
     */
    private int saveCount = -1;

    public CornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // Each corner falls back to the shared radius, which itself defaults to 0. For example,
        // pubRadius 8dp with pubTopLeftRadius 0 leaves the top-left corner square and the other
        // three rounded at 8dp.
        float radius = a.getDimension(R.styleable.pub_round_view_pubRadius, 0);
        float topLeft = a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, radius);
        float topRight = a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, radius);
        float bottomRight = a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, radius);
        float bottomLeft = a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, radius);
        a.recycle();
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Clipping in onDraw needs the view to draw even without a background.
        view.setWillNotDraw(false);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        view.invalidate();
    }

    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Only the size is used, and the bounds sit at the origin because the canvas is in the
        // view's own coordinates.
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    /** Clips what the view draws next to the rounded outline. */
    public void draw(Canvas canvas) {
        // There is no clip before the first layout (empty bounds) or when every radius is 0, so
        // square views skip clipPath entirely.
        if (hasCorners()) {
            canvas.clipPath(path);
        }
    }

    /** Clips the children; pair with {@link #postDraw(Canvas)}. */
    public void preDraw(Canvas canvas) {
        saveCount = canvas.save();
        draw(canvas);
    }

    public void postDraw(Canvas canvas) {
        // Restores only after a matching preDraw, and resets to -1, so an extra postDraw does
        // nothing.
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        rebuildPath();
    }

    private void rebuildPath() {
        path.reset();
        // Before layout the bounds are empty and the path stays empty. Radii set early are applied
        // once updateBounds runs.
        if (!bounds.isEmpty()) {
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }

    private boolean hasCorners() {
        if (bounds.isEmpty()) {
            return false;
        }
        for (float r : radii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }
}
