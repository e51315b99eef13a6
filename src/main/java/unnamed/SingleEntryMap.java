package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's {@code mapOf(pair)}; hands on to {@link MapsKt}. */
public final class SingleEntryMap {
    private SingleEntryMap() {
    }

    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
