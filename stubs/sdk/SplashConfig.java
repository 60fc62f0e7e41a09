// Stand-in for the vivo ad SDK's splash request (under the package the app's code names): the position id and options.
package sdk;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashConfig {
    final String positionId;

    private SplashConfig(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeoutMs) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public SplashConfig build() {
            return new SplashConfig(positionId);
        }
    }
}
