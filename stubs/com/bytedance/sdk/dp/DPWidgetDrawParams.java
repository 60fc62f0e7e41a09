// Stand-in for the DP content SDK's full-screen feed parameters (accepted; the feed widget pages the catalogue).
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /** Accepts the app's ad listener; the stand-in shows no ads of its own. */
    public DPWidgetDrawParams adListener(Object adListener) {
        return this;
    }

    /** Accepts the app's feed/quiz listener; the stand-in feed reports nothing to it. */
    public DPWidgetDrawParams listener(Object listener) {
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams quizMode(int mode) {
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        return this;
    }
}
