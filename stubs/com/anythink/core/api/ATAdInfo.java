// Stand-in for the AnyThink (TopOn) ad SDK's shown-ad info (the stand-in never shows an ad, so never makes one).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
