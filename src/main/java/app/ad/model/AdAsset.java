/*
 * Mutable holder grouping an ad slot item with a file, byte data and a bitmap.
 */
package app.ad.model;

import android.graphics.Bitmap;

import java.io.File;

public class AdAsset {
    public File file;
    public byte[] data;
    public AdSlot2 item;
    public Bitmap bitmap;
}
