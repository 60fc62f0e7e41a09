package service;

import android.app.Activity;

import app.ad.AdManager2;
import app.common.ServerConfig;
import app.support.WebPageNavigator;

/** Feature switches and web page routing of the CDP drama home. */
public final class ServiceHub {
    /**
     * One shared instance of each; the getters always hand back these same objects.
     */
    private static final Switches SWITCHES = new Switches();
    private static final WebRouter WEB_ROUTER = new WebRouter();

    private ServiceHub() {
    }

    /**
     * Only sets up the ad manager, which the red packet switch asks on each call.
     */
    public static void init() {
        AdManager2.ensureInit();
    }

    public static Switches getSwitches() {
        return SWITCHES;
    }

    public static WebRouter getWebRouter() {
        return WEB_ROUTER;
    }

    public static final class Switches {
        /** The red packet chat group is offered where reward ads are (not to ad-free members). */
        public boolean isRedPacketGroupOn() {
            return AdManager2.getInstance().isRewardEnabled();
        }
    }

    public static final class WebRouter {
        public String getBaseUrl() {
            return ServerConfig.getInstance().getBaseUrl();
        }

        public void openUrl(Activity activity, String url) {
            WebPageNavigator.openUrlWithTitle(activity, url, null);
        }
    }
}
