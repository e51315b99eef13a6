package unnamed;

/** Node kinds of the expression engine. */
public enum NodeType implements ExpressionType {
    CONSTANT,
    OPERATOR
}
