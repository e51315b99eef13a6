/*
 * Expression node for the literal keywords true, false and null, matched case-insensitively once
 * in the constructor. evaluate ignores its context map and returns the stored value, and getType
 * reports a constant.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

/*
 * 关键字常量节点（true/false/null），每次计算都返回同一个值。
 */
public class KeywordNode implements ExpressionNode {
    
    /*
     * 节点的值 
     */
    public final Object keywordValue;
    
    /*
     * 构造函数
     */
    public KeywordNode(String keyword) {
        if (keyword.equalsIgnoreCase("true")) {
            this.keywordValue = true;
        } else if (keyword.equalsIgnoreCase("false")) {
            this.keywordValue = false;
        } else if (keyword.equalsIgnoreCase("null")) {
            this.keywordValue = null;
        } else {
            // Any other word, such as "yes", is rejected. A null keyword fails earlier, on the
            // first equalsIgnoreCase call.
            throw new IllegalArgumentException();
        }
    }

	@Override
	public ExpressionType getType() {
		return NodeType.CONSTANT;
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		return keywordValue;
	}
	
    
    @Override
    public String toString() {
    	return "KeywordNode [keywordValue=" + keywordValue + "]";
    }

	@Override
	public String getText() {
        // A null value prints as NULL, so "null" and "Null" both come back as NULL.
        return keywordValue != null ? keywordValue.toString() : "NULL";
	}

}
