package adapi;

import app.ads3.AdRequest;

/** An ad that loads for a request listener. */
public interface AdComponent {
    /**
     * Loads the ad the request describes; results go to the request's listener.
     */
    void loadAd(AdRequest request);
}
