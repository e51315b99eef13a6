package unnamed;

import java.util.List;

/**
 * Index mapping of a reversed read-only view onto the list it wraps.
 */
public final class ListIndexUtil {
    private ListIndexUtil() {
    }

    /**
     * Returns the delegate's index of the view's element {@code index}: the last one for 0.
     */
    public static int toDelegateIndex(@NonNull2 List<?> list, int index) {
        NullChecks.checkParameterNotNull(list, "<this>");
        int lastIndex = list.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
