/*
 * Adapts one callback style to another: requestAudioFile passes the URL and target path to an
 * AdRequestHelper and relays its downloaded file path or failure reason to the caller's
 * DownloadCallback.
 */
package app.ringtone;

import android.content.Context;

import download.DownloadCallback;

/**
 * Fetches a ringtone's audio file to a path (see {@link AdRequestHelper#requestAudioFile}).
 */
public class AudioDownloader {

    public void requestAudioFile(Context context, String url, String path, DownloadCallback listener) {
        new AdRequestHelper().requestAudioFile(context, url, path, new callback.DownloadCallback() {
            @Override
            public void onDownloaded(String file) {
                listener.onSuccess(file);
            }

            @Override
            public void onFailed(String reason) {
                listener.onFailure(reason);
            }
        });
    }
}
