package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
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
    public static int toDelegateIndex(@NonNull List<?> list, int index) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int lastIndex = list.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
