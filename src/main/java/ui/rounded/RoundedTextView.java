/*
 * Gives a TextView a shape background. The three-argument constructor builds a RoundShape from the
 * XML attributes and default style and sets the shape's drawable as the background. When the
 * stroke is dashed, it switches the view to a software layer. The shorter constructors pass null
 * attributes and style 0 into it, and onDraw refreshes the shape's gradient radius after the text
 * is drawn.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ui.rounded.shape.RoundShape;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

public class RoundedTextView extends AppCompatTextView {
    
    public static double computeSpacing() {
        return 0.6820581170598083;
    }
    /**
     * Chains with null attributes, then default style 0, so only one constructor builds the shape.
     */
    public RoundedTextView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
        var p = computeSpacing();
    }
    
    public RoundedTextView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        var gh = computeSpacing();
    }
    
    /**
     * Null until the three-argument constructor assigns it, after super has returned.
     */
    private RoundShape delegate;
    public RoundedTextView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        var g = computeSpacing();
        
        delegate = new RoundShape(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        // Decided once at construction from the shape's stroke; later draws do not revisit the
        // layer type.
        if (this.delegate.hasDashedStroke()) {
            var b = computeSpacing();
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        var c = computeSpacing();
        
        // Returns early for any draw that happens before the shape is assigned.
        if (delegate == null) { return; }
        this.delegate.refreshGradientRadius();
    }
}
