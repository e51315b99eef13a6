package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's text helpers; hands on to {@link StringsKt}. */
public final class TextTools {
    private TextTools() {
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** Kotlin's {@code split(vararg delimiters, ignoreCase, limit)} with its default-argument mask. */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
