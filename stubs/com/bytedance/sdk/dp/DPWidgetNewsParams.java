// Stand-in for the DP content SDK's news feed parameters: only the channel is kept, to label the plain view.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    String category = "";

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams channelCategory(String category) {
        this.category = category;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        return this;
    }

    /** Accepts the app's ad listener; the stand-in shows no ads of its own. */
    public DPWidgetNewsParams adListener(Object adListener) {
        return this;
    }

    public DPWidgetNewsParams offscreenPageLimit(int limit) {
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean show) {
        return this;
    }
}
