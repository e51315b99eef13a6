/*
 * Base for binary operator nodes: the operator is fixed at construction, the two operands are
 * assigned afterwards through the public fields, and subclasses supply evaluate while the node
 * type and text come from here.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Map;

import org.json.JSONObject;

/** A binary operator node: the subclass evaluates its left and right operands. */
public abstract class Expression implements ExpressionNode {
    @NonNull
    public final Operator operator;
    public ExpressionNode left;
    public ExpressionNode right;

    public Expression(@NonNull Operator operator) {
        this.operator = operator;
    }

    @Override
    public ExpressionType getType() {
        return NodeType.OPERATOR;
    }

    @Override
    public abstract Object evaluate(Map<String, JSONObject> context);

    @Override
    public String getText() {
        // Both operands must be assigned before this is called; the symbol gets one space on each
        // side, so PLUS over a and b gives "a + b".
        return left.getText() + " " + operator.symbol + " " + right.getText();
    }
}
