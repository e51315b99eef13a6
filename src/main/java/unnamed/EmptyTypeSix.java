/*
 * Final class without members; it defines no state or behavior.
 */
package unnamed;

public final class EmptyTypeSix {
}
