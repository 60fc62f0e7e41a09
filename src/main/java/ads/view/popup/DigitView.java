/*
 * Draws the digit characters of the device model ID (from ModelInfo) as a horizontal row of
 * bitmaps, one per digit, tinted white. The constructor does all the work up front: it loads the
 * ten digit drawables, finds the tallest and widest, and turns the model string into a list of
 * bitmaps plus a total width. onMeasure then reports that precomputed size, and onDraw lays the
 * bitmaps out left to right, so the content is fixed once the view is constructed.
 */
package ads.view.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.drama.billionwatch.R;

import device.ModelInfo;

public class DigitView extends View {
    /**
     * Bitmaps in display order, one per digit character of the model ID; filled only in the
     * constructor.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    private int calWidth;
    private int calHeight;
    private final Rect drawRect = new Rect();
    private int maxDigitHeight;
    private int maxDigitWidth;
    private PorterDuffColorFilter colorFilter;

    public DigitView(Context context) {
        this(context, null);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[]{ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)};
        // The maxima cover all ten digits, not just those in the model ID, so the row height stays
        // the same whichever digits appear; null or non-bitmap drawables are skipped.
        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof BitmapDrawable) {
                maxDigitWidth = Math.max(maxDigitWidth, ((BitmapDrawable) drawable).getBitmap().getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, ((BitmapDrawable) drawable).getBitmap().getHeight());
            }
        }
        //得到控制View展示的
        String model = ModelInfo.getModelId();
        // The height is the tallest digit even when the model ID is empty, so an empty ID measures
        // as 0 wide by maxDigitHeight tall.
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(model)) {
            for (int i = 0; i < model.length(); i++) {
                char c = model.charAt(i);
                try {
                    // Non-digit characters make parseInt throw and are skipped by the catch. For
                    // example, "3a7" yields the bitmaps for 3 and 7, and calWidth becomes width(3)
                    // + width(7).
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // SRC_IN keeps each bitmap's alpha but replaces its colour with white, so every digit
        // draws as a white silhouette.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = 0;
        paint.setColorFilter(colorFilter);

        for (Bitmap bitmap : bitmaps) {
            // Centres each digit vertically in the row. With maxDigitHeight 40 and a 30-pixel
            // bitmap, top is (40 - 30) / 2 = 5.
            int top = (maxDigitHeight - bitmap.getHeight()) / 2;
            drawRect.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            // Digits sit edge to edge with no spacing, so the final left equals calWidth.
            left += bitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever size the parent's measure specs would allow; the view always takes
        // the size computed in the constructor.
        setMeasuredDimension(calWidth, calHeight);
    }
}
