/*
 * Facade that forwards image loading, cache checks, bitmap application and result notification to
 * a pluggable ImageListener. Callers obtain an instance through create, install a listener with
 * setListener, then call the forwarding methods. Until a listener is set, every call is dropped
 * and hasCache reports false. LoadCallback carries results back to the caller, and the two NoOp
 * classes give empty implementations of both interfaces.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image.ImageSize;
import app.options.LoadOptions;

import java.io.File;

public class ImageLoader {
    private static final String TAG = "ImageLoader_TMTEST";

    private Context context;
    private ImageListener listener;

    private ImageLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // an activity alive.
        this.context = context.getApplicationContext();
    }

    public static ImageLoader create(Context context) {
        ImageLoader loader = new ImageLoader(context);
        return loader;
    }

    /**
     * Replaces any earlier listener; passing null turns the forwarding methods back into no-ops.
     */
    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public void loadImage(String target, ImageSize size, int width, int height) {
        if (this.listener != null) {
            this.listener.loadImage(target, size, width, height);
        }
    }

    public boolean hasCache(String key, LoadOptions options) {
        if (this.listener == null) {
            return false;
        }

        return this.listener.hasCache(key, options);
    }

    /**
     * Width is a float here, unlike the int sizes elsewhere, and is passed through unchanged.
     */
    public void applyBitmap(Bitmap image, LoadOptions options, float width, int height, LoadCallback callback) {
        if (this.listener != null) {
            this.listener.applyBitmap(image, options, width, height, callback);
        }
    }

    public void notifyLoadResult(boolean success, String key, LoadOptions options, int width, int height, LoadCallback callback) {
        if (this.listener != null) {
            this.listener.notifyLoadResult(success, key, options, width, height, callback);
        }
    }

    /**
     * Implemented by the image backend; each method mirrors one forwarding method on ImageLoader
     * and takes the same arguments.
     */
    public static interface ImageListener {
        void loadImage(String target, ImageSize size, int width, int height);
        boolean hasCache(String key, LoadOptions options);
        void applyBitmap(Bitmap image, LoadOptions options, float width, int height, LoadCallback callback);
        void notifyLoadResult(boolean success, String key, LoadOptions opts, int width, int height, LoadCallback callback);
    }

    /**
     * Passed through to the listener, which can report a result as a drawable, a bitmap, bytes
     * saved to a cache file, or a clear.
     */
    public static interface LoadCallback {
        void onDrawableLoaded(final Drawable drawable);
        void onBitmapLoaded(final Bitmap bitmap);
        void onFileSaved(byte[] bytes, File cacheFile);
        void onCleared();
    }

    /**
     * Listener that does nothing and reports no cached entry.
     */
    public static class NoOpImageListener implements ImageListener {

        @Override
        public void loadImage(String target, ImageSize size, int width, int height) {

        }

        @Override
        public boolean hasCache(String s, LoadOptions loadOptions) {
            return false;
        }

        @Override
        public void applyBitmap(Bitmap image, LoadOptions options, float width, int height, LoadCallback callback) {

        }

        @Override
        public void notifyLoadResult(boolean success, String key, LoadOptions opts, int width, int height, LoadCallback callback) {

        }
    }

    /**
     * Callback that ignores every result.
     */
    public static class NoOpLoadCallback implements LoadCallback {

        @Override
        public void onDrawableLoaded(Drawable drawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {

        }

        @Override
        public void onFileSaved(byte[] bytes, File cacheFile) {

        }

        @Override
        public void onCleared() {

        }
    }
}
