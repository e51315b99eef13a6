// Stand-in for the AnyThink (TopOn) ad SDK's error value: the stand-in only ever reports "no fill".
package com.anythink.core.api;

public class AdError {
    private final String desc;

    private AdError(String desc) {
        this.desc = desc;
    }

    public static AdError noFill(String placementId) {
        return new AdError("no fill for placement " + placementId);
    }

    @Override
    public String toString() {
        return desc;
    }
}
