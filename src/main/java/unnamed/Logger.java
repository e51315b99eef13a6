/*
 * Routes the event bus's log output through one method that takes a java.util.logging level, a
 * message and an optional throwable. Android writes to Android's log under a tag, and Default
 * prints to standard output. isAndroid lets a caller pick between the two.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.util.Log;

import java.util.logging.Level;

/**
 * Log output of the event bus: to Android's log where it exists, else to standard output.
 */
public interface Logger {
    void log(Level level, String msg, @Nullable Throwable th);

    final class Android implements Logger {
        public final String tag;

        public Android(String tag) {
            this.tag = tag;
        }

        /** True where Android's log class is present. */
        public static boolean isAndroid() {
            try {
                // Looking the class up by name lets this check run on a plain JVM, where the
                // lookup fails and false is returned.
                Class.forName("android.util.Log");
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        @Override
        public void log(Level level, String msg, @Nullable Throwable th) {
            // SEVERE maps to error, WARNING to warn, INFO to info and FINE to debug; any other
            // level, such as CONFIG or FINER, falls to verbose.
            int priority = level == Level.SEVERE ? Log.ERROR : level == Level.WARNING ? Log.WARN
                    : level == Level.INFO ? Log.INFO : level == Level.FINE ? Log.DEBUG : Log.VERBOSE;
            Log.println(priority, tag, th == null ? msg : msg + "\n" + Log.getStackTraceString(th));
        }
    }

    final class Default implements Logger {
        @Override
        public void log(Level level, String msg, @Nullable Throwable th) {
            // The level and message go on one line, and a throwable's stack trace follows on
            // standard output.
            System.out.println("[" + level + "] " + msg);
            if (th != null) {
                th.printStackTrace(System.out);
            }
        }
    }
}
