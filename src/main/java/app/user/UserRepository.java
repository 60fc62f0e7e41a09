package app.user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;


import java.lang.ref.WeakReference;

import app.sdk.core.activity.CheckInDialog;
import app.support.WebPageNavigator;
import sdk.reward.core.model.AdConfig;
import sdk.reward.core.net.HttpRequest;

/**
 * Where {@link UserViewModel} gets its data and opens its pages: the check-in settings
 * ({@link #eventLiveData}) and the host activity pages are started from.
 */
class UserRepository {

    /** Path of the check-in settings on the v2 API. */
    static final String CHECKIN_CONFIG_PATH = "Home/CheckinConfig";

    final MutableLiveData<AdConfig> eventLiveData = new MutableLiveData<>();
    /**
     * A weak reference, so the repository never keeps a closed activity alive. It starts empty, so
     * page calls do nothing before bindActivity.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);

    /**
     * Reloads the check-in settings into {@link #eventLiveData}; given an activity, then opens the
     * check-in page from it for the request code with these latest settings, if check-in is open.
     */
    void startActivityForResult(Activity activity, int requestCode) {
        // The page opens from the response, after the settings are stored, so it always uses the
        // latest ones.
        HttpRequest.ofAsync(BaseAd.getV2BaseUrl(), CHECKIN_CONFIG_PATH)
                .execute(new HttpRequest.ResponseCallback<AdConfig>(AdConfig.class) {
                    @Override
                    public void onSuccess(AdConfig config) {
                        // A null config keeps the previous value and opens nothing.
                        if (config != null) {
                            eventLiveData.setValue(config);
                            if (activity != null && config.isCheckinIsOpen()) {
                                CheckInDialog.startCheckinPage(activity, requestCode);
                            }
                        }
                    }
                });
    }

    void bindActivity(Activity activity) {
        host = new WeakReference<>(activity);
    }

    void release() {
        // Clears only the current reference; a later bindActivity sets a new one.
        host.clear();
    }

    void openPage(Class<? extends Activity> page) {
        Activity activity = host.get();
        // A finishing activity is skipped, so no page is started from a closing one.
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, page));
        }
    }

    /** Goes to page, bringing an open instance to the front instead of stacking a new one. */
    void navigateTo(Class<? extends Activity> page) {
        Activity activity = host.get();
        if (activity != null && !activity.isFinishing()) {
            // CLEAR_TOP closes the pages above an existing instance, and SINGLE_TOP hands that
            // instance the intent instead of creating a new one.
            activity.startActivity(new Intent(activity, page)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    void openWithdraw(Activity activity) {
        WebPageNavigator.openCashOut(activity);
    }
}
