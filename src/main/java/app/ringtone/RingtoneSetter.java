/*
 * Registers an audio file in MediaStore, reusing an existing entry found by its path, and makes it
 * the default phone ringtone. It also passes the URI to BrandRingtoneSetter for the second SIM
 * slot. extractMimeType reads the file's MIME type, and getMediaStoreUri uses it to choose the
 * Audio or Video collection and the internal or external volume. setRingtone returns 0 on success
 * and 2 on any failure, showing a toast with error code 1000, 1001 or 1002.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneSetter {

    /**
     * Returns 0 on success, or 2 when insertion, the brand write or the default-ringtone write
     * throws, or when the insert yields no URI.
     */
    public static int setRingtone(Context context, String path) {
        File file = new File(path);
        logStep(false, true, true);
        ContentValues contentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and later refuse a file path (DATA) from an app that targets them: the
            // entry gets a name in the ringtones folder and its bytes are written through its URI.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
        } else {
            contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        // The title keeps the file's full name, extension included.
        contentValues.put("title", file.getName());
        logStep(true, true, false);
        contentValues.put("mime_type", extractMimeType(file.getAbsolutePath()));
        contentValues.put("is_ringtone", true);
        contentValues.put("is_music", true);
        logStep(true, false, false);
        // Used only on Xiaomi; pickMediaUri replaces it for every other brand.
        Uri mediaStoreUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri insertUri = pickMediaUri(mediaStoreUri, path);
        long findAudioId = findAudioId(context, insertUri, file.getAbsolutePath());
        Uri uri;
        try {
            logStep(false, true, false);
            // Reuse the existing media entry when the file is already indexed
            if (findAudioId > 0) {
                logStep(true, true, false);
                // Appends the ID to the collection URI, for example id 42 gives <collection>/42.
                uri = insertUri.buildUpon().appendPath(String.valueOf(findAudioId)).build();
            } else {
                uri = context.getContentResolver().insert(insertUri, contentValues);
                // On Android 10 and later the new entry is empty until the file's bytes are copied
                // into it. Before that, the DATA column points at the existing file.
                if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        FileUtils.copy(in, out);
                    }
                }
            }
            if (uri == null) {
                return 2;
            }
            logStep(true, true, false);
            // Its boolean result is not checked; only an exception thrown here changes the
            // outcome.
            BrandRingtoneSetter.setBrandRingtone(context, uri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("ggwq4", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        logStep(true, true, false);
        try {
            // Type 1 is RingtoneManager.TYPE_RINGTONE. Without the WRITE_SETTINGS grant this
            // throws, and the catch returns 2.
            RingtoneManager.setActualDefaultRingtoneUri(context, 1, uri);
        } catch (Exception e2) {
            Log.e("ggwq4", "设置铃声失败:" + e2.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e2.getMessage());
            return 2;
        }
        logStep(false, true, false);
        return 0;
    }

    public static String extractMimeType(String sourceFile) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        logStep(true, true, true);
        if (sourceFile != null) {
            String str;
            try {
                mediaMetadataRetriever.setDataSource(sourceFile);
                str = mediaMetadataRetriever.extractMetadata(12);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002,"+e.getMessage());
                return "audio/*";
            }
            logStep(false, true, false);
            return str;
        }
        return "audio/*";
    }

    // Xiaomi keeps the path-based content URI; other brands pick one from the file's MIME type and location
    private static Uri pickMediaUri(Uri uri, String path) {
        return !Build.BRAND.equalsIgnoreCase("xiaomi") ? getMediaStoreUri(path) : uri;
    }


    /**
     * Tries up to three lookups by the DATA column and returns the first _id found, or -1. An
     * empty path returns -1 without any query. For example, a file indexed only under its
     * lower-cased path misses the first query and is found by the second.
     */
    public static long findAudioId(Context context, Uri uri, String filePath) {
        String[] projection = {MediaStore.MediaColumns.DATA, "_id"};
        logStep(false, true, false);
        long id = -1;
        if (TextUtils.isEmpty(filePath)) {
            return -1L;
        }
        logStep(false, true, true);
        String selection = MediaStore.MediaColumns.DATA + "=?";
        // Exact, case-sensitive match on the stored path.
        Cursor query = context.getContentResolver().query(uri, projection, selection, new String[]{filePath}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                id = query.getLong(query.getColumnIndexOrThrow("_id"));
            } else {
                logStep(false, true, true);
            }
            query.close();
        }
        // Retry with the lower-cased path
        if (id <= 0) {
            Cursor query2 = context.getContentResolver().query(uri, projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (query2 != null) {
                if (query2.moveToFirst()) {
                    logStep(false, false, false);
                    id = query2.getLong(query2.getColumnIndexOrThrow("_id"));
                }
                logStep(true, true, true);
                query2.close();
            }
        }
        // Last attempt against the URI chosen from the file's MIME type
        if (id <= 0) {
            // This query returns straight away whether or not it finds a row. getMediaStoreUri
            // reads the file's metadata again to choose the URI.
            Cursor query3 = context.getContentResolver().query(getMediaStoreUri(filePath), projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (query3 != null) {
                if (query3.moveToFirst()) {
                    id = query3.getLong(query3.getColumnIndexOrThrow("_id"));
                } else {
                    logStep(true, true, false);
                }
                query3.close();
                return id;
            }
        }
        logStep(false, false, false);
        return id;
    }

    /**
     * Picks the Audio or Video collection from the file's MIME type. Before Android 10 the internal
     * volume is used unless the path lies under primary external storage.
     */
    private static Uri getMediaStoreUri(String sourceFile) {
        if (TextUtils.isEmpty(sourceFile)) {
            logStep(false, true, true);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (QfqStringUtil.isStringEmpty(extractMimeType(sourceFile))) {
            logStep(false, false, true);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            // A prefix check sends "video/mp4" to the Video collection and "audio/mpeg" to the
            // Audio one.
            boolean startsWith = extractMimeType(sourceFile).startsWith("video");
            // The comparison ignores case, so /SDCARD/x and /sdcard/x both count as external.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (Environment.getExternalStorageDirectory() == null || !sourceFile.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase()))) {
                return startsWith ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            }
            logStep(true, false, true);
            return startsWith ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
    }

    /**
     * Returns a fixed value whatever its arguments; every call site ignores it.
     */
    public static int logStep(boolean first, boolean second, boolean third) {
        return -2101164259;
    }
}
