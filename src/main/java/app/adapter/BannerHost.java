/*
 * Defines a host that attaches a banner to a ViewGroup container with a BannerListener2, detaches
 * it using the same container and listener, and releases it through destroy.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerHost {

    interface BannerListener2 {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow(String info, String extra);

        @MainThread
        void onError(int code, String message);

        void onSkip();

        void onTimeout();
    }

    void attachView(ViewGroup container, @NonNull BannerListener2 bannerListener2, boolean flag);

    void destroy();

    void detachView(ViewGroup container, @NonNull BannerListener2 bannerListener2);
}
