// Stand-in for an AnyThink (TopOn) ad SDK internal: a pending-report store; the stand-in never has anything pending.
package com.anythink.core.common.u;

import android.content.Context;

public class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    public boolean b(Context context) {
        return false;
    }

    public void c(Context context) {
    }
}
