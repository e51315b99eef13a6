package unnamed;

/** Transforms input into output */
@SinceVersion(version = "1.4")
public interface Transformer<T, D> {
    /** Applies transformation */
    D apply(T from, @NonNull2 Subject<?> subject);
}
