/*
 * Parses the page's JSON on each show, builds a non-cancelable AlertDialog from it and keeps that
 * dialog in a field for dismiss. The positive button hands the video to AdLoaderFacade, and the
 * facade's response is mapped onto the dialog listener.
 */
package adloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import org.json.JSONObject;

import ad.nativeview.VideoCallback;
import app.ads.core.facade.AdLoaderFacade;

/**
 * The dialog before a video ad: the page's texts ("textInfo" preDesc/number/unit, or "text1" and
 * "text2") with the account's coins ("accountInfo"); its button plays the video of "adConfig"
 * (adType 5 fullscreen, else reward). Closed when the video is over or the user closes it; a
 * failed video is a dialog error.
 */
public class AccountDialog implements DialogAd {

    /**
     * Null until show builds a dialog, and null again after dismiss.
     */
    private AlertDialog dialog;

    /** The listener as the ad facade names it. */
    public interface DialogListener extends DialogAd.Listener {
    }

    @Override
    public void show(Activity activity, int style, String data, Listener listener) {
        // Checked first so that a finishing page gets an error instead of a dialog it could not
        // host.
        if (activity == null || activity.isFinishing()) {
            listener.onDialogError("activity gone");
            return;
        }
        JSONObject json;
        try {
            // Data that won't parse ends the show with an error before any dialog is built.
            json = new JSONObject(data);
        } catch (Exception e) {
            listener.onDialogError("bad dialog data");
            return;
        }
        JSONObject adConfig = json.optJSONObject("adConfig");
        String adCode = adConfig == null ? null : adConfig.optString("adCode");
        // With adConfig present but no adType, optInt yields 0, not the 4 used when adConfig is
        // absent.
        int adType = adConfig == null ? 4 : adConfig.optInt("adType");
        StringBuilder message = new StringBuilder();
        JSONObject textInfo = json.optJSONObject("textInfo");
        if (textInfo != null) {
            // For example preDesc "Get ", number 50 and unit " coins" give "Get 50 coins"; a
            // missing number appends 0.
            message.append(textInfo.optString("preDesc")).append(textInfo.optInt("number")).append(textInfo.optString("unit"));
        } else {
            message.append(json.optString("text1")).append('\n').append(json.optString("text2"));
        }
        JSONObject accountInfo = json.optJSONObject("accountInfo");
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.optString("accountDesc"))) {
            message.append('\n').append(accountInfo.optString("accountDesc"));
        }
        // setCancelable(false) means back presses and outside taps don't close it, so only the
        // buttons end it.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message.toString().trim())
                .setPositiveButton("看视频", (d, which) -> AdLoaderFacade.loadVideoByType(activity, adType, adCode,
                        new VideoCallback() {
                            @Override
                            public void onVideoSkip() {
                            }

                            @Override
                            public void onResponse(boolean success, String msg) {
                                // AlertDialog buttons dismiss the dialog on click, so it is
                                // already gone by now; this only reports the video's outcome.
                                if (success) {
                                    listener.onDialogClose();
                                } else {
                                    // A null message becomes a fixed text.
                                    listener.onDialogError(msg == null ? "video failed" : msg);
                                }
                            }
                        }))
                .setNegativeButton("关闭", (d, which) -> listener.onDialogClose())
                .setCancelable(false)
                .create();
        dialog.show();
    }

    @Override
    public void dismiss() {
        // Does nothing before show or on a second call; the field is cleared either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
