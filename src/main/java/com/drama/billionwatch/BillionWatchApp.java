package com.drama.billionwatch;

import android.app.Activity;

import app.adconfig.AdConfig2;
import app.core.base.AppContext;
import app.home.popup.HomeActivity;

/** The Application: the app's config and its main page. */
public class BillionWatchApp extends AppContext {

    @Override
    public AdConfig2 createAppConfig() {
        return new AdConfig2.Builder().withAppName(getString(R.string.app_name)).build();
    }

    @Override
    public Class<? extends Activity> getMainActivity() {
        return HomeActivity.class;
    }
}
