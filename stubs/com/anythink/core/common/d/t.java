// Stand-in for an AnyThink (TopOn) ad SDK internal: the SDK's runtime (no SDK is initialised here: no current
// activity, no app id, not in the foreground); runs tasks on a worker thread or on the main thread.
package com.anythink.core.common.d;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class t {
    private static final t INSTANCE = new t();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static t b() {
        return INSTANCE;
    }

    public static void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void b(Runnable task) {
        worker.execute(task);
    }

    public Activity N() {
        return null;
    }

    public boolean W() {
        return false;
    }

    public Context g() {
        return null;
    }

    public String p() {
        return "";
    }
}
