/*
 * A ConstraintLayout whose background is a RoundShape built from the same XML attributes as the
 * layout. Every constructor chains into the four-argument one. That constructor installs the
 * shape's drawable as the background and switches to a software layer when the stroke is dashed.
 * After each draw pass, the shape's gradient radius is refreshed.
 */
package app.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.rounded.shape.RoundShape;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

public class BackgroundConstraintLayout extends ConstraintLayout {

    private RoundShape background;

    public BackgroundConstraintLayout(@NonNull @ContextAnnotation Context context) {
        this(context, null);
    }

    public BackgroundConstraintLayout(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundConstraintLayout(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        // A default style resource of 0 means no fallback style resource.
        this(context, attrs, defStyleAttr, 0);
    }

    public BackgroundConstraintLayout(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The shape gets the attribute set and defStyleAttr, but not defStyleRes.
        background = new RoundShape(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());

        if (background.hasDashedStroke()) {
            // disable hardware acceleration
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shape is refreshed after the layout has drawn itself, on every draw pass.
        if (background != null) {
            background.refreshGradientRadius();
        }
    }
}
