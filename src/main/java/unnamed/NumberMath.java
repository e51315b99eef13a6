/*
 * Adds two boxed numbers in the widest type that either one has, checking from the big number
 * types down to int.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.math.BigDecimal;

/** Arithmetic on boxed numbers with Java's widening: int, then long, then double, then BigDecimal. */
public final class NumberMath {
    private NumberMath() {
    }

    @NonNull
    public static Number add(@NonNull Number a, @NonNull Number b) {
        if (a instanceof BigDecimal || b instanceof BigDecimal
                || a instanceof java.math.BigInteger || b instanceof java.math.BigInteger) {
            // Big types go through their decimal text, so a BigInteger becomes an exact BigDecimal
            // and a Double 0.1 becomes the BigDecimal 0.1.
            return new BigDecimal(a.toString()).add(new BigDecimal(b.toString()));
        }
        if (a instanceof Double || b instanceof Double || a instanceof Float || b instanceof Float) {
            // For example, Integer 2 plus Float 0.5f gives Double 2.5.
            return a.doubleValue() + b.doubleValue();
        }
        if (a instanceof Long || b instanceof Long) {
            return a.longValue() + b.longValue();
        }
        // Byte, Short, Integer and any other Number types end here; int addition wraps, so
        // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return a.intValue() + b.intValue();
    }
}
