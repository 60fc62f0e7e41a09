/*
 * Defines a listener registry for ad lifecycle events: callers register an AdStateListener with a
 * boolean flag, and later unregister that same instance to stop receiving load, show, reward,
 * download and install events.
 */
package app.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdLoadListener {

    interface AdStateListener {
        void onAdFailed(int code, String message);

        @MainThread
        void onAdInfo(String info);

        void onAdShow(String info);

        void onAdVideoBarClick();

        void onDownloadFinished();

        @MainThread
        void onError(int code, String message);

        void onInstalled();

        void onRewardVerify();

        void onSkippedVideo();
    }

    void registerListener(@NonNull AdStateListener adStateListener, boolean flag);

    void unregisterListener(@NonNull AdStateListener adStateListener);
}
