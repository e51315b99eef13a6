/*
 * Holds a lazily created singleton that tracks the app's foreground state, the latest Activity and
 * whether a WebView can be created. a(Context) runs once: it keeps the application context,
 * records an Activity, reads the starting foreground flag, registers lifecycle callbacks and
 * starts the WebView probe h(). a(boolean) records foreground changes. Going to the background
 * stamps the time, and returning hands that time to a one-shot b listener. g() reads a setting
 * whose aQ value gates the probe and returns the probe result, or true while no result exists.
 */
package com.anythink.basead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.anythink.basead.b.a.b;
import com.anythink.basead.b.a.c;
import com.anythink.basead.j.f;
import com.anythink.core.common.d.t;
import com.anythink.core.common.u.ac;
import com.anythink.core.common.u.g;

import java.lang.ref.WeakReference;

public class c_2 {
    /**
     * Volatile so that the double-checked creation in a() publishes a fully built instance.
     */
    private static volatile c_2 e;
    private final String d = getClass().getSimpleName();
    private Context f_3;
    private WeakReference<Activity> k;
    private boolean h;
    private b i;
    private c j;
    /**
     * Time in milliseconds of the last switch to the background, passed to listener i on return.
     */
    long a;
    /**
     * Read by c(), together with c_3: the result is success only when c_3 is set and b is not.
     */
    public boolean b;
    public boolean c_3;
    /**
     * Whether the probe is enabled (aQ() == 1). It is null until read and stays null while R() is
     * true.
     */
    private volatile Boolean m;
    /**
     * Probe outcome; it stays null until the background task finishes.
     */
    private volatile Boolean l;

    /**
     * These static accessors give the inner Runnable access to private fields.
     */
    public static Context a(c_2 controller) {
        return controller.f_3;
    }

    public static String b(c_2 controller) {
        return controller.d;
    }

    public static Boolean c(c_2 controller) {
        return controller.l;
    }

    public static Boolean a(c_2 controller, Boolean result) {
        controller.l = result;
        return result;
    }

    public static c_2 a() {
        if (e == null) {
            synchronized (c_2.class) {
                // The second check, made under the lock, stops two threads from each creating an
                // instance.
                if (e == null) {
                    e = new c_2();
                }
            }
        }
        return e;
    }

    private c_2() {
        this.b = false;
        this.c_3 = false;
    }

    private boolean g_3 = false;

    public final synchronized void a(Context context) {
        // g_3 turns later calls into no-ops. Because the method is synchronized, the check and the
        // set happen together.
        if (g_3) return;
        g_3 = true;

        // The cast to Application on the registration line relies on this being the application
        // context.
        f_3 = context.getApplicationContext();
        // When context is not an Activity, t.b().N() is used instead; a null result leaves k
        // unchanged.
        Activity activity = context instanceof Activity
                ? (Activity) context : t.b().N();
        a(activity);
        h = t.b().W();
        ((Application) f_3).registerActivityLifecycleCallbacks(
                new com.anythink.basead.b.a_2());
        h();
    }

    public final void a(boolean foreground) {
        this.h = foreground;
        if (foreground) {
            // The listener fires once with the stored time; for example, if the app went to the
            // background at 1000, it gets 1000, and then it is cleared.
            if (i != null) {
                i.a(a);
                i = null;
            }
        } else {
            a = System.currentTimeMillis();
        }
    }

    public final void a(Activity activity) {
        if (activity != null) {
            k = new WeakReference<>(activity);
        }
    }

    public final void a(b listener) {
        this.i = listener;
    }

    public final void a(c listener) {
        this.j = listener;
        // Registering a c listener clears b, so a later c() can report success.
        this.b = false;
    }

    public final void c() {
        // For example, c_3 true and b false gives true; if b is true, the result is false either
        // way.
        final boolean successful = !b && c_3;
        if (j != null) {
            j.a(successful);
            j = null;
        }
        c_3 = false;
        b = false;
    }

    // 后台检测一次能否创建WebView
    private void h() {
        if (l != null) return;

        if (m == null) {
            com.anythink.core.d.a_2 adTrackingSetting = com.anythink.core.d.c.a(t.b().g())
                    .b(t.b().p());
            // When R() is true, m stays null and the probe is skipped.
            if (!adTrackingSetting.R()) {
                m = adTrackingSetting.aQ() == 1;
            }
        }

        if (m == null || !m) return;

        t.b().b(
                new Runnable() {
                    @Override
                    public void run() {
                        c_2.b(c_2.this);

                        WebView webview = null;
                        try {
                            // Any Throwable while creating the WebView leaves it null, so the
                            // result is recorded as FALSE.
                            webview = new WebView(c_2.a(c_2.this));
                        } catch (Throwable t) {
                        }

                        if (webview != null) {
                            try {
                                // The WebView exists only as a test and is destroyed at once; an
                                // error on destroy is ignored and still counts as success.
                                webview.destroy();
                            } catch (Throwable t) {

                            }
                            c_2.a(c_2.this, Boolean.TRUE);
                        } else {
                            c_2.a(c_2.this, Boolean.FALSE);
                        }
                        c_2.b(c_2.this);
                        c_2.c(c_2.this);
                    }
                });

    }

    public final void b() {
        if (f.a().b()) {
            ac.a().b(f_3);
            ac.a().d(f_3);
            // The Runnable is posted only when either check on the context returns true.
            if (ac.a().b(f_3)
                    || ac.a().d(f_3)) {
                t.b();
                t.a(
                        new Runnable() {
                            @Override
                            public void run() {
                                ac.a().c(f_3);
                                ac.a().e(f_3);
                            }
                        });
            }
        }

        g.a().b(f_3);
        if (g.a().b(f_3)) {
            t.b();
            t.a(
                    new Runnable() {
                        @Override
                        public void run() {
                            g.a().c(f_3);
                        }
                    });
        }
    }

    public final Activity d() {
        // Returns null if no Activity was recorded or if the weak reference has been cleared.
        return k != null ? k.get() : null;
    }

    public final boolean e() {
        return h;
    }

    public final Context f() {
        return f_3;
    }

    public final boolean g() {
        // A known false m returns true straight away, without reading the settings again.
        if (m != null && !m) {
            return true;
        }
        com.anythink.core.d.a_2 adTrackingSetting = com.anythink.core.d.c.a(t.b().g())
                .b(t.b().p());
        // When R() is true, the result is true and no probe starts.
        if (adTrackingSetting.R()) return true;

        m = adTrackingSetting.aQ() == 1;
        if (!m) return true;

        h();

        // While the probe is unfinished, l is null and true is returned; after that, the measured
        // result is returned.
        return l != null ? l : true;
    }
}
