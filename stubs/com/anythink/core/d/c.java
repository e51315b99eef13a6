// Stand-in for an AnyThink (TopOn) ad SDK internal: the store of per-app settings; without a server every app
// gets the default settings.
package com.anythink.core.d;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();

    public static c a(Context context) {
        return INSTANCE;
    }

    public a_2 b(String appId) {
        return new a_2();
    }
}
