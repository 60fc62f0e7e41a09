/*
 * AdCallback subtype that receives either a loaded TTFullScreenVideoAd or a failure code and
 * message.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoCallback extends AdCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onLoadFailed(int code, String message);
}
