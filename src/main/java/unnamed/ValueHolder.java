/*
 * Holds one ModelKey, set once at construction, readable by field or getter.
 */
package unnamed;

public class ValueHolder {
    public final ModelKey value;

    public ValueHolder(ModelKey value) {
        this.value = value;
    }

    public ModelKey getValue() {
        return value;
    }
}
