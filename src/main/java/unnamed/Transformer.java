package unnamed;

import androidx.annotation.NonNull;
import kotlin.reflect.KProperty;
import kotlin.SinceKotlin;

/** Transforms input into output */
@SinceKotlin(version = "1.4")
public interface Transformer<T, D> {
    /** Applies transformation */
    D apply(T from, @NonNull KProperty<?> subject);
}
