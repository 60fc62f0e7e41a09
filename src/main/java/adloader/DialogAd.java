package adloader;

import android.app.Activity;

/** A dialog that offers a video ad with the page's texts; closed once the video is over. */
public interface DialogAd {
    void show(Activity activity, int style, String data, Listener listener);

    void dismiss();

    interface Listener {
        void onDialogClose();

        /**
         * Why the dialog or its video could not complete.
         */
        void onDialogError(String msg);
    }
}
