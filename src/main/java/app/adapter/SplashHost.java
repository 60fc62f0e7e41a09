/*
 * Defines a splash ad host with separate load and show calls, both taking an Activity and an ad
 * id.
 */
package app.adapter;

import android.app.Activity;

public interface SplashHost {
    void loadSplash(Activity activity, String adId, boolean flag);

    void showSplash(Activity activity, String adId);
}
