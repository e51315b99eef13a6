/*
 * Evaluates an addition node of an expression tree against the last-events map. A null operand
 * yields null. A String on either side makes the result a concatenation, and otherwise NumberMath
 * adds the two numbers.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class PlusExpression extends Expression {
    /**
     * Each thread has its own buffer, so concurrent evaluations never share one.
     */
    public static final ThreadLocal<StringBuilder> stringBuilders = new ThreadLocal<StringBuilder>() {
        @Override
        public StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    public PlusExpression() {
        super(Operator.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> lastEvents) {
        Object leftObject = this.left.evaluate(lastEvents);
        // The right operand is not evaluated at all when the left one is null.
        if (leftObject == null) {
            return null;
        }
        Object rightObject = this.right.evaluate(lastEvents);
        if (rightObject == null) {
            return null;
        }
        // For example, "a" and 5 give "a5", while 2 and 3 are passed to NumberMath.
        if ((leftObject instanceof String) || (rightObject instanceof String)) {
            StringBuilder stringBuilder = stringBuilders.get();
            stringBuilder.append(leftObject);
            stringBuilder.append(rightObject);
            String result = stringBuilder.toString();
            // Clearing the buffer lets the next call on this thread start empty instead of
            // appending to earlier results.
            stringBuilder.setLength(0);
            return result;
        }
        return NumberMath.add((Number) leftObject, (Number) rightObject);
    }
}
