package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result check; hands on to {@link ResultKt}. */
public final class ResultsKt {
    private ResultsKt() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
