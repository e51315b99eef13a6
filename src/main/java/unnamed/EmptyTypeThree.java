/*
 * Memberless final class; nothing is stored or computed by it.
 */
package unnamed;

public final class EmptyTypeThree {
}
