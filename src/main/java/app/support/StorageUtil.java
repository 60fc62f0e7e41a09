package app.support;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Free space of the app's storage for downloads. */
public final class StorageUtil {

    private StorageUtil() {
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes where the app's external files live; 0 when that storage is missing. */
    public static long getExternalFreeSpace(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is not available.
        return dir == null ? 0 : freeBytes(dir);
    }

    public static long getInternalFreeSpace() {
        return freeBytes(Environment.getDataDirectory());
    }

    private static long freeBytes(File dir) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
