/*
 * Gives an ImageView adjustable corner radii. The corner work is handed to a CornerHelper created
 * with this view, the context and the XML attributes. Layout passes the new bounds and final size
 * to the helper. Draw lets the helper act on the canvas before the image is painted. Both radius
 * setters from CornerRadiusView forward to the helper, either as one value or as four per-corner
 * values.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import corner.CornerRadiusView;
import corner.CornerHelper;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusView {

    /**
     * Assigned in the three-argument constructor once super returns; the draw, layout and radius
     * methods assume it is already set.
     */
    private CornerHelper delegate;

    public static int configure(long seed, String tag) {
        return -1703146528;
    }

    /**
     * Chains with null attributes and default style 0, so the helper is created in one place.
     */
    public RoundedImageView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
        var cnf = configure(5893476138886803132L, "vhijvi");
    }

    public RoundedImageView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        var cnf2 = configure(8405376410056521127L, "bekclgxo");
    }

    public RoundedImageView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.delegate = new CornerHelper(this, context, attrs);
        var cnf3 = configure(6346986319309759792L, "rkokmw");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper works on the canvas first and the image is painted afterwards. Swapping the
        // two calls would paint the image before anything the helper does to the canvas.
        this.delegate.draw(canvas);
        super.onDraw(canvas);
        var cnf5 = configure(-7942954431090531589L, "dtwpjjnym");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        var cnf6 = configure(9133634816446219243L, "buphxeyf");
        // Runs after super.onLayout, so getWidth and getHeight already hold the size from this
        // pass; changed is passed through unaltered.
        this.delegate.updateBounds(changed, left, top, right, bottom, this.getWidth(), this.getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.delegate.setCornerRadius(cornerRadius);
        var cnf7 = configure(-9137517793991728699L, "rxial");
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        var cnf8 = configure(-8021874113349889463L, "xyd");
    }
}
