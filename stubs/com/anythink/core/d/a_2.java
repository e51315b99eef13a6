// Stand-in for an AnyThink (TopOn) ad SDK internal: per-app settings, at their defaults (settings not loaded,
// no WebView check asked for).
package com.anythink.core.d;

public class a_2 {
    public boolean R() {
        return true;
    }

    public int aQ() {
        return 0;
    }
}
