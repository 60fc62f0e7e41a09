package jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.ringtone.ui.RingtoneDownloadActivity;
import app.ringtone.ui.RingtoneListFragment;

/**
 * JavaScript interface ("KuYinExt") of the ringtone store page: the page hands over a ringtone
 * to download and set, and asks to leave the page.
 */
public class WebJsBridge {

    /**
     * Weak, so the web view holding this bridge doesn't keep a closed fragment alive.
     */
    private final WeakReference<RingtoneListFragment> fragmentRef;

    public WebJsBridge(RingtoneListFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /** Downloads the ringtone at url under name and sets it as the phone's ringtone. */
    @JavascriptInterface
    public void setRingtone(String url, String name) {
        Activity activity = activity();
        if (activity != null && !TextUtils.isEmpty(url)) {
            // An empty url does nothing; an empty name becomes "ringtone".
            RingtoneDownloadActivity.start(activity, url, TextUtils.isEmpty(name) ? "ringtone" : name);
        }
    }

    /** Closes the page's host when the page has nowhere to go back to. */
    @JavascriptInterface
    public void goBack() {
        Activity activity = activity();
        RingtoneListFragment fragment = fragmentRef.get();
        if (activity != null && fragment != null) {
            // Bridge calls arrive off the UI thread, so fragment and activity are touched on it.
            activity.runOnUiThread(() -> {
                // Back reaches the activity only when handleBack returns true.
                if (fragment.handleBack()) {
                    activity.onBackPressed();
                }
            });
        }
    }

    private Activity activity() {
        RingtoneListFragment fragment = fragmentRef.get();
        return fragment == null ? null : fragment.getActivity();
    }
}
