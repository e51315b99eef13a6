// Stand-in for an AnyThink (TopOn) ad SDK internal: listener told how long the app was in the background.
package com.anythink.basead.b.a;

public interface b {
    void a(long backgroundSince);
}
