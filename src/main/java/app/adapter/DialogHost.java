/*
 * Defines a dialog shown over an Activity with a type and a message; its listener receives a
 * string result or a close, and dismissDialog hides it.
 */
package app.adapter;

import android.app.Activity;

public interface DialogHost {

    interface DialogListener {
        void onDialogClose();

        void onDialogResult(String result);
    }

    void dismissDialog();

    void showDialog(Activity activity, int type, String message, DialogListener dialogListener);
}
