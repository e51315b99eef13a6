package unnamed;

import java.io.DataInput;
import java.io.IOException;

/** A record read field by field from a binary input. */
public abstract class Deserializer {
    /** Hash code of a type name. */
    public static int typeCode(String name) {
        return name.hashCode();
    }

    public abstract void readFields(DataInput in) throws IOException;
}
