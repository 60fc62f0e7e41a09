package app.util;

import config.SdkInitConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Result callback for SdkLauncher.launch: onLoaded delivers both configs, onError a code and
 * message.
 */
public interface LaunchListener {
    void onLoaded(QfqSdkInfo sdkConfig, SdkInitConfig initConfig);

    void onError(int errCode, String errMsg);
}
