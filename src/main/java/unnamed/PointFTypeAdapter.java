/*
 * Parses a JSON value into a PointF through JsonParserUtils, passing the scale factor along; read
 * returns the same result as an Object for ValueParser callers.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class PointFTypeAdapter implements ValueParser {
    public static final PointFTypeAdapter INSTANCE = new PointFTypeAdapter();

    public PointF readPoint(JsonReader reader, float scale) throws IOException {
        return JsonParserUtils.jsonToPoint(reader, scale);
    }

    @Override
    public Object read(JsonReader reader, float scale) throws IOException {
        return readPoint(reader, scale);
    }
}
