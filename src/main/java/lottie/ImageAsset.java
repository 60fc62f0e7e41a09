package lottie;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Data class representing the information needed to replace the image of an asset.
 */
public class ImageAsset {

  private final int width;
  private final int height;
  private final String id;
  private final String fileName;
  private final String dirName;
  /**
   * The only mutable field; it stays null until setBitmap is called and may be reset to null.
   */
  @Nullable private Bitmap bitmap;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ImageAsset(int width, int height, String id, String fileName, String dirName) {
    this.width = width;
    this.height = height;
    this.id = id;
    this.fileName = fileName;
    this.dirName = dirName;
  }

  public int getWidth() {
    return width;
  }

  public String getDirName() {
    return dirName;
  }

  public int getHeight() {
    return height;
  }

  public String getFileName() {
    return fileName;
  }

  public String getId() {
    return id;
  }

  @Nullable public Bitmap getBitmap() {
    return bitmap;
  }

  public void setBitmap(@Nullable Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /**
   * Also true when the file name is an inline base64 data URI.
   */
  public boolean hasBitmap() {
    // A data URI such as "data:image/png;base64,..." counts as having a bitmap; when bitmap is
    // null, fileName must be non-null or this throws.
    return bitmap != null || (
        fileName.startsWith("data:") &&
            fileName.indexOf("base64,") > 0
    );
  }
}
