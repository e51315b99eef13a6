package unnamed;

/**
 * Declares an empty final class that holds no members.
 */
public final class UnusedPlaceholderD {
}
