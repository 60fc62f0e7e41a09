/*
 * Sends a link either to the app's package-download service or to the system download manager,
 * chosen by the link's path. A null context or an empty link does nothing.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.common.core.service.ApkDownloadService;

/**
 * Downloads a file a web page offers: app packages go to the app's own download service (which
 * installs them), anything else to the system download manager.
 */
public final class FileDownloader {

    private FileDownloader() {
    }

    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path != null && path.toLowerCase().endsWith(".apk")) {
            Intent intent = new Intent(context, ApkDownloadService.class);
            // The service reads the link from the extra "appurl".
            intent.putExtra("appurl", url);
            context.startService(intent);
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves to the public Downloads folder under a name guessed from the link, with a
        // notification that stays after the download finishes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, null));
        manager.enqueue(request);
    }
}
