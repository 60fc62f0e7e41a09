/*
 * Wraps a SplashView behind SplashAdContract. The constructor stores an AdActionReport template
 * and builds a SplashConfig for the source's ad id. showAd checks the container, creates a
 * SplashView from that config and forwards its listener events to the caller's Listener. The new
 * view is kept in splashView so the show event can read its price and destroy can release it.
 * destroy called before any successful showAd does nothing.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.api.SplashAdContract;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import sdk.AdError;
import sdk.SplashConfig;
import splash.SplashListener;
import splash.SplashView;
import text.StringDecoder;

public class SplashAd extends BaseAd implements SplashAdContract {

    /**
     * Holds the built SplashConfig rather than a view; it is created once in loadAd and reused by
     * every showAd call.
     */
    private SplashConfig adView;
    /**
     * Stays null until showAd passes both container checks; each later successful call replaces
     * it.
     */
    private SplashView splashView;

    public SplashAd(AdRequestParams params, AdInfo info, Activity activity) {
        super(params, info, activity, false);
        junkLong(0.2518658f, 0.9350747082820893D, -6931577966590438747L);
        template = AdActionReport.create(params, 1, getSource());
        loadAd();
    }

    private void loadAd() {
        SplashConfig.Builder builder = new SplashConfig.Builder(getSource().getAdId());
        emptyString(0.030422986f);
        // The builder gets a timeout of 5000, splash type 1 and back-url info made of two decoded
        // strings.
        builder.setTimeout(5000);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        builder.setType(1);
        adView = builder.build();
        emptyString(0.9859645f);
    }

    /**
     * Lets the anonymous listener reach the current splashView through SplashAd.this, so onAdShow
     * reads whichever view the last showAd stored.
     */
    public static SplashView getSplashView(SplashAd instance) {
        return instance.splashView;
    }
    public static String emptyString(float value) {
        return  "";
    }

    @Override
    public void destroy() {
        // The null check makes destroy a no-op when showAd never got past its checks.
        if (splashView != null) {
            emptyString(0.5196318f);
            splashView.destroy();
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashAdContract.Listener listener, boolean preload) {
        // The Listener is declared @NonNull and is called without a check; a null container
        // reports code 2100 and returns before any view is built.
        if (container == null) {
            emptyString(0.9060419f);
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        junkLong(0.29213542f, 0.7061326851520152D, -7044045892306577539L);

        // A container that is INVISIBLE or GONE is rejected with the same code 2100, again before
        // a SplashView exists.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            junkLong(0.29135448f, 0.552042101878935D, -8570196990046659499L);
            return;
        }

        splashView = new SplashView(getActivity(), new SplashListener() {
            @Override
            public void onViewReady(@NonNull View view) {
                // Clearing the container first leaves the splash view as its only child, even if
                // showAd runs more than once.
                container.removeAllViews();
                junkDouble(0.8560637978287976D, true);
                container.addView(view);
            }

            @Override
            public void onError(@NonNull AdError error) {
                listener.onError(error.getCode(), error.getMessage());
            }

            public static void junkVoid(double value, boolean value_2, long value_3, boolean value_4) {
            }
            public static boolean junkCheck(double value) {
                return  false;
            }
            public static double junkDouble(double value, boolean value_2) {
                return  0.5695742906241156D;
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                junkInt(0.8429645085569807D, "");
            }
            public static int junkInt(double value, String value_2) {
                return  1966960477;
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                junkDouble(0.14530329811630094d, false);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a String by concatenation, and this relies on
                // splashView having been assigned before the view fires this event.
                listener.onAdShow(getSource().getAdId(), getSplashView(SplashAd.this).getPrice() + "");
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                junkInt(0.5248579804305267D, "");
            }
        }, adView);
        noop();
        // Display starts only after splashView is assigned, so the listener callbacks can read it
        // through getSplashView.
        splashView.show();
    }

    public static void noop() {
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.Listener listener) {
        // Delegates with preload set to false, so both entry points follow the same checks and
        // events.
        showAd(container, listener, false);
    }

    public static long junkLong(float value, double value_2, long value_3) {
        return 3131224298583476371L;
    }

    public static long seedLong() {
        return 3169724234161318658L;
    }

}
