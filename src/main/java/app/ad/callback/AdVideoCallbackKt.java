/*
 * No-op default bodies for the video ad callback hooks; each receives the callback instance first
 * and does nothing with it or the message.
 */
package app.ad.callback;

import vch.qqf.common.ad.listen.IAdCallback;

public final class AdVideoCallbackKt {
    public static void $default$onAdVideoBarClick(IAdCallback.IVideoCallback iVideoCallback) {
    }

    public static void $default$onVideoShow(IAdCallback.IVideoCallback iVideoCallback, String callbackMsg) {
    }

    public static void $default$onVideoSkip(IAdCallback.IVideoCallback iVideoCallback) {
    }
}
