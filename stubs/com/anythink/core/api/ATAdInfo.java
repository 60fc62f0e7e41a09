// Stand-in for the AnyThink (TopOn) ad SDK: what a shown ad reports about itself.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId == null ? "" : placementId;
    }

    /** No request sets a price here, so 0. */
    public double getEcpm() {
        return 0;
    }

    /** 0: no mediated network served the ad. */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
