package unnamed;

import android.os.Build;

/** Reads the system build's identifying value (its fingerprint). */
public final class SystemValueReader {
    private SystemValueReader() {
    }

    public static String read() {
        return Build.FINGERPRINT;
    }
}
