package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's {@code lazy { }}; hands on to {@link LazyKt}. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyProvider create(Function0<?> initializer) {
        return new LazyProvider(LazyKt.lazy(initializer));
    }
}
