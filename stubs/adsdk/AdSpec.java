// Stand-in for the vivo ad SDK's reward video request (under the package the app's code names): the placement id.
package adsdk;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdSpec {
    final String placementId;

    private AdSpec(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public static class Builder {
        private final String placementId;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public AdSpec build() {
            return new AdSpec(placementId);
        }
    }
}
