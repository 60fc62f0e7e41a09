// Stand-in for the canvas view engine's drawn element (renamed in the app): size, paddings and a
// paint; attributes arrive as name-hash ids; drawing happens on the host view's canvas.
package widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import core.AdSourceItem;

public abstract class BaseView extends LoadOptions {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixels per template unit. */
    public final float scale;
    public int measuredWidth;
    public int measuredHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int backgroundColor = Color.TRANSPARENT;

    protected BaseView(AdSourceItem adItem, ViewNode node) {
        super(adItem, node);
        scale = adItem.getContext().getResources().getDisplayMetrics().density;
    }

    /** Back to the state of a fresh element, before it is reused. */
    public void reset() {
    }

    /** Draws again. */
    public void refresh() {
        if (node != null) {
            node.invalidate();
        }
    }

    /** Draws the background; elements draw their content over it. */
    public void drawContent(Canvas canvas) {
        if (backgroundColor != Color.TRANSPARENT) {
            int old = paint.getColor();
            paint.setColor(backgroundColor);
            canvas.drawRect(0, 0, measuredWidth, measuredHeight, paint);
            paint.setColor(old);
        }
    }

    /** A running animation's value. */
    public void onValueChanged(float value) {
    }

    public boolean setFloatAttribute(int key, float value) {
        return false;
    }

    public boolean setIntAttribute(int key, int value) {
        switch (key) {
            case -1332194002: // background
                backgroundColor = value;
                return true;
            case -806339567: // padding
                paddingLeft = paddingTop = paddingRight = paddingBottom = value;
                return true;
            default:
                return false;
        }
    }
}
