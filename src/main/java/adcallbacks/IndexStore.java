package adcallbacks;

import android.app.Activity;

/**
 * A popup of the ad layer: shown for a page with a style and the popup's data, answering with the
 * button the user chose or with a close; released when its page goes.
 */
public interface IndexStore {

    void show(Activity activity, int style, String data, Callback listener);

    /**
     * Call when the page goes, so the popup does not outlive it.
     */
    void release();

    interface Callback {
        void onDialogClose();

        /** The user chose a button: the popup's id (channel) and the button's result. */
        void onChoice(String channel, String result);
    }

    /** A callback that names the choice a button click. */
    interface DialogListener extends Callback {
        void onDialogButtonClick(String channel, String result);

        @Override
        default void onChoice(String channel, String result) {
            // Routes every choice to the button-click method, so implementers override only that
            // one.
            onDialogButtonClick(channel, result);
        }
    }
}
