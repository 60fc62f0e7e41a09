/*
 * Gives a LinearLayout adjustable corner radii through a CornerHelper built from this view, the
 * context and the XML attributes. Layout hands the helper the new bounds and size. onDraw lets the
 * helper work before the layout's own drawing. dispatchDraw brackets the drawing of the children
 * between the helper's preDraw and postDraw calls. The two radius setters required by
 * CornerRadiusView forward to the helper unchanged.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.CornerRadiusView;
import corner.CornerHelper;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusView {

    /**
     * Assigned in the four-argument constructor; layout, both draw hooks and the radius setters
     * use it.
     */
    private CornerHelper delegate;
    public static String initView() {
        return "yghbw";
    }


    /**
     * Chains with null attributes, then default style 0 and style resource 0, ending in the
     * four-argument constructor.
     */
    public RoundedLinearLayout(Context context) {
        this(context, null);
        this.initView();
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        this.computeRadius();
    }

    public static double computeRadius() {
        return 0.46729404111937856;
    }



    /**
     * Style arguments reach only LinearLayout; the helper is given the view, context and attrs,
     * not defStyleAttr or defStyleRes.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRadius();
        this.delegate = new CornerHelper(this,context, attrs);
    }



    public static double computeScale(boolean flag, long seed, double ratio) {
        return 0.306283679493182;
    }

    public static long computeOffset(boolean flag, double amount, boolean enabled, int index) {
        return -6998640775926179607L;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        var d = computeScale(true, -1621976141542177318L, 0.3833927480662378);
        // Called after super.onLayout, so the width and height passed are the ones just laid out.
        delegate.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
        this.initView();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper draws before LinearLayout's own onDraw, which paints the dividers when they
        // are set.
        delegate.draw(canvas);
        var e = computeOffset(true, 0.6539571738713437, true, -95100122);
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are painted inside super.dispatchDraw, so preDraw must stay before it and
        // postDraw after it. Moving either call would leave the children outside the bracket.
        delegate.preDraw(canvas);
        var color = computeScale(true, -4762568449092093465L, 0.11458034202187528);
        super.dispatchDraw(canvas);
        delegate.postDraw(canvas);
    }
}
