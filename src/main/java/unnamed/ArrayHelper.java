package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's array helpers; hands on to {@link ArraysKt}. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Kotlin's joinToString on a byte array with its default-argument mask. */
    public static String joinToString(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask,
            Object marker) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return ArraysKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }
}
