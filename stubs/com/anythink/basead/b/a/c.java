// Stand-in for an AnyThink (TopOn) ad SDK internal: listener told whether an ad click-through succeeded.
package com.anythink.basead.b.a;

public interface c {
    void a(boolean successful);
}
