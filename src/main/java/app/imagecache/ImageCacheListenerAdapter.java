/*
 * Implements every ImageCacheListener method with an empty body, so a subclass overrides only the
 * callbacks it needs; because the class is abstract, it must be subclassed before use.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.io.File;

import app.ad.model.AdSlot2;

public abstract class ImageCacheListenerAdapter implements ImageCacheListener {
    @Override // app.imagecache.ImageCacheListener
    public void onBitmapCached(String url, Bitmap bitmap) {
    }

    @Override // app.imagecache.ImageCacheListener
    public void onFailure(AdSlot2 adSlot) {
    }

    @Override // app.imagecache.ImageCacheListener
    public void onFileSaved(String url, byte[] data, File cachedFile) {
    }
}
