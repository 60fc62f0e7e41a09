package adcallbacks;

import app.sdk.core.ads.ui.launch.AdContract;

/** An ad that reports its load result to a request listener. */
public interface ViewContract extends AdContract.AdViewContract {
}
