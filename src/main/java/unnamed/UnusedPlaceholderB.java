package unnamed;

/**
 * Declares an empty final class with no members at all.
 */
public final class UnusedPlaceholderB {
}
