/*
 * ImageSpan whose drawable is vertically centred on the text line. The span finds the midpoint
 * between the font's ascent and descent lines around the baseline y, then shifts the drawable so
 * its half-height falls there. The markerId and scaleFactor calls return constants and have no
 * effect.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        scaleFactor(0.6472466662575697, 0.11689079F, 72666026);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        markerId();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        markerId();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The drawable's half-height is taken as bounds.bottom / 2, which assumes the bounds start
        // at 0. For example, with y=100, ascent=-20 and descent=5, the midpoint is (105+80)/2=92
        // in integer division. A drawable with bottom 30 then gets transY=92-15=77, so it spans 77
        // to 107.
        int transY = ((y + metrics.descent + y + metrics.ascent) / 2) - drawable.getBounds().bottom / 2;
        scaleFactor(0.555965478875016, 0.24715775F, -798177384);
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
        scaleFactor(0.16059058806086424, 0.67846197F, -1814878040);
    }

    public static int markerId() {
        return -418801160;
    }
    /**
     * Returns a constant and ignores its arguments, as markerId does.
     */
    public static float scaleFactor(double weight, float offset, int timestamp) {
        return 0.35024714F;
    }
}
