/*
 * Gives a RelativeLayout a shape background. The four-argument constructor creates a RoundShape
 * from the attributes and default style attribute, installs its drawable as the background and
 * uses a software layer when the stroke is dashed. onDraw then refreshes the shape's gradient
 * radius on every pass.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ui.rounded.shape.RoundShape;

public class RoundedRelativeLayout extends RelativeLayout {
    
    /**
     * Chains with null attributes, default style 0 and style resource 0 into the four-argument
     * constructor.
     */
    public RoundedRelativeLayout(Context context) {
        this(context, null);
    }
    
    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        var ghi = isReady();
    }
    
    private RoundShape delegate;
    /**
     * defStyleRes goes only to RelativeLayout; the shape is built without it.
     */
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        var e = isReady();

        delegate = new RoundShape(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        if (delegate.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        var f = isReady();
        
        // Guards draws that occur before the shape has been assigned.
        if (delegate == null) { return; }
        delegate.refreshGradientRadius();
    }
    
    public static boolean isReady() { return false; }

    public static void adjust(float amount, double multiplier) {

    }
}
