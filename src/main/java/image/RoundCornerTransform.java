/*
 * Rounds a bitmap's corners for Glide with a pixel radius fixed at construction. Glide's memory
 * and disk caches are keyed on that radius, so results for different radii are kept apart.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that rounds an image's corners by a radius given in dp. */
public class RoundCornerTransform extends BitmapTransformation {
    private static final byte[] ID = "image.RoundCornerTransform".getBytes(StandardCharsets.UTF_8);

    private final int radiusPx;

    public RoundCornerTransform(Context context, int radiusDp) {
        // Converts dp to pixels with the screen density and rounds, e.g. 8 dp at density 2.75
        // gives 22 px.
        radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The target width and height are ignored; only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return 31 * RoundCornerTransform.class.getName().hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The class id comes first, then the radius as four big-endian bytes, so disk entries
        // differ per pixel radius.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
