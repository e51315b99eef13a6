/*
 * Final subclass of BaseDefinition that adds no members of its own.
 */
package unnamed;

public final class PlainDefinition extends BaseDefinition {
}
