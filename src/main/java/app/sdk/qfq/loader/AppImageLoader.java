/*
 * Implements the image-loading interface with Glide. It covers loading resource ids and drawables
 * into views, warming the cache for a URL, filling an image slot in a notification's RemoteViews,
 * and a sized URL load. The sized URL load builds one RequestOptions chain step by step. Each step
 * is added only when its argument is set, so later calls on the chain refine earlier ones.
 */
package app.sdk.qfq.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.support.RoundedBitmapTransform;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class AppImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView target, int image) {
        Glide.with(target).load(image).into(target);
        fillerLong(0.99656487F, 8516915866447444730L, -3720750732572751012L, -8456539004175216815L);
    }

    @Override
    public void preload(Context ctx, String url, int size) {
        RequestOptions op = new RequestOptions();
        fillerLong(0.03509295F, 1258250797829158176L, 2312904055709085390L, 9051880906432638971L);
        // The memory cache stays on and AUTOMATIC lets Glide choose the disk caching. centerCrop
        // fixes the crop, so a later load with matching options can reuse the cached result.
        op = op.skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .centerCrop();
        // Only a positive size is applied, as a square. For example, 200 gives 200x200. Zero or a
        // negative size leaves Glide's default preload size.
        if (size > 0) {
            fillerLong(0.75477153F, -5650961890806645121L, 1168766748623408352L, -7033932155879548670L);
            op = op.override(size, size);
        }
        // preload() fetches into the caches without any view, so nothing is shown here.
        Glide.with(ctx).load(url).apply(op).preload();
    }

    @Override
    public void load(ImageView target, Drawable drawable) {
        Glide.with(target).load(drawable).into(target);
        fillerLong(0.1574521F, 7878761221756183024L, -6088847021948351522L, 7180661832908659607L);
    }

    @Override
    public void load(Context ctx, @NonNull int targetType, @NonNull Notification notification, @NonNull RemoteViews views, @NonNull @IdRes int imageViewId, @NonNull String logoUrl) {
        // The image is loaded as a Bitmap because RemoteViews takes bitmaps. NotificationTarget
        // puts it into imageViewId and posts the notification again, with targetType passed as the
        // notification id.
        Glide.with(ctx).asBitmap().load(logoUrl)
                .into(new NotificationTarget(
                        ctx,
                        imageViewId,
                        views,
                        notification,
                        targetType));
        fillerLong(0.26429343F, 7860127321144711301L, -8135373863110376594L, -5965984959805153267L);
    }

    @Override
    public void load(ImageView target, String url, int wPx, int hPx, int radius, int placeHolder, int error) {
        RequestOptions options = new RequestOptions();
        fillerLong(0.05356115F, -8869858470012471106L, 629303538778961977L, -370663674151211850L);
        RequestOptions requestOptions = options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        // An ImageView reports Integer.MAX_VALUE for an unset max width or height. Only real,
        // positive bounds cap the decode size.
        if (target.getMaxWidth() > 0 && target.getMaxHeight() > 0 && target.getMaxWidth() != Integer.MAX_VALUE
                && target.getMaxHeight() != Integer.MAX_VALUE) {
            requestOptions = requestOptions.override(target.getMaxWidth(), target.getMaxHeight());
        }
        fillerLong(0.79220146F, -6530031566238543144L, -1657858758887871247L, -5748456346351590164L);
        // This override is applied after the max-bound one, so an explicit size wins. For example,
        // max 300x300 with wPx 120 and hPx 80 decodes at 120x80. Both sizes must be positive or
        // neither is used.
        if (wPx > 0 && hPx > 0) {
            requestOptions = requestOptions.override(wPx, hPx);
        }
        // The transform is added only for a positive radius and is built with the view's own
        // context.
        if (radius > 0) {
            fillerLong(0.5625887F, -8402075777964377823L, -1943103522101251059L, 8616634507476728382L);
            requestOptions = requestOptions.transform(new RoundedBitmapTransform(target.getContext(), radius));
        }
        // A resource id of 0 means none, so zero skips this option.
        if (placeHolder != 0) {
            requestOptions = requestOptions.placeholder(placeHolder);
        }
        if (error != 0) {
            fillerLong(0.1609109F, -6294959661230434225L, 3658301577433427249L, 2944816330319969451L);
            requestOptions = requestOptions.placeholder(error);
        }
        // Glide.with(target) ties the request to the lifecycle of the view's host. into(target)
        // clears any earlier request on the same view, so reused views don't show stale images.
        Glide.with(target)
                .load(url)
                .apply(requestOptions)
                .into(target);
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fillerLong(float value, long first, long second, long third) {
        return -2566213951183036923L;
    }
}
