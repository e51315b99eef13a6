/*
 * Final class with no members, carrying no state or behavior.
 */
package unnamed;

public final class ReservedMarkerA {
}
