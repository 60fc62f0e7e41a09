/*
 * Holds no-op default bodies for the interaction ad callback hooks. Each static method takes the
 * callback instance as its first argument and ignores every argument, so a hook that is not
 * overridden does nothing.
 */
package app.ad.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

public final class AdInteractionCallbackKt {
    @MainThread
    public static void $default$onAdClicked(IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
    }

    @MainThread
    public static void $default$onAdShow(IAdCallback.IInteractionAdCallback iInteractionAdCallback, String callbackMsg) {
    }

    @MainThread
    public static void $default$onError(IAdCallback.IInteractionAdCallback iInteractionAdCallback, boolean isPrimary, String errorMsg) {
    }

    public static void $default$onSkip(IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
    }
}
