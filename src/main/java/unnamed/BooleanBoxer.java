package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;

/** Boxing of coroutine results; hands on to {@link Boxing}. */
public final class BooleanBoxer {
    private BooleanBoxer() {
    }

    public static Boolean box(boolean value) {
        return Boxing.boxBoolean(value);
    }
}
