package unnamed;

import kotlin.Lazy;

/** A value computed on first use; hands on to Kotlin's {@link Lazy}. */
public final class LazyProvider {
    private final Lazy<?> lazy;

    LazyProvider(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
