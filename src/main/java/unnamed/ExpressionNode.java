package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** A node of the expression engine, evaluated against the last events by name. */
public interface ExpressionNode {
    ExpressionType getType();

    Object evaluate(Map<String, JSONObject> context);

    String getText();
}
