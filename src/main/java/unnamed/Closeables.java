package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's {@code use { }} closing step; hands on to {@link CloseableKt}. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
