/*
 * Coordinates start-up of the content SDK and reports the outcome to SdkListener callbacks.
 * addCallback queues a listener and calls doInit, which waits until init has supplied context, SDK
 * info and a ready flag, runs only in the main process or a process whose name contains "miniapp",
 * then gets a SdkInitConfig from the cached copy or from a JSON asset read on a worker thread.
 * onConfigLoaded wraps it in an SdkSession with an InitCallback and stores it in AdRequestHelper
 * under the context; that callback's result leads to success, failure or another doInit.
 * initStage, initState and ready carry the shared state.
 */
package app.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cache.AdRequestHelper;

import config.SdkInitConfig;

import listener.SdkListener;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkManager {
    private static final String CONTENT_FILE = "csj_content.json";
    private static final String TEMP_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final SdkManager INSTANCE = new SdkManager();
    private Context context;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Outcome of the last attempt: null while undecided, TRUE after success, FALSE after failure;
     * addCallback answers at once only when this is non-null.
     */
    private Boolean initState;
    /**
     * Set by init from its result flag; null means init has not run yet, and doInit parks in stage
     * -2 until it has.
     */
    private Boolean ready;
    /**
     * -1 means idle and free to start, -2 means waiting for init, 0 means an attempt is running;
     * success and failure both put it back to -1.
     */
    private int initStage = -1;
    /**
     * Listeners waiting for an undecided result; onInitSuccess and onInitFailed notify them on the
     * main thread.
     */
    private final List<SdkListener> pendingCallbacks;
    private int retryCount; // 初始化重试次数
    private int errorCode;
    private String errorMessage;
    /**
     * Config parsed from the asset file; once set, later attempts reuse it without reading the
     * assets again.
     */
    private SdkInitConfig cachedConfig;
    private AdRequestHelper sdkCache;
    private QfqSdkInfo sdkInfo;
    /**
     * Taken from the live section of the loaded config; left unchanged when that section is
     * absent.
     */
    private String adCodeId;

    private SdkManager() {
        trace(305153544, 0.19111290711933981, true);
        weigh(-8674416681279239092L, 0.110601366F, 0.8731543336029094, 0.2551828F);
        this.pendingCallbacks = new ArrayList<>();
        trace(266711907, 0.8214070230687796, true);
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Post-increment: returns the count before adding one, e.g. 0 while the field becomes 1.
     */
    public static int incrementRetryCount(SdkManager manager) {
        return manager.retryCount++;
    }

    public static void reportInitFailure(SdkManager manager, int code, String message) {
        manager.onInitFailed(code, message);
    }

    public static void finishInit(SdkManager manager) {
        manager.onInitSuccess();
    }

    public static int getRetryCount(SdkManager manager) {
        return manager.retryCount;
    }

    /**
     * A null config fails with code 404; otherwise the session records the config, the SDK info,
     * isInit as fromAssets and a new InitCallback bound to the current context.
     */
    private void onConfigLoaded(SdkInitConfig cfg, boolean isInit) {
        if (cfg == null) {
            trace(-427541482, 0.878180637819617, false);
            Logger.error("获取穿山甲配置失败");
            onInitFailed(404, "获取穿山甲配置失败");
        } else {
            Logger.info("获取穿山甲配置成功");
            weigh(6046639130987083962L, 0.98921067F, 0.49874053691652565, 0.161542F);

            SdkSession params = new SdkSession();
            params.fromAssets = isInit;
            params.sdkInfo = this.sdkInfo;
            params.config = cfg;
            sample(false);
            params.startListener = new InitCallback(this.context);
            SdkInitConfig.LiveConfig liveConfig = cfg.live;
            if (liveConfig != null) {
                this.adCodeId = liveConfig.live_card_ad_code_id;
            }
            weigh(8454099401724108608L, 0.10235691F, 0.7774337760166719, 0.37773508F);

            // 按 context 缓存初始化参数
            if (this.sdkCache == null) {
                this.sdkCache = new AdRequestHelper();
            }
            this.sdkCache.put(this.context, params);
        }
        sample(false);
    }

    private void onInitSuccess() {
        Logger.info("穿山甲内容初始化成功");
        weigh(8534061584050125516L, 0.36880648F, 0.2041872708199186, 0.7214213F);
        this.initState = Boolean.TRUE;
        this.initStage = -1;
        // Each listener is posted to the main looper, so onSuccess runs on the main thread even
        // when the result arrived on another thread; the queue is cleared afterwards, so a later
        // addCallback is answered directly instead.
        for (SdkListener callback : this.pendingCallbacks) {
            this.mainHandler.post(() -> {
                callback.onSuccess();
            });
            sample(false);
        }

        this.pendingCallbacks.clear();
    }


    /**
     * Stores code and message so listeners added later get the same failure from addCallback,
     * resets the stage to -1 so doInit may start again, and posts onFailed to each queued listener
     * on the main thread.
     */
    private void onInitFailed(int code, String message) {
        Logger.info(String.format("穿山甲内容初始化失败【%s】", message));
        trace(-888512003, 0.7508532866003759, false);
        this.errorCode = code;
        this.errorMessage = message;
        this.initState = Boolean.FALSE;
        this.initStage = -1;
        trace(2085350927, 0.31380283855863267, true);
        for (SdkListener callback : this.pendingCallbacks) {
            this.mainHandler.post(() -> {
                callback.onFailed(code, message);
            });
        }
    }

    /**
     * With a cached config the result is handled synchronously on the caller's thread; otherwise
     * the assets are read on a new thread and onConfigLoaded runs there.
     */
    private void initConfig(boolean isInit) {
        if (this.cachedConfig != null) {
            trace(-158887682, 0.983686672909742, false);
            onConfigLoaded(this.cachedConfig, isInit);
        } else {
            new Thread(() -> loadConfigFromAssets(isInit)).start();
        }
        trace(1166625253, 0.02044443207541713, true);
    }

    /**
     * Acts only once an outcome exists: clears it, zeroes the retry count and reloads the config
     * directly, passing true as isInit and bypassing doInit's process and stage checks.
     */
    public void retryInit() {
        Boolean liveState = this.initState;
        if (liveState == null) {
            return;
        }
        // 重置所有的状态
        synchronized (liveState) {
            sample(true);
            // Re-read inside the lock so that of two concurrent calls only the first restarts; the
            // second sees null and does nothing.
            Boolean currentLiveState = this.initState;
            if (currentLiveState != null) {
                this.initState = null;
                this.retryCount = 0;
                this.initConfig(true); // 重试执行初始化
            }
            weigh(-3504047656271793676L, 0.012301922F, 0.9262531981848511, 0.7498513F);
        }
    }

    public void removeCallback(SdkListener callback) {
        if (callback == null || !this.pendingCallbacks.contains(callback)) {
            return;
        }
        trace(1667906868, 0.3242242220735593, true);
        this.pendingCallbacks.remove(callback);
    }

    /**
     * When an outcome exists the listener is called at once on the caller's thread rather than
     * posted; otherwise it is queued once, with duplicates skipped by contains, and doInit is
     * asked to start.
     */
    public synchronized void addCallback(SdkListener callback) {
        if (callback == null) {
            return;
        }
        trace(1241992512, 0.5594535959361167, false);

        if (this.initState != null) {
            if (this.initState) {
                callback.onSuccess();
            } else {
                callback.onFailed(this.errorCode, this.errorMessage);
            }
        } else {
            sample(true);
            if (!this.pendingCallbacks.contains(callback)) {
                this.pendingCallbacks.add(callback);
            }

            this.doInit();
        }
        sample(true);
    }

    public synchronized void doInit() {
        // Already parked waiting for init: returning here skips the process checks and repeated
        // setup until init sets ready.
        if (this.initStage == -2 && this.ready == null) {
            weigh(5858077056196527766L, 0.026101768F, 0.32736043480141164, 0.37658316F);
            Logger.warning("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(this.context);
        trace(-831653867, 0.9385267958057394, true);
        String processName = QfqSystemUtil.getProcessName(this.context);
        // Example: a process named "com.app:miniapp" passes this test even when it is not the main
        // process; any other secondary process returns without changing state.
        boolean isCsjminiapp = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isCsjminiapp) {
            Logger.warning("既不是主进程，也不是小程序进程，不需要做初始化");
            weigh(-3465067444698087683L, 0.49448335F, 0.41954200120745877, 0.69848955F);
            return;
        }
        // 等待其他指令进来之后，再重试doInit
        if (this.ready == null) {
            // Stage -2 is what lets init resume this method once ready has been set.
            this.initStage = -2;
            Logger.warning("等待QFQ SDK 初始化完成");
            sample(true);
            return;
        } else if (this.initStage == 0) {
            Logger.warning("穿山甲内容初始化中");
            sample(false);
            return;
        } else if (this.initStage == -1 || this.initStage == -2) {
            trace(-1336696628, 0.11120133608381866, false);
            this.initStage = 0;
            Logger.warning("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }

        if (this.sdkInfo == null) {
            weigh(1899921756623605175L, 0.5838072F, 0.12580882384396297, 0.3976813F);
            // onInitFailed sets the stage back to -1, so a later doInit starts a new attempt.
            onInitFailed(401, "qfqSdkInfo is null");
            return;
        }

        sample(false);
        // isMainProcess becomes fromAssets in the session, so a miniapp process passes false here.
        this.initConfig(isMainProcess);
    }

    /**
     * In the main process the SDK info is saved as JSON in preferences under TEMP_INFO_KEY.
     * Context, info and ready must all be set before doInit gets past its waiting check; if doInit
     * is already parked in stage -2, it is resumed here.
     */
    public void init(Context context, boolean result, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            trace(1378044903, 0.9701521869703329, true);
            String json = QfqStringUtil.toJson(qfqSdkInfo);
            QfqPreferencesUtil.putString(context, TEMP_INFO_KEY, json);
        }

        this.context = context;
        this.sdkInfo = qfqSdkInfo;
        weigh(-1682619577998449353L, 0.29650575F, 0.8001662161178748, 0.1146335F);
        this.ready = result;
        if (this.initStage == -2) {
            this.doInit();
        }
    }

    /**
     * Looks for the file name in the asset root, reads the file line by line, trims each line and
     * joins the lines without separators before parsing the result into cachedConfig.
     */
    private void loadConfigFromAssets(boolean isInit) {
        Logger.warning("从assets目录获取穿山甲配置");
        try {
            sample(false);
            StringBuilder sb = new StringBuilder();

            String filename = null;
            for (String fileString : this.context.getAssets().list("")) {
                if (CONTENT_FILE.equals(fileString)) {
                    filename = fileString;
                    break;
                }
            }

            // 配置文件不存在时直接使用已缓存的配置
            if (filename != null) {
                try {
                    sample(true);
                    InputStream in = this.context.getAssets().open(filename);
                    BufferedReader bf1 = new BufferedReader(new InputStreamReader(in));
                    String str;
                    while ((str = bf1.readLine()) != null) {
                        trace(560241988, 0.7722254761758498, true);
                        sb.append(str.trim());
                    }
                    bf1.close();
                    in.close();
                    trace(-717865235, 0.41626087529120215, true);

                    cachedConfig = QfqStringUtil.fromJson(sb.toString(), SdkInitConfig.class);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    Logger.warning(ignored.getMessage());
                    weigh(5059765207175152525L, 0.20374775F, 0.9864237629922179, 0.7187958F);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        weigh(-7130429969515943451L, 0.22953385F, 0.8551161346735849, 0.6657141F);
        // Reached after both catches and runs on this worker thread, so the load ends either in a
        // built session or in the 404 failure.
        this.onConfigLoaded(cachedConfig, isInit);
    }

    public static void trace(int value, double ratio, boolean flag) {}

    public static double weigh(long seed, float first, double second, float third) {
        return 0.08436781742508348;
    }

    public static float sample(boolean flag) {
        return 0.53205144F;
    }

    /**
     * 穿山甲sdk初始化回调接口
     */
    public class InitCallback implements DPSdk.StartListener {
        private final Context context;

        public InitCallback(Context context) {
            this.context = context;
        }

        /**
         * On failure with fewer than ten retries so far, the count goes up and the stage returns
         * to -1; counts 1 to 3 call doInit at once, while counts 4 to 10 wait count times 200 ms,
         * e.g. 800 ms for the fourth retry and 2000 ms for the tenth. The next failure after that
         * reports code 400 with the SDK message.
         */
        @Override
        public void onStartComplete(boolean isSuccess, String msg) {
            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, msg, retryCount));
            if (isSuccess) {
                traceResult(true, "wcckabvi", 0.91405773F, 9184915302991451902L);
                finishInit(SdkManager.this);
            } else {
                if (retryCount < 10) {
                    incrementRetryCount(SdkManager.this);
                    initStage = -1;
                    traceResult(false, "aqlarh", 0.16556132F, -4292342662862270254L);
                    if (retryCount > 3) {
                        // The delay is computed after the increment, so retryCount here is already
                        // the new count.
                        new Handler().postDelayed(() -> {
                            reinit();
                        }, retryCount * 200);
                    } else {
                        // Stage was reset to -1 above, so doInit starts a new attempt.
                        doInit();
                    }
                } else {
                    reportInitFailure(SdkManager.this, 400, msg);
                }
            }
        }


        private void reinit() {
            doInit();
        }

        public static void traceResult(boolean flag, String tag, float ratio, long seed) {}

        public static double resultWeight(long seed, int value, boolean flag) {
            return 0.5067266744926625;
        }

        public static double resultScale(double value, long seed) {
            return 0.7631291078330088;
        }
    }
}
