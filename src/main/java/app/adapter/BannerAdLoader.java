/*
 * Defines a banner loader that accepts one non-null BannerListener for click, show, dismiss and
 * error events, all marked for the main thread.
 */
package app.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    interface BannerListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }

    void bindListener(@NonNull BannerListener bannerListener);
}
