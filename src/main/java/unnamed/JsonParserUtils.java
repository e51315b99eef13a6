/*
 * Reads a 2D point from an Android JsonReader in any of three shapes and multiplies both
 * coordinates by the scale. valueFromObject handles object fields whose value is either a single
 * number or an array.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/** JSON helpers for {@link android.util.JsonReader}. */
public final class JsonParserUtils {
    private JsonParserUtils() {
    }

    /** Reads a point given as {@code x, y} numbers, as {@code [x, y, ...]} or as {@code {"x":..,"y":..}}, times scale. */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        // The next token picks the shape. In the bare-number case two numbers are read, then every
        // remaining sibling is skipped, so the caller is left just before the end of the enclosing
        // container.
        switch (reader.peek()) {
            case NUMBER:
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) reader.skipValue();
                break;
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) reader.skipValue();
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // A missing x or y key leaves that coordinate at 0, and unknown keys are
                    // skipped.
                    if (name.equals("x")) x = valueFromObject(reader);
                    else if (name.equals("y")) y = valueFromObject(reader);
                    else reader.skipValue();
                }
                reader.endObject();
                break;
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
        // For example, [2, 3] with scale 1.5 yields (3.0, 4.5).
        return new PointF(x * scale, y * scale);
    }

    /** A number, or the first number of an array. */
    private static float valueFromObject(JsonReader reader) throws IOException {
        // An array yields its first number, so {"x":[5,7]} gives 5; the rest is skipped so that
        // the array can be closed.
        if (reader.peek() != android.util.JsonToken.BEGIN_ARRAY) return (float) reader.nextDouble();
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) reader.skipValue();
        reader.endArray();
        return value;
    }
}
