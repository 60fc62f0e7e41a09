package launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.FileUtil;
import app.util.LaunchListener;
import config.SdkInitConfig;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Gathers what the content SDKs need to start: the app's SDK info and the SDK settings file
 * ("csj_content.json" in the assets; without it, the app id of the SDK info and no ad
 * code ids). The answer comes on the main thread.
 */
public final class SdkLauncher {
    public static final String CONTENT_FILE = "csj_content.json";
    private static final SdkLauncher INSTANCE = new SdkLauncher();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile because launch may read it on another thread than init.
     */
    private volatile QfqSdkInfo initInfo;

    public static SdkLauncher getInstance() {
        return INSTANCE;
    }

    /** Keeps the SDK info the app started with, for launches before the framework holds one. */
    public void init(Context context, boolean mainProcess, QfqSdkInfo info) {
        initInfo = info;
    }

    public void launch(Context context, LaunchListener listener) {
        QfqSdkInfo held = QfqService.getInstance().getSdkInfo();
        // The framework's info wins; the one from init is only the fallback.
        QfqSdkInfo info = held != null ? held : initInfo;
        if (info == null) {
            // Even the error is posted, so the listener always hears on the main thread and after
            // launch returns.
            main.post(() -> listener.onError(401, "qfqSdkInfo is null"));
            return;
        }
        SdkInitConfig config = QfqStringUtil.fromJson(FileUtil.readAssetText(context, CONTENT_FILE), SdkInitConfig.class);
        if (config == null) {
            config = new SdkInitConfig();
        }
        // The info's app id fills in only when the file has no init section.
        if (config.init == null) {
            config.init = new SdkInitConfig.InitConfig();
            config.init.app_id = info.getAppId();
        }
        if (config.novel == null) {
            config.novel = new SdkInitConfig.NovelConfig();
        }
        final SdkInitConfig result = config;
        main.post(() -> listener.onLoaded(info, result));
    }
}
