package unnamed;

/** Formats a thread's stack as text, one frame a line. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    @NonNull2
    public static String format(@Nullable2 StackTraceElement[] stack) {
        StringBuilder sb = new StringBuilder();
        if (stack != null) {
            for (StackTraceElement element : stack) {
                sb.append("at ").append(element).append('\n');
            }
        }
        return sb.toString();
    }
}
