/*
 * Plain holder for the parameters of one start-up attempt, filled in by SdkManager.onConfigLoaded
 * and stored per context; its fields are public and written directly, and SdkManager sets all of
 * them except novelListener.
 */
package app.sdk;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;

import config.SdkInitConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkSession {
    public QfqSdkInfo sdkInfo;
    public INovelInitListener novelListener;
    public DPSdk.StartListener startListener;

    public SdkInitConfig config;
    public boolean fromAssets;

    public static boolean validate(String tag, double ratio, int value, float weight) {
        return true;
    }

    public static void trace(long seed, double ratio) {}
}
