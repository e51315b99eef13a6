// Stand-in for an AnyThink (TopOn) ad SDK internal: lifecycle callbacks that tell the base-ad controller
// (com.anythink.basead.c_2) the current activity and whether the app is in the foreground.
package com.anythink.basead.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.anythink.basead.c_2;

public class a_2 implements Application.ActivityLifecycleCallbacks {
    private int started;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            c_2.a().a(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c_2.a().a(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            c_2.a().a(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
