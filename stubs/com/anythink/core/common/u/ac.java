// Stand-in for an AnyThink (TopOn) ad SDK internal: a pending-report store; the stand-in never has anything pending.
package com.anythink.core.common.u;

import android.content.Context;

public class ac {
    private static final ac INSTANCE = new ac();

    public static ac a() {
        return INSTANCE;
    }

    public boolean b(Context context) {
        return false;
    }

    public boolean d(Context context) {
        return false;
    }

    public void c(Context context) {
    }

    public void e(Context context) {
    }
}
