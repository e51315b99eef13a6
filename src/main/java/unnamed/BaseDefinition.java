package unnamed;

/** Base of the definitions; PlainDefinition adds nothing to it. */
public class BaseDefinition {
}
