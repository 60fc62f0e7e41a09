// Stand-in for the virtual-view engine's view base (renamed in the app): a view made from a
// template, whose attributes arrive as name-hash ids, measured and laid out by the engine.
package virtualview;

import android.graphics.Color;
import android.view.View;

import java.util.regex.Pattern;

import adsource.AdSourceItem;

public abstract class LoadOptions {
    /** An unresolved data-binding expression such as ${name} or @{name}. */
    public static final Pattern PATTERN = Pattern.compile("[$@]\\{[^}]*\\}");

    /** Makes a view of one template element. */
    public interface ComponentFactory {
        LoadOptions create(AdSourceItem adSourceItem, ViewNode viewNode);
    }

    /** Told about attribute values a view does not resolve itself. */
    public interface EventHandler {
        void onAttrChanged(LoadOptions view, int id, String value, int type);
    }

    /** Template sizes in dp. */
    public static final int SIZE_MODE_DP = 0;

    protected final AdSourceItem adSourceItem;
    protected final ViewNode viewNode;
    public final float density;
    public int sizeMode = SIZE_MODE_DP;
    /** Names of the attributes bound to data. */
    public String[] tags;
    public EventHandler eventHandler;
    public int backgroundColor = Color.TRANSPARENT;
    public int borderColor = Color.BLACK;
    public int borderWidth;
    public int borderTopLeftRadius;
    public int borderTopRightRadius;
    public int borderBottomLeftRadius;
    public int borderBottomRightRadius;

    protected LoadOptions(AdSourceItem adSourceItem, ViewNode viewNode) {
        this.adSourceItem = adSourceItem;
        this.viewNode = viewNode;
        this.eventHandler = viewNode;
        this.density = adSourceItem.getContext().getResources().getDisplayMetrics().density;
    }

    public abstract View getView();

    /** Pixels for a template size. */
    public int scaled(int value) {
        return Math.round(value * density);
    }

    public int scaled(float value) {
        return Math.round(value * density);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    public void layout(int l, int t, int r, int b) {
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public int getComMeasuredWidth() {
        return 0;
    }

    public int getComMeasuredHeight() {
        return 0;
    }

    public void setMinSize(int width, int height) {
    }

    /** Applies the stored attributes to the view; progress is the state of a running animation. */
    public void applyStyle(float progress) {
    }

    /** Called before the data is bound. */
    public void prepare() {
    }

    /** Checks the bound values; throws when one is unusable. */
    public void validate() {
    }

    public void setValue(Object value) {
    }

    public boolean setStringAttr(int id, String value) {
        if (value != null && PATTERN.matcher(value).find() && eventHandler != null) {
            eventHandler.onAttrChanged(this, id, value, 0);
            return true;
        }
        return false;
    }

    public boolean setIntAttr(int id, int value) {
        switch (id) {
            case -1332194002: // background
                backgroundColor = value;
                return true;
            case 722830999: // borderColor
                borderColor = value;
                return true;
            default:
                return false;
        }
    }

    public boolean setFloatAttr(int id, float value) {
        return false;
    }

    /** Sizes in template units. */
    public boolean setDimenAttr(int id, float value) {
        return setCommonIntAttr(id, Math.round(value));
    }

    /** Sizes in template units, turned into pixels. */
    public boolean setCommonIntAttr(int id, int value) {
        switch (id) {
            case 741115130: // borderWidth
                borderWidth = scaled(value);
                return true;
            case 1349188574: // borderRadius
                borderTopLeftRadius = borderTopRightRadius = borderBottomLeftRadius = borderBottomRightRadius = scaled(value);
                return true;
            default:
                return false;
        }
    }

    /** Sizes already in pixels. */
    public boolean setLayoutIntAttr(int id, int value) {
        return false;
    }
}
