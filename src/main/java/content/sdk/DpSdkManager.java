/*
 * Initializes the content SDK once for the app and passes the outcome to registered listeners. On
 * its first call, addListener starts SdkLauncher. Its onLoaded callback hands the SDK info and
 * init config to doInit. doInit builds a DPSdkConfig from the info's custom JSON and a saved font
 * preference, then calls DPSdk.init and DPSdk.start. handleResult retries a failed start up to
 * three times with growing delays before reporting an error. These steps share initStarted,
 * initDone, retryCount and the listener list.
 */
package content.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import logging.Logger;

import config.SdkInitConfig;

import listener.SdkListener;

import host.DpSdkHost;

import app.util.LaunchListener;

import launcher.SdkLauncher;

import vch.qqf.common.bean.QfqSdkInfo;

public class DpSdkManager implements DpSdkHost {

    /**
     * Listeners waiting on the current attempt; each is dropped from the list once it has been
     * posted a success or an error.
     */
    private List<SdkListener> listeners;
    /**
     * Failed start attempts in the current cycle; reset to zero on success and when the final
     * error is reported.
     */
    private int retryCount;
    /**
     * Posts listener callbacks and delayed retries onto the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile DpSdkManager instance;

    /**
     * The volatile field plus the second null check inside the lock stop two threads that race
     * past the first check from each creating an instance.
     */
    public static DpSdkManager getInstance() {
        if (instance == null) {
            synchronized (DpSdkManager.class) {
                if (instance == null) {
                    instance = new DpSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set while a launch is in flight, so later addListener calls only enqueue; notifyError clears
     * it so a later call can start over.
     */
    private final AtomicBoolean initStarted;
    /**
     * Once true, new listeners are answered at once and no further launch happens.
     */
    private final AtomicBoolean initDone;

    public DpSdkManager() {
        retryCount = 0;
        listeners = new ArrayList<>();
        initStarted = new AtomicBoolean(false);
        initDone = new AtomicBoolean(false);
    }

    @Override
    public void addListener(Application application, SdkListener listener) {
        if (listener == null) return;

        // After success, onSuccess runs directly on the caller's thread instead of being posted
        // like the callbacks from handleResult.
        if (initDone.get()) {
            listener.onSuccess();
            return;
        }

        // Registering the same listener twice keeps a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (!initStarted.get()) {
            initStarted.set(true);

            // Only the first caller in a cycle triggers the launch; the application from that call
            // is the one used for init and for every retry.
            SdkLauncher.getInstance().launch(application, new LaunchListener() {
                @Override
                public void onLoaded(QfqSdkInfo data, SdkInitConfig sdkConfig) {
                    doInit(application, data, sdkConfig);
                }

                @Override
                public void onError(int code, String msg) {
                    // A launcher failure skips doInit and fails all queued listeners with the
                    // launcher's own code and message.
                    notifyError(code, msg);
                }
            });
        }
    }

    public void removeCallback(SdkListener callback) {
        listeners.remove(callback);
    }

    private void notifyError(int code, String msg) {

        // Clearing initStarted lets the next addListener begin a fresh launch.
        initStarted.set(false);
        retryCount = 0;
        // the predicate always returns false, so every listener is removed once notified
        CollectionUtils.filter(listeners, listener -> postError(code, msg, listener));
    }

    /**
     * Returning false makes the filter in notifyError drop the listener after its error is posted.
     */
    private boolean postError(int code, String msg, SdkListener listener) {
        mainHandler.post(() -> listener.onError(code, msg));
        return false;
    }

    private boolean postSuccess(SdkListener listener) {
        mainHandler.post(() -> listener.onSuccess());
        return false;
    }

    private void doInit(Application application, QfqSdkInfo sdkInfo, SdkInitConfig sdkConfig) {
        // customConfig may be null; the read helpers then fall back to their defaults, so newUser
        // and teenagerMode become false and no privacyConfig is read.
        JSONObject customConfig = sdkInfo.getCustomConfig();

        // The article font size comes from a locally saved flag and is the normal style when the
        // flag was never stored.
        SharedPreferences sp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE);
        boolean fontXl = sp.getBoolean("sp_key_xl_font", false);
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(buildLiveConfig(sdkConfig))
                .newUser(readFlag(customConfig, "newUser"))
                .fontStyle(fontXl ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL :
                        DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        builder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));
        JSONObject pc = customConfig != null ? customConfig.optJSONObject("privacyConfig") : null;
        final boolean teenagerMode = readFlag(customConfig, "isTeenagerMode");
        // With a privacyConfig object the full controller is built; its teenager-mode answer
        // prefers that object's own isTeenagerMode key and falls back to the customConfig flag.
        if (pc != null) {
            builder.privacyController(buildPrivacyController(pc, teenagerMode));
        }

        DPSdkConfig config = builder.build();
        Logger.info("青少年模式:" + teenagerMode);
        // Without a privacyConfig object, only the teenager-mode answer from customConfig is
        // supplied after build.
        if (pc == null) {
            config.setPrivacyController(new IDPPrivacyController() {

                @Override
                public boolean isTeenagerMode() {
                    return teenagerMode;
                }
            });
        }
        try {

            // An exception thrown by init or start becomes a failed result with the exception
            // message, so it takes the same retry path as a reported failure.
            DPSdk.init(application, "csj_content.json", config);
            DPSdk.start((success, msg) -> {
                handleResult(application, sdkInfo, sdkConfig, success, msg);

            });
        } catch (Exception e) {
            handleResult(application, sdkInfo, sdkConfig, false, e.getMessage());
        }
    }

    private void handleResult(Application application, QfqSdkInfo sdkInfo,
                              SdkInitConfig sdkConfig, boolean success, String msg) {
        if (success) {
            initDone.set(true);
            retryCount = 0;
            // As with errors, postSuccess returns false, so each listener is posted onSuccess and
            // then removed from the list.
            CollectionUtils.filter(listeners, listener -> postSuccess(listener));

        } else {
            // Each failure delays the next doInit by retryCount times 200 ms: 200, 400, then 600
            // ms. The fourth failure makes retryCount 4 and reports code 400 with the last
            // message.
            retryCount++;
            if (retryCount <= 3) {
                mainHandler.postDelayed(() -> {
                    doInit(application, sdkInfo, sdkConfig);
                }, retryCount * 200);
            } else {
                notifyError(400, msg);
            }
        }
        // Logged after every attempt, successful or not.
        Logger.error(String.format("start result=%b, msg=%s", success, msg));


    }

    /**
     * Reads sdkConfig.init.app_id directly, so sdkConfig and its init part must be non-null.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(SdkInitConfig sdkConfig) {
        Logger.warning("LiveConfig app_id:" + sdkConfig.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(sdkConfig.init.app_id);
    }

    /**
     * Each answer is read from pc when the SDK asks for it. A missing key gives the fallback
     * shown: for most flags the interface's own default, for the phone-state flag true.
     */
    private IDPPrivacyController buildPrivacyController(final JSONObject pc, final boolean teenagerMode) {
        return new IDPPrivacyController() {
            @Override
            public boolean isCanUsePhoneState() {
                return readBoolean(pc, "isCanUsePhoneState", true);
            }

            @Override
            public boolean isCanUseMac() {
                return readBoolean(pc, "isCanUseMac", super.isCanUseMac());
            }

            @Override
            public boolean isCanUseOAID() {
                return readBoolean(pc, "isCanUseOAID", super.isCanUseOAID());
            }

            @Override
            public boolean isCanUseGAID() {
                return readBoolean(pc, "isCanUseGAID", super.isCanUseGAID());
            }

            // The identifier getters return null when pc has no such key.
            @Override
            public String getAndroidId() {
                return readString(pc, "androidId", null);
            }

            @Override
            public String getImei() {
                return readString(pc, "imei", null);
            }

            @Override
            public String getImsi() {
                return readString(pc, "imsi", null);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return readBoolean(pc, "isCanUsePhoneState", true);
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return readBoolean(pc, "isCanUseOperatorInfo", super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return readBoolean(pc, "isCanUseSerialNumber", super.isCanUseSerialNumber());
            }

            @Override
            public boolean isCanUseICCID() {
                return readBoolean(pc, "isCanUseICCID", super.isCanUseICCID());
            }

            @Override
            public boolean isTeenagerMode() {
                return readBoolean(pc, "isTeenagerMode", teenagerMode);
            }
        };
    }

    /**
     * A missing key or a null object reads as false.
     */
    private boolean readFlag(JSONObject json, String key) {
        return readBoolean(json, key, false);
    }

    /**
     * Null-tolerant wrapper: with no object the default is returned without touching JSON.
     */
    private boolean readBoolean(JSONObject json, String key, boolean def) {
        return json != null ? json.optBoolean(key, def) : def;
    }

    private String readString(JSONObject json, String key, String def) {
        return json != null ? json.optString(key, def) : def;
    }


}
