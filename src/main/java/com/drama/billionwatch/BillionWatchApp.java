package com.drama.billionwatch;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

import ad.service.AdManager2;
import ad.service.AdPlatformService;
import ad.service.AdPlatformServiceImpl;
import app.adconfig.AdConfig2;
import app.core.base.AppContext;
import app.floatwindow.FloatConfig;
import app.home.popup.HomeActivity;
import app.module2.TabDisplayInfo;
import app.support.AppUtils;

/** The Application: the app's config and its main page. */
public class BillionWatchApp extends AppContext {

    /** The app's name, and its id with the ad SDK (the manifest's QFQ_APP_ID). */
    @Override
    public AdConfig2 createAppConfig() {
        // The ad SDK's id comes from the manifest meta-data QFQ_APP_ID, used as the default
        // channel.
        return new AdConfig2.Builder().withAppName(getString(R.string.app_name))
                .withDefaultChannel(AppUtils.getMetaData(this, "QFQ_APP_ID")).build();
    }

    /** The app's services, looked up through AdManager2: the ad platform. */
    @Override
    public void registerServices() {
        super.registerServices();
        AdManager2.getInstance().registerService(AdPlatformService.class, new AdPlatformServiceImpl());
    }

    /** The float entry button (customer service) on the pages after sign-in, as the ad config allows it. */
    @Override
    public FloatConfig getSdkConfig() {
        // A FloatConfig with its own defaults; nothing is set here.
        return new FloatConfig();
    }

    @Override
    public Class<? extends Activity> getMainActivity() {
        return HomeActivity.class;
    }

    /** The tabs' red dots: the welfare tab (missions) shows a plain one until it is opened. */
    @Override
    public List<TabDisplayInfo> getModules() {
        // Only the welfare tab gets display info; the other fields are left null.
        TabDisplayInfo missions = new TabDisplayInfo(null, "drama_mission_list", null, "福利");
        missions.dotText = "";
        missions.isSquare = true;
        // singletonList is immutable, so callers cannot add tabs to this list.
        return Collections.singletonList(missions);
    }
}
