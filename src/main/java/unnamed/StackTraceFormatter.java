/*
 * Turns an array of stack frames into text, writing each frame as "at " plus its toString and a
 * newline. A null or empty array gives an empty string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Formats a thread's stack as text, one frame a line. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    @NonNull
    public static String format(@Nullable StackTraceElement[] stack) {
        StringBuilder sb = new StringBuilder();
        if (stack != null) {
            for (StackTraceElement element : stack) {
                sb.append("at ").append(element).append('\n');
            }
        }
        return sb.toString();
    }
}
