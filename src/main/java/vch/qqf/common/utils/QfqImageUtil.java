/*
 * Routes image loads to the app loader set by init. When no loader is set, it builds Glide request
 * options from the size, corner radius and placeholder or error resources instead. The public
 * overloads fill missing arguments with 0, which the private load reads as skip this option.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads images into views through the app's loader set by {@link #init}, or through Glide when none
 * is set. Sizes and radius are px; 0 means not set.
 */
public final class QfqImageUtil {

    private static volatile QfqImageLoader loader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int radius) {
        load(view, url, width, height, radius, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        load(view, url, width, height, 0, placeholder, error);
    }

    private static void load(ImageView view, String url, int width, int height, int radius, int placeholder,
                             int error) {
        if (view == null) {
            return;
        }
        // Reads the volatile field once, so a concurrent init cannot swap the loader between the
        // null check and the call.
        QfqImageLoader imageLoader = loader;
        if (imageLoader != null) {
            imageLoader.load(view, url, width, height, radius, placeholder, error);
            return;
        }
        RequestOptions options = new RequestOptions();
        // Both sides must be positive to override the size. For example, width 200 with height 0
        // keeps Glide's own sizing.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (radius > 0) {
            // Applies CenterCrop first so the image fills the view, then rounds its corners by
            // radius px.
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        // 0 is never a valid resource id, so it means no placeholder here and no error image
        // below.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
