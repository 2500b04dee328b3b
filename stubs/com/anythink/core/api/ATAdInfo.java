// Stand-in for the ad SDK's ad info: the placement, show id and eCPM of one shown ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId;
    private final double ecpm;

    public ATAdInfo(String placementId, String showId, double ecpm) {
        this.placementId = placementId;
        this.showId = showId;
        this.ecpm = ecpm;
    }

    /**
     * The info of a new show of the placement.
     */
    public static ATAdInfo shown(String placementId) {
        // The eCPM is fixed at 1.0 here; real shows report the actual eCPM.
        return new ATAdInfo(placementId, UUID.randomUUID().toString(), 1.0);
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", showId=" + showId + ", ecpm=" + ecpm + "}";
    }
}
