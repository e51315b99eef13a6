package unnamed;

import java.util.List;

/** Kotlin's list builders under another name; hands on to {@link ListUtils}. */
public final class ListHelper {
    private ListHelper() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ListUtils.listOf(elements);
    }

    public static <T> List<T> emptyList() {
        return ListUtils.emptyList();
    }
}
