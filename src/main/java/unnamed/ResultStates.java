package unnamed;

/**
 * Conversions between result values and completion states.
 */
public final class ResultStates {
    @MaybeNull
    public static final <T> Object asResult(@NeverNull Object arg) {
        // A failed result becomes a Failure holding its exception; a successful value passes
        // through unchanged.
        Throwable r2 = ResultWrapper.exceptionOrNull(arg);
        return r2 != null ? new Failure(r2, false, 2, null) : arg;
    }

    @NeverNull
    public static final <T> Object unwrapResult(@MaybeNull Object arg, @NeverNull Resumable<? super T> resumable) {
        if (arg instanceof Failure) {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // A Failure is turned back into a failed result, so unwrap sees its exception.
            arg = ResultFailures.createFailure(((Failure) arg).exception);
        } else {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
        }
        return ResultWrapper.unwrap(arg);
    }

    @MaybeNull
    public static final <T> Object toResultFor(@NeverNull Object obj, @NeverNull CancellableTask<?> task) {
        Throwable r0 = ResultWrapper.exceptionOrNull(obj);
        // Same conversion as asResult.
        return r0 != null ? new Failure(r0, false, 2, null) : obj;
    }
}
