package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the ad SDK's plugin context (not served): a plain wrapper of the context it is given. */
public class dk_2 extends ContextWrapper {
    public dk_2(Context base) {
        super(base);
    }
}
