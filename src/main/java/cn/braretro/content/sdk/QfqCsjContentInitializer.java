/*
 * Registers content module classes under string keys in RingtoneConfig when the initializer is
 * created, then continues with the base class's create. When the SDK reports a successful init, it
 * passes the config loader and ad loader from the SDK info to the AdLoaderManager singleton. It
 * then starts SdkLauncher with the base class's stored context.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import launcher.SdkLauncher;

import app.sdk.AdLoaderManager;

import app.content.modules.NewsFullScreenModule;
import app.content.modules.DrawVideoFullScreenModule;
import app.content.modules.DramaHomeModule;
import app.content.modules.LivePreviewModule;
import app.content.modules.NewsOneTabFullScreenModule;
import app.content.modules.NovelListModule;
import app.content.modules.DrawLiveModule;

import registry.RingtoneConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Both loaders are set on the manager before SdkLauncher.init is called with the same SDK
        // info.
        AdLoaderManager.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        AdLoaderManager.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        SdkLauncher.getInstance().init(mContext, true, sdkInfo);
    }

    @Override
    public Void create(Context context) {
        // Seven keys are registered before super.create runs, so they are already in the registry
        // when base initialization continues.
        RingtoneConfig.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);
        RingtoneConfig.register("TT_NOVEL_LIST", NovelListModule.class);
        RingtoneConfig.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        RingtoneConfig.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenModule.class);
        RingtoneConfig.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        RingtoneConfig.register("TT_DRAW_LIVE", DrawLiveModule.class);
        RingtoneConfig.register("TT_DRAMA_HOME", DramaHomeModule.class);
        return super.create(context);
    }

    public static double computeRatio(boolean enabled, boolean force) {
        return 0.655715535223235;
    }

    public static long makeFlag(String tag, boolean enabled) {
        return 1750961600900803554L;
    }

    public static void trackEvent(boolean enabled, double value) {
    }

    public static int getVersionCode(){
        return -1503654980;
    }

    public static void prepare() {
    }

}
