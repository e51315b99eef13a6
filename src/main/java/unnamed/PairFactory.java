package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Kotlin's {@code a to b}; hands on to {@link TuplesKt}. */
public final class PairFactory {
    private PairFactory() {
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
