// Stand-in for the virtual-view engine's text view base (renamed in the app): the text attributes
// of a template element (text, colour, size, style, gravity, lines, ellipsis).
package vaf.text;

import android.graphics.Color;

import adsource.AdSourceItem;
import virtualview.LoadOptions;
import virtualview.ViewNode;

public abstract class BaseComponent extends LoadOptions {
    public String text;
    public int textColor = Color.BLACK;
    /** In template units (dp). */
    public float textSize = 20;
    /** Bits: 1 bold, 2 bold italic, 4 underline, 8 strike-through. */
    public int paintFlags;
    public int maxLines = -1;
    /** Index into TextUtils.TruncateAt, -1 for none. */
    public int ellipsizeIndex = -1;
    /** Bits: 1 left, 2 right, 4 centre horizontally, 8 top, 0x10 bottom, 0x20 centre vertically. */
    public int gravity = 1 | 8;

    protected BaseComponent(AdSourceItem adSourceItem, ViewNode viewNode) {
        super(adSourceItem, viewNode);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    @Override
    public boolean setStringAttr(int id, String value) {
        if (super.setStringAttr(id, value)) {
            return true;
        }
        if (id == 3556653) { // text
            setText(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean setIntAttr(int id, int value) {
        if (super.setIntAttr(id, value)) {
            return true;
        }
        switch (id) {
            case -1063571914: // textColor
                setTextColor(value);
                return true;
            case -1048634236: // textStyle
                paintFlags = value;
                return true;
            case 280523342: // gravity
                gravity = value;
                return true;
            case 102977279: // lines
                maxLines = value;
                return true;
            case 1554823821: // ellipsize
                ellipsizeIndex = value;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setFloatAttr(int id, float value) {
        if (super.setFloatAttr(id, value)) {
            return true;
        }
        if (id == -1003668786) { // textSize
            textSize = value;
            return true;
        }
        return false;
    }

    @Override
    public boolean setCommonIntAttr(int id, int value) {
        if (super.setCommonIntAttr(id, value)) {
            return true;
        }
        if (id == -1003668786) { // textSize
            textSize = value;
            return true;
        }
        return false;
    }
}
