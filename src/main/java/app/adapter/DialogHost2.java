/*
 * Mirrors DialogHost, except that the listener's result callback passes both a result and an extra
 * string.
 */
package app.adapter;

import android.app.Activity;

public interface DialogHost2 {

    interface DialogListener2 {
        void onDialogClose();

        void onDialogResult2(String result, String extra);
    }

    void dismissDialog2();

    void showDialog2(Activity activity, int type, String message, DialogListener2 dialogListener2);
}
