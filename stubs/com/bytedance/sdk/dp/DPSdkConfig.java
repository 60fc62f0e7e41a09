// Stand-in for the DP content SDK's init config: accepts the settings and keeps nothing.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {

    /**
     * The controller is dropped here and in the Builder, so its answers gate nothing, whereas the
     * real SDK consults it before reading device identifiers.
     */
    public void setPrivacyController(IDPPrivacyController controller) {
    }

    public enum ArticleDetailListTextStyle { FONT_NORMAL, FONT_XL }

    public static class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            return this;
        }

        public Builder liveConfig(LiveConfig config) {
            return this;
        }

        public Builder luckConfig(LuckConfig config) {
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }

    public static class LiveConfig {
        public LiveConfig setGeneralAppId(String appId) {
            return this;
        }
    }

    public static class LuckConfig {
        public LuckConfig application(Application application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }
}
