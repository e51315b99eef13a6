package unnamed;

import androidx.annotation.Nullable;
import kotlin.Result;

/** Kotlin's Result helpers in a form Java can call (the stdlib names them exceptionOrNull-impl, constructor-impl). */
public final class ResultWrapper {
    public static final Companion Companion = new Companion();

    private ResultWrapper() {
    }

    /** The exception of a failed result, else null. */
    @Nullable
    public static Throwable exceptionOrNull(@Nullable Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** A result is its boxed value at run time, so nothing changes. */
    @Nullable
    public static Object unwrap(@Nullable Object result) {
        return result;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
