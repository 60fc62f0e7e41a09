// Stand-in for the vivo ad SDK's virtual-view engine: the TextView behind a text component, with
// a rounded border and the engine's (obfuscated) measure/layout entry points.
package com.vivo.advv.vaf.virtualview.view.text;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class NativeTextImp extends TextView {
    private final GradientDrawable shape = new GradientDrawable();
    private final float[] radii = new float[8];
    private int borderColor;
    private int borderWidth;

    public NativeTextImp(Context context) {
        super(context);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        applyBorder();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        applyBorder();
    }

    public void setBorderTopLeftRadius(int r) {
        setRadius(0, r);
    }

    public void setBorderTopRightRadius(int r) {
        setRadius(2, r);
    }

    public void setBorderBottomRightRadius(int r) {
        setRadius(4, r);
    }

    public void setBorderBottomLeftRadius(int r) {
        setRadius(6, r);
    }

    private void setRadius(int index, int r) {
        radii[index] = r;
        radii[index + 1] = r;
        shape.setCornerRadii(radii);
        setBackground(shape);
    }

    private void applyBorder() {
        shape.setStroke(borderWidth, borderColor);
        setBackground(shape);
    }

    /** Measures the view with the given specs. */
    public void ༀ(int widthMeasureSpec, int heightMeasureSpec) {
        measure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Lays the view out at the given bounds. */
    public void ɿ(int l, int t, int r, int b) {
        layout(l, t, r, b);
    }

    /** The engine's layout pass for this view. */
    public void ࡂ(boolean changed, int l, int t, int r, int b) {
        onLayout(changed, l, t, r, b);
    }

    /** Sets the minimum size. */
    public void 㷞(int width, int height) {
        setMinimumWidth(width);
        setMinimumHeight(height);
    }

    public int getComMeasuredWidth() {
        return getMeasuredWidth();
    }

    public int getComMeasuredHeight() {
        return getMeasuredHeight();
    }
}
