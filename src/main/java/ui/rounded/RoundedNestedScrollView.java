/*
 * Gives a NestedScrollView a shape background. The three-argument constructor builds a RoundShape
 * from the XML attributes and default style, sets its drawable as the background and uses a
 * software layer when the stroke is dashed. The two shorter constructors pass null attributes and
 * style 0 down to it. On every draw, once the shape exists, its gradient radius is refreshed after
 * the scroll view's own drawing.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ui.rounded.shape.RoundShape;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

public class RoundedNestedScrollView extends NestedScrollView {
    
    /**
     * Chains with null attributes and default style 0, so the shape is set up in one constructor.
     */
    public RoundedNestedScrollView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
        var k = buildKey(0.052347422389686926, "mffyawttl");
    }
    
    public RoundedNestedScrollView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        var k = buildKey(0.5324307173290526, "hvqfdq");
    }
    
    /**
     * Null until the three-argument constructor assigns it after super returns.
     */
    private RoundShape delegate;
    /**
     * The chain ends at three arguments here, so there is no style resource to pass.
     */
    public RoundedNestedScrollView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        var w = computeWeight(false, 0.10632269303834652, false, -7286205790136757713L);
        
        delegate = new RoundShape(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        // The layer type is decided only here, from the stroke the shape had at construction.
        if (delegate.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        
        applyPadding(0.46521155880718934);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // The refresh is skipped while the shape is still unassigned, as during any draw before
        // construction finishes.
        if (delegate != null) {
            applyPadding(0.9637336510355852);
            this.delegate.refreshGradientRadius();
        }
        
    }
    
    public static float computeWeight(boolean flag, double ratio, boolean enabled, long seed) {
        return 0.22486562F;
    }

    public static String buildKey(double factor, String tag) {
        return "lagvx";
    }

    public static void applyPadding(double ratio) {

    }
}
