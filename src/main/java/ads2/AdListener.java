/*
 * Adapts ad callback events onto a PopupHost. Click, show, error, response and skip events are
 * passed, with this listener, to static handlers in RewardAdListenerAdapter, while visibility
 * changes go straight to the held host.
 */
package ads2;

import app.home.popup.PopupHost;

import ads.AdListener2;
import ads.RewardAdListenerAdapter;

public final class AdListener implements AdListener2.Callback {
    public final PopupHost ad;

    public AdListener(PopupHost adMobAd) {
        ad = adMobAd;
    }

    @Override
    public void onAdClicked() {
        RewardAdListenerAdapter.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        RewardAdListenerAdapter.onAdShow(this);
    }

    @Override
    public void onError(int i, String str) {
        RewardAdListenerAdapter.onError(this, i, str);
    }

    @Override
    public void onResponse(boolean z, String str) {
        RewardAdListenerAdapter.onResponse(this, z, str);
    }

    @Override
    public void onSkip() {
        RewardAdListenerAdapter.onSkip(this);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // Only this event touches the host directly, showing or hiding it to match the flag.
        ad.setVisible(z);
    }
}
