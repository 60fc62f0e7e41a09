/*
 * Defines image cache results: a Bitmap cached for a URL, raw bytes saved to a cached File, or a
 * failure tied to an AdSlot2.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.io.File;

import app.ad.model.AdSlot2;

public interface ImageCacheListener {
    void onBitmapCached(String url, Bitmap bitmap);

    void onFailure(AdSlot2 adSlot);

    void onFileSaved(String url, byte[] data, File cachedFile);
}
