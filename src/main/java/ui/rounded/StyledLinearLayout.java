/*
 * Gives a LinearLayout a RoundShape background, unlike RoundedLinearLayout, which works through
 * CornerHelper. The four-argument constructor builds the shape from the attributes and default
 * style attribute. It sets the shape's drawable as the background and uses a software layer for a
 * dashed stroke. Each onDraw refreshes the shape's gradient radius after LinearLayout has drawn.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.rounded.shape.RoundShape;

public class StyledLinearLayout extends LinearLayout {
    
    /**
     * Chains with null attributes, default style 0 and style resource 0 into the four-argument
     * constructor.
     */
    public StyledLinearLayout(Context context) {
        this(context, null);
        var d = applyStyle(0.10351777F, "umngtdsn");
    }
    
    public StyledLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        var a = applyStyle(0.68775123F, "jhprgrufx");
    }
    
    public StyledLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public static double applyStyle(float ratio, String tag) {
        return 0.24601588007161668;
    }
    
    /**
     * Null until the four-argument constructor assigns it after super returns; onDraw checks for
     * this.
     */
    private RoundShape delegate;
    /**
     * defStyleRes reaches only LinearLayout; the shape reads context, attrs and defStyleAttr.
     */
    public StyledLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refresh();
        
        delegate = new RoundShape(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        if (delegate.hasDashedStroke()) {
            var b = applyStyle(0.11336017F, "eloqenknv");
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        refresh();
        
        // Skips the refresh while the shape is still unassigned.
        if (this.delegate == null) { return; }
        this.delegate.refreshGradientRadius();
    }
    
    public static void refresh() {
    
    }
}
