// Stand-in for the DP content SDK's drama home parameters (accepted; the home widget lists the catalogue).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }
}
