/*
 * Draws a progress bar as a filled rectangle inside the padded area of the view's measured box.
 * The bar's width starts from a base pixel width set through attribute key -266541503. When
 * setProgress has given a positive target, it adds the fraction target/duration of the remaining
 * padded width. Each attribute setter first lets BaseView handle the key and only then checks its
 * own keys. reset clears the base, the target and the duration so a reused view starts empty.
 */
package progress;

import android.graphics.Canvas;
import android.graphics.Color;

import widget.LoadOptions;
import widget.ViewNode;
import widget.BaseView;

import units.FloatConverter;

public class ProgressBarView extends BaseView {
    private static final String TAG = "Progress_TMTEST";

    public static class ProgressBarFactory implements LoadOptions.Factory {
        @Override
        public widget.LoadOptions create(core.AdSourceItem adItem, ViewNode node) {
            return new ProgressBarView(adItem, node);
        }
    }

    public ProgressBarView(core.AdSourceItem adItem, ViewNode node) {
        super(adItem, node);
    }

    public static final int DEFAULT_MODE = 1;

    private int strokeWidth = 1;
    private int progress = 0;
    private int color = Color.BLUE;
    private int targetProgress = 0;
    private int duration = 0;

    /**
     * 初始化
     */
    @Override
    public void reset() {
        super.reset();
        // Clearing all three values makes drawContent skip the rectangle until new values arrive.
        progress = 0;
        targetProgress = 0;
        duration = 0;
    }

    public void setProgress(int targetProgress, int duration) {
        // Only a changed target stores the new duration and refreshes; calling again with the same
        // target but a new duration changes nothing.
        if (this.targetProgress != targetProgress) {
            this.targetProgress = targetProgress;
            this.duration = duration;
            refresh();
        }
    }

    @Override
    public void drawContent(Canvas polygonNode) {
        super.drawContent(polygonNode);
        int shaderWidth = progress;
        if (targetProgress > 0) {
            // Worked example: measuredWidth 300, base width 0, padding 10 on each side at scale 1,
            // target 50 and duration 100 give 0 + (300 - 0 - 10 - 10) * 50 / 100 = 140 pixels.
            shaderWidth = (int) (shaderWidth + (measuredWidth - shaderWidth - paddingLeft*scale - paddingRight*scale) * targetProgress / duration);
        }
        // Nothing is drawn while the width is zero or less, for example right after reset.
        if (shaderWidth > 0) {
            // The rectangle starts at the scaled left padding and extends right by the computed
            // width; vertically it runs from the scaled top padding to the bottom edge minus the
            // scaled bottom padding.
            float x1 = paddingLeft * scale;
            float y1 = paddingTop * scale;
            float x2 = x1 + shaderWidth;
            float y2 = measuredHeight - paddingBottom * scale;
            polygonNode.drawRect(x1, y1, x2, y2, paint);
        }
    }

    @Override
    public boolean setFloatAttribute(int key, float value) {
        // The base class claims keys first, and a true result means it already handled the key.
        boolean result = super.setFloatAttribute(key, value);
        if (result) {
            return result;
        }
        switch (key) {
            case -266541503:
                // Float form of the same key that setIntAttribute handles; both paths store the
                // base width through FloatConverter.
                progress = FloatConverter.convert(value);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void onValueChanged(float value) {
        super.onValueChanged(value);
    }

    @Override
    public boolean setIntAttribute(int key, int value) {
        boolean result = super.setIntAttribute(key, value);
        if (result) {
            return result;
        }
        switch (key) {
            case 3575610:
                this.strokeWidth = value;
                break;
            case 94842723:
                // The colour is kept and also pushed into the shared paint, so the next drawRect
                // uses it.
                this.color = value;
                paint.setColor(value);
                break;
            case -266541503:
                progress = FloatConverter.convert(value);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
