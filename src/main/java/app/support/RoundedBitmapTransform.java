/*
 * A Glide transformation that first center-crops the image to the requested size and then redraws
 * it with rounded corners. The radius is given in dp and converted to pixels once at construction,
 * so the corners keep the same physical size across screen densities.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 给图片增加圆角
 */

public class RoundedBitmapTransform extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
    private final float cornerRadius;

    public RoundedBitmapTransform(Context context) {
        // Defaults to a 10 dp radius.
        this(context, 10);
    }

    private Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        //从bitmap pool拿资源，如果没有拿到，则新建一个
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //产生图片的shader
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        //抗锯齿
        paint.setAntiAlias(true);
        // The rect covers the whole bitmap, so the CLAMP shader maps source pixels one to one and
        // only the corners are cut away.
        RectF rect = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        //绘制圆角
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping happens first, so the rounding applies to the final outWidth by outHeight
        // bitmap rather than to the source.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Uses the pixel radius: 10 dp at density 3 gives 30, so the id ends in "30".
        return getClass().getName() + Math.round(cornerRadius);
    }

    public RoundedBitmapTransform(Context context, int cornerRadius) {
        this.cornerRadius = QfqDensityUtil.dip2px(context, cornerRadius);
    }
}
