// Stand-in for an AnyThink (TopOn) ad SDK internal: feature switch; the stand-in has no ad features on.
package com.anythink.basead.j;

public class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    public boolean b() {
        return false;
    }
}
