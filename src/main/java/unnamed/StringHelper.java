package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers; hands on to {@link StringsKt}. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Kotlin's {@code replace(old, new, ignoreCase)} with its default-argument mask. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask,
            Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
