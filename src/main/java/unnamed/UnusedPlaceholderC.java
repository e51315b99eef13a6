package unnamed;

/**
 * Declares a final class whose body holds no fields or methods.
 */
public final class UnusedPlaceholderC {
}
