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
        // A failed result becomes a Failure holding its exception; a successful value passes
        // through unchanged.
        Throwable r2 = ResultWrapper.exceptionOrNull(arg);
        return r2 != null ? new CompletedExceptionally(r2, false) : arg;
    }

    @NonNull
    public static final <T> Object unwrapResult(@Nullable Object arg, @NonNull Continuation<? super T> resumable) {
        if (arg instanceof CompletedExceptionally) {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // A Failure is turned back into a failed result, so unwrap sees its exception.
            arg = ResultKt.createFailure(((CompletedExceptionally) arg).cause);
        } else {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
        }
        return ResultWrapper.unwrap(arg);
    }

    @Nullable
    public static final <T> Object toResultFor(@NonNull Object obj, @NonNull CancellableContinuation<?> task) {
        Throwable r0 = ResultWrapper.exceptionOrNull(obj);
        // Same conversion as asResult.
        return r0 != null ? new CompletedExceptionally(r0, false) : obj;
    }
}
