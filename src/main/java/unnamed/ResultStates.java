/*
 * Converts between Kotlin Result values and coroutine completion states: a failed result becomes
 * CompletedExceptionally, and a CompletedExceptionally becomes a failure again before unwrapping.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Conversions between result values and completion states.
 */
public final class ResultStates {
    @Nullable
    public static final <T> Object asResult(@NonNull Object arg) {
        Throwable exception = ResultWrapper.exceptionOrNull(arg);
        // The false flag marks the exception as not yet handled; a successful value passes through
        // as is.
        return exception != null ? new CompletedExceptionally(exception, false) : arg;
    }

    @NonNull
    public static final <T> Object unwrapResult(@Nullable Object arg, @NonNull Continuation<? super T> resumable) {
        // The stored cause is rebuilt as a Result failure so that unwrap sees it; any other value
        // goes to unwrap unchanged.
        if (arg instanceof CompletedExceptionally) {
            arg = ResultKt.createFailure(((CompletedExceptionally) arg).cause);
        }
        return ResultWrapper.unwrap(arg);
    }

    @Nullable
    public static final <T> Object toResultFor(@NonNull Object obj, @NonNull CancellableContinuation<?> task) {
        Throwable exception = ResultWrapper.exceptionOrNull(obj);
        // Performs the same conversion as asResult; the task argument is not read.
        return exception != null ? new CompletedExceptionally(exception, false) : obj;
    }
}
