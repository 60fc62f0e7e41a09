/*
 * Connects the round red packet library to SDK start-up. create registers three handler classes
 * under string keys with RingtoneConfig and then delegates to the base initializer. Once the SDK
 * reports a successful init, onQfqSdkInitSuccess registers two named tasks that open web pages on
 * the top activity. It also chooses which dialog style RoundRedPacketManager uses from a manifest
 * meta value.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import web.WebConfig;

import app.common.ManifestMeta;

import redpacket.round.RoundRedPacketManager;

import route.ResponseValidator;

import core.AdManager2;

import registry.RingtoneConfig;

import nativeshow.KsNativeShowHandler;
import nativeshow.NativeShowHandler;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The withdraw page URL is the server base followed by the path, so the base must end with a
        // separator for the URL to be well formed.
        ResponseValidator.getInstance().registerTask("qfq_video_withdraw", () -> {
            AdManager2.getInstance().openWebView(ActivityUtils.getTopActivity(),
                    new WebConfig().setUrl(String.format("%sluckybrush/account/withdraw",
                            AdManager2.getInstance().getBaseUrl())));
        });
        // The lambda runs only when the task fires, so the URL and the top activity are read at
        // that moment, not at registration.
        ResponseValidator.getInstance().registerTask("QFQ_PUNCH_CARD", () -> {
            AdManager2.getInstance().openWebView(
                    ActivityUtils.getTopActivity(),
                    new WebConfig()
                            .setUrl(String.format("%sluckybrush/clockcard/card",
                                    AdManager2.getInstance().getBaseUrl())));
        });
        // Only the exact meta value "drama" turns the new dialog on; any other or missing value
        // turns it off. Calling equals on the literal means a null result cannot throw.
        if ("drama".equals(ManifestMeta
                .readMetaData(mContext, "round_red_packet_api"))) {
            RoundRedPacketManager.getInstance().setUseNewDialog(true);
        } else {
            RoundRedPacketManager.getInstance().setUseNewDialog(false);
        }
    }

    @Override
    public Void create(Context context) {
        // Registration happens before super.create, so the handlers are in place before the base
        // initializer runs; two keys share NativeShowHandler.
        RingtoneConfig.register("native_cjs_show", NativeShowHandler.class);
        RingtoneConfig.register("native_switch_show", NativeShowHandler.class);
        RingtoneConfig.register("native_ks_show", KsNativeShowHandler.class);
        return super.create(context);
    }
}
