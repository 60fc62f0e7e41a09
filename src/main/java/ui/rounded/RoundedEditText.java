/*
 * Gives an EditText a shape background. The full constructor builds a RoundShape from the XML
 * attributes and default style and installs that shape's drawable as the view background. When the
 * shape reports a dashed stroke, the view switches to a software layer. The shorter constructors
 * all funnel into that one, and every onDraw asks the shape to refresh its gradient radius after
 * the text has been drawn.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ui.rounded.shape.RoundShape;

public class RoundedEditText extends AppCompatEditText {
    
    /**
     * Passes null attributes down the chain, so the shape is built from the context and default
     * style 0 alone.
     */
    public RoundedEditText(Context context) {
        this(context, null);
        var edg = describe(0.6143555817529732, 0.56391597F);
    }
    
    public RoundedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        var ghx = computeDelay(0.5818785384655799, 0.9577143914145247, 0.0884859F);
    }
    
    /**
     * Stays null until the three-argument constructor assigns it after super returns; onDraw
     * depends on that.
     */
    private RoundShape delegate;
    public RoundedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        var ywo = describe(0.5455348863429215, 0.9194011F);
        
        this.delegate = new RoundShape(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        // The layer type is chosen only here, once, from the stroke the shape was built with.
        if (this.delegate.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        
        var cym = describe(0.4148288794698476, 0.7161495F);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        var ghi = computeDelay(0.7431723512042043, 0.6373317312657535, 0.31122488F);
        
        // Skips the refresh for any draw that arrives before the constructor has assigned the
        // shape.
        if (this.delegate == null) { return; }
        this.delegate.refreshGradientRadius();
    }

    public static String describe(double ratio, float scale) {
        return "gnigbmslkg";
    }

    public static float scaleValue(float ratio, float scale) {
        return 0.5109996F;
    }

    public static long computeId(double ratio, boolean flag, int index) {
        return 9082998146713624716L;
    }

    public static long computeDelay(double a, double b, float c) {
        return -8694139614591369633L;
    }
}
