/*
 * Final, memberless class; it carries no fields or methods.
 */
package unnamed;

public final class EmptyTypeFour {
}
