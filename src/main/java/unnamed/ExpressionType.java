package unnamed;

/** The kind of an expression node. */
public interface ExpressionType {
}
