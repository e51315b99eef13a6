/*
 * Final class with no members, state or behavior of its own.
 */
package unnamed;

public final class EmptyTypeFive {
}
