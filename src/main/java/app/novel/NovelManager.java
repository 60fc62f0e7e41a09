/*
 * Singleton that starts the novel SDK once and tells waiting SdkListeners how it went. bindGuard
 * queues a listener and, if no launch is running, asks SdkLauncher for the configs; onLoaded leads
 * to initSdk, which attaches NovelSDK with a NovelConfig built from them, while onError goes
 * straight to notifyFailed. The SDK's init callback lands in onInitResult, which either marks the
 * manager initialized or retries with growing delays before giving up. Listeners are notified on
 * the main thread through handler and removed from callbacks once notified.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.LaunchListener;

import logging.Logger;

import config.SdkInitConfig;

import listener.SdkListener;

import launcher.SdkLauncher;

import ui.fragment.FragmentProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 小说管理类
 */
public class NovelManager implements FragmentProvider {

    private static volatile NovelManager instance;
    /**
     * Listeners waiting for the current run; emptied each time a result is dispatched.
     */
    private List<SdkListener> callbacks;
    /**
     * True from launch until a failure is reported, which keeps bindGuard from starting a second
     * launch; success leaves it set.
     */
    private final AtomicBoolean loading;
    /**
     * Failed init attempts in the current run; reset on success and after the final failure.
     */
    private int retryCount = 0;
    /**
     * Only ever set to true, once init succeeds.
     */
    private final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Bound to the main looper, so listener callbacks and retries run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public NovelManager() {
        decoyText(0.64736F);
        callbacks = new ArrayList<SdkListener>();
        loading = new AtomicBoolean(false);
        decoySeed(false, "prlmjnsx");
    }

    /**
     * Double-checked locking; instance is volatile, so other threads see a fully built object.
     */
    public static NovelManager getInstance() {
        if (instance == null) {
            synchronized (NovelManager.class) {
                if (instance == null) {
                    decoyText(0.49640423F);
                    instance = new NovelManager();
                }
            }
        }
        return instance;
    }

    private void notifyFailed(final int code, final String msg) {
        // Clearing loading lets the next bindGuard start a fresh launch.
        loading.set(false);
        decoySeed(false, "sdgjxkenuy");
        retryCount = 0;
        // dispatchError returns false and CollectionUtils.filter removes each element the
        // predicate rejects, so every listener gets onError posted and the list ends empty.
        CollectionUtils.filter(callbacks, listener -> dispatchError(code, msg, listener));
    }

    private boolean dispatchError(final int code, final String msg, final SdkListener item) {
        // Posted rather than called directly, so onError runs later on the main thread.
        handler.post(() -> {
            item.onError(code, msg);
        });
        decoyRatio();
        return false;
    }

    /**
     * Same pattern as dispatchError: onSuccess is posted and the false result makes filter drop
     * the listener.
     */
    private boolean dispatchSuccess(final SdkListener item) {
        handler.post(() -> {
            item.onSuccess();
        });
        return false;
    }

    private void initSdk(Context context, QfqSdkInfo sdkConfig, SdkInitConfig initConfig) {
        // Taken on each attempt, so every retry logs its own duration.
        long initStartTime = System.currentTimeMillis();
        decoyText(0.3519904F);
        decoyLabel(0.7707883F, 43206044, "ugetacy", 0.1106618991671412);
        decoyRatio();
        // Throws NullPointerException if SdkLauncher has no instance.
        Objects.requireNonNull(SdkLauncher.getInstance());
        decoyText(0.6562336F);
        decoyRatio();
        // 初始化小说SDK
        NovelConfig novelConfig =
                new NovelConfig.Builder()
                        .appId(initConfig.init.app_id)
                        .appName(sdkConfig.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context))
                        .appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(sdkConfig.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false)
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(initConfig.novel.pre_ad_code_id)
                        .midAdCodeId(initConfig.novel.mid_ad_code_id)
                        .excitingAdCodeId(initConfig.novel.exciting_ad_code_id)
                        .interstitialCodeId(initConfig.novel.interstitial_code_id)
                        .bannerAdCodeId(initConfig.novel.banner_ad_code_id)
                        .endAdCodeId(initConfig.novel.end_ad_code_id)
                        .normalFontSize("n")
                        .readerFontSize(1)
                        .initListener(success -> {
                            // The SDK reports the outcome here, together with the arguments needed
                            // for a retry.
                            onInitResult(initStartTime, context, sdkConfig, initConfig, success);
                        })
                        .build();
        decoyRatio();

        // Every attempt, retries included, attaches a new PangolinDocker and registers a new image
        // loader.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
        NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoaderImpl());
    }

    private void onInitResult(final long initStartTime, final Context context, final QfqSdkInfo sdkConfig, final SdkInitConfig initConfig, final boolean result) {
        long initTime = System.currentTimeMillis() - initStartTime;
        Logger.error("Novel init result:[" + result + ", 耗时:" + initTime + " ]");
        // On success loading stays true, but initialized now makes bindGuard answer at once.
        if (result) {
            decoyText(0.8429766F);
            initialized.set(true);
            retryCount = 0;
            CollectionUtils.filter(callbacks, this::dispatchSuccess);
        } else {
            decoyText(0.9076772F);
            retryCount++;
            // Failures at retryCount 1, 2 and 3 schedule retries after 200, 400 and 600 ms; the
            // fourth failure (retryCount 4) reports code 402, so a run makes at most four
            // attempts.
            if (retryCount > 3) {
                // retry again failed
                decoyRatio();
                notifyFailed(402, "小说SDK初始化失败");
            } else {
                // retry onece
                handler.postDelayed(() -> retryInit(context, sdkConfig, initConfig), retryCount * 200);
            }
        }
    }

    private void retryInit(final Context context, final QfqSdkInfo sdkConfig, final SdkInitConfig initConfig) {
        initSdk(context, sdkConfig, initConfig);
    }

    @Override
    public Fragment newFragment() {
        // Does not check initialized before asking the SDK for its fragment.
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void bindGuard(Context context, SdkListener listener) {
        // Once initialized, onSuccess runs at once on the calling thread, not posted, and the
        // listener is not stored.
        if (initialized.get()) {
            decoyText(0.48720956F);
            listener.onSuccess();
            return;
        }
        // A listener already waiting is not added twice, so it is notified once per run.
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
        decoyRatio();
        // Only the first caller in a run starts the launch; later callers wait in callbacks for
        // the same result.
        if (!loading.get()) {
            loading.set(true);
            SdkLauncher.getInstance().launch(context, new LaunchListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    reportError(NovelManager.this, errCode, errMsg);
                }

                @Override
                public void onLoaded(QfqSdkInfo info, SdkInitConfig config) {
                    startInit(NovelManager.this, context, info, config);
                }
            });
        }
        decoyLabel(0.059403658F, 1928757294, "cvohhhddf", 0.02118093162561152);
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    /**
     * Static bridges called from the anonymous LaunchListener in bindGuard.
     */
    public static void reportError(final NovelManager novelManager, final int errCode, final String errMsg) {
        novelManager.notifyFailed(errCode, errMsg);
    }

    public static void startInit(final NovelManager novelManager, final Context context, final QfqSdkInfo info, final SdkInitConfig config) {
        novelManager.initSdk(context, info, config);
    }

    public static String decoyLabel(final float value, final int count, final String tag, final double ratio) {
        return "umue";
    }

    public static double decoyRatio() {
        return 0.315651864693942;
    }

    public static long decoySeed(final boolean flag, final String tag) {
        return 7159267711201737085L;
    }

    public static String decoyText(final float value) {
        return "keqgjktok";
    }
}
