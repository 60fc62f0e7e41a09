/*
 * Contract for loading images into plain views or notification RemoteViews through the app's own
 * image stack. QfqImageUtil sends its view loads here whenever an image loader has been set.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/** The app's image loader as the framework sees it. */
public interface QfqImageLoader {

    void load(ImageView target, int resId);

    void load(ImageView target, Drawable drawable);

    /**
     * QfqImageUtil passes 0 for any size, radius, placeholder or error it was not given, so 0 here
     * means not set.
     */
    void load(ImageView target, String url, int widthPx, int heightPx, int radius, int placeholder, int error);

    void load(Context context, int targetType, Notification notification, RemoteViews views, int imageViewId, String url);

    void preload(Context context, String url, int size);
}
