/*
 * Draws a fixed-size badge with rounded ends: four rows of small bitmaps spread over three lines,
 * an optional icon on the left, and a wrapped tip text centred vertically. The constructor loads
 * and shuffles the images once and stores the rows, so onDraw only lays them out, placing the
 * fourth row on the third line right after the third row. The tip text is read from the ad config
 * provider on every draw, with a fallback string when none is set.
 */
package ads.view.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drama.billionwatch.R;
import app.ads.model.AppConfig;
import app.ads.model.AdConfig;

import app.device.DisplayUtils;
import device.ModelInfo;

import text.StringDecoder;

import config.AdConfigProvider;

/**
 * 一个自定义View，用于绘制图片背景。
 */
public class ImageStripView extends View {
    /**
     * Four bitmap lists in draw order: two shuffled copies of the repeated image set, then the
     * images picked by the digits of the model id, then a shuffled copy of those. onDraw treats
     * indices 1 and 2 specially, so it relies on this order.
     */
    private final List<List<Bitmap>> rows;
    private final Paint paint;
    private final Rect destRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    /**
     * 50dp, more than half of the 67dp measured height, so the background's ends are fully
     * rounded.
     */
    private final int cornerRadius;
    /**
     * Stays null when the icon resource is not a BitmapDrawable; onDraw then skips the icon and
     * gives the text the full view width.
     */
    private Bitmap prohibitBitmap;
    /**
     * Largest width and height over the loaded images; onDraw reads only the height, to space the
     * three lines.
     */
    private int maxBitmapWidth;
    private int maxBitmapHeight;

    public ImageStripView(Context context) {
        this(context, null);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The background fills the whole view with the shared paint, which the constructor set to
        // FILL.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int leftOffset = DisplayUtils.dpToPx(getContext(), 25);
        int columnOffset = 0;
        int rowTop = 0;
        for (int i = 0; i < rows.size(); i++) {
            List<Bitmap> row = rows.get(i);
            int bitmapLeftOffset;
            // Rows 1 and 2 start a new line; the last row continues on the line of row 2.
            if (i == 1 || i == 2) {
                // Each new line moves down by the gap g = (height - 3 * maxBitmapHeight) / 2 plus
                // one image height, so three lines span the view: with height 201 and
                // maxBitmapHeight 50, g is 25 and the tops are 0, 75 and 150, the last line ending
                // at 200.
                rowTop += (getHeight() - (maxBitmapHeight * 3)) / 2 + maxBitmapHeight;
                if (i == 1) {
                    // Row 1 starts 10 px from the left instead of 25dp, so its images sit offset
                    // from those on the line above.
                    bitmapLeftOffset = 10;
                } else {
                    bitmapLeftOffset = leftOffset;
                }
                columnOffset = 0;
            } else {
                bitmapLeftOffset = leftOffset;
            }
            // For row 3, columnOffset holds the end x of row 2, so it starts one more leftOffset
            // to the right of where row 2 stopped.
            int currentBitmapLeftOffset = bitmapLeftOffset + columnOffset;
            for (Bitmap bitmap : row) {
                // A row stops once the next image would start past width minus twice the row's
                // start offset; the image drawn just before may still reach past that limit, and
                // the rest of the row is not drawn.
                if (currentBitmapLeftOffset > getWidth() - (2 * bitmapLeftOffset)) {
                    break;
                }
                // Each bitmap is drawn at its own pixel size, top-aligned on its line, with no
                // scaling.
                destRect.set(currentBitmapLeftOffset, rowTop,
                        currentBitmapLeftOffset + bitmap.getWidth(),
                        rowTop + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, destRect, null);
                currentBitmapLeftOffset += bitmap.getWidth();
            }

            // Only row 3 uses the sum, since rows 1 and 2 reset it to zero.
            columnOffset += currentBitmapLeftOffset;
        }

        int xOffset = (getWidth() - textBounds.width()) / 2;
        int maxTextWidth = getWidth();
        // With the icon, it sits 30 px from the left, centred vertically; the text starts 50 px
        // after its right edge and loses another 50 px on the right. A 60 px icon gives xOffset
        // 110 and maxTextWidth of width - 160.
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30,
                    (getHeight() - prohibitBitmap.getHeight()) / 2f,
                    null);
            xOffset = prohibitBitmap.getWidth() + 50;
            maxTextWidth -= prohibitBitmap.getWidth() + 50 + 50;
        }

        // save/restore undoes the translate below so anything drawn later is not shifted.
        canvas.save();
        String txt = null;
        // Read on every draw, so a changed config shows up on the next invalidate.
        AdConfig.AdConfigModel localConfig = AdConfigProvider.getInstance().getAdConfig();
        if (localConfig != null) {
            AppConfig appConfig = localConfig.getTemplate();
            txt = appConfig.getRewardVideoTips();
        }

        // No config, or an empty or null tip, falls back to a built-in string.
        if (TextUtils.isEmpty(txt)) {
            txt = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // StaticLayout wraps the text to maxTextWidth; its total height then centres the block
        // vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(txt, 0, txt.length(), textPaint,
                        maxTextWidth)
                .build();
        canvas.translate(xOffset, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view always asks for 246 x 67 dp, even when the
        // parent allows less.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = DisplayUtils.dpToPx(getContext(), 246);
        int desiredHeight = DisplayUtils.dpToPx(getContext(), 67);

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public ImageStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImageStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        // 17sp is converted with the display metrics, so it follows the user's font scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);        // 设置样式为填充

        // Exactly ten images; the model id parsing below indexes this array by a single digit 0-9,
        // so its length and order must match that.
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        List<Bitmap> bitmaps = new ArrayList<>();
        // Drawables that are not BitmapDrawable are skipped, so the set may hold fewer than ten.
        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }

        // ArrayList.addAll copies its argument before appending, so adding the list to itself
        // doubles it: ten images become twenty, then forty, before the shuffle.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);

        // Row 1 is a separately shuffled copy, so reshuffling it leaves row 0's order unchanged.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);

        // Each digit of the model id picks the image at that index: model id 4071 gives images 4,
        // 0, 7 and 1 in that order. Characters that Integer.parseInt rejects are dropped.
        String modelId = ModelInfo.getModelId();
        if (!TextUtils.isEmpty(modelId)) {
            bitmaps = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    int index = Integer.parseInt(String.valueOf(c));
                    Drawable drawable = drawables[index];
                    if (drawable instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                    // Characters that are not digits are skipped.
                }
            }
        }

        // When the model id is empty, bitmaps still refers to the row 1 list, so rows 1 and 2 are
        // the same list and row 3 is a reshuffle of it.
        rows.add(bitmaps);
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);

        // White text at 17sp; textPaint gets no other styling.
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    public static double placeholderDouble(boolean flag, int seed, long value) {
        return 0.9301356878976614;
    }

    public static float placeholderFloat() {
        return 0.5333947F;
    }

}
