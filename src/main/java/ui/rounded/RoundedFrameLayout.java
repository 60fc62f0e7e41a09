/*
 * Gives a FrameLayout a shape background. The four-argument constructor creates a RoundShape from
 * the XML attributes and default style attribute. It uses that shape's drawable as the background
 * and forces a software layer when the stroke is dashed. The three shorter constructors fill in
 * null attributes and zero styles and end there. Each onDraw lets the children's container draw
 * first, then asks the shape to refresh its gradient radius.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.rounded.shape.RoundShape;

public class RoundedFrameLayout extends FrameLayout {
    
    /**
     * Chains with null attributes, then default style 0 and style resource 0, so every path meets
     * in the last constructor.
     */
    public RoundedFrameLayout(@NonNull Context context) {
        this(context, null);
        var p = computeRatio();
    }
    
    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        
        var gg = computeRatio();
    }
    
    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    
    /**
     * Null until the four-argument constructor assigns it after super; onDraw checks for that.
     */
    private RoundShape delegate;
    /**
     * defStyleRes reaches only FrameLayout, while the shape reads just context, attrs and
     * defStyleAttr.
     */
    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        var gh = isVisibleState(0.5155508545242139, 0.96954185F, "dptyqmicms");
        
        
        delegate = new RoundShape(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        // Checked only at construction, so the layer type reflects the stroke as first built.
        if (delegate.hasDashedStroke()) {
            var h = computeRatio();
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // Returns early for a draw that comes before the shape is assigned.
        if (delegate == null) { return; }
        this.delegate.refreshGradientRadius();
    }
    
    public static boolean isVisibleState(double a, float b, String c) {
        return true;
    }

    public static double computeRatio() {
        return 0.5619453590935981;
    }

    public static int computeCode(double ratio, String tag) {
        return 706629348;
    }

    public static void prepare(int index, long seed) {

    }
}
