/*
 * Reads Lottie animatable values from an android.util.JsonReader by writing the reader's next JSON
 * value out as text and parsing that text with Lottie's own moshi-based reader. parseFloat calls
 * Lottie's public parser directly. The integer, point and gradient-color variants go through
 * lottie(), which finds Lottie's static method by name and argument count through reflection. Each
 * parse consumes exactly one value from the caller's reader, and any failure reaches the caller as
 * an IOException.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonWriter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okio.Buffer;

/**
 * Animatable values (static or keyframed) read from an {@link android.util.JsonReader}: the value is
 * copied to Lottie's own reader and parsed by Lottie's value parsers, most of which are not public.
 */
public final class AnimatableValueParser {
    private AnimatableValueParser() {
    }

    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(toLottie(reader), composition);
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatableIntegerValue) lottie("parseInteger", toLottie(reader), composition);
    }

    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatablePointValue) lottie("parsePoint", toLottie(reader), composition);
    }

    public static AnimatableGradientColorValue parseGradientColor(JsonReader reader, LottieComposition composition,
                                                                  int points) throws IOException {
        // The extra points argument makes three arguments, so lottie() looks for a three-parameter
        // parseGradientColor.
        return (AnimatableGradientColorValue) lottie("parseGradientColor", toLottie(reader), composition, points);
    }

    /** Calls the Lottie parser method of that name (on Lottie's AnimatableValueParser) with the given arguments. */
    static Object lottie(String name, Object... args) throws IOException {
        return lottie(com.airbnb.lottie.parser.AnimatableValueParser.class, name, args);
    }

    static Object lottie(Class<?> owner, String name, Object... args) throws IOException {
        // Matches on name and parameter count only. The first match in getDeclaredMethods'
        // unspecified order is invoked, and its parameter types are never compared with the
        // arguments.
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    // Without this, invoking a non-public method throws IllegalAccessException.
                    method.setAccessible(true);
                    // A null receiver works only because the target is static.
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // The parser's own IOException is rethrown unchanged; any other failure inside
                    // it is wrapped so that callers only deal with IOException.
                    if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
                    throw new IOException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
        }
        // Reached when no declared method has both the name and the argument count.
        throw new IOException("No parser " + name);
    }

    /** Copies the next value of the reader into a Lottie reader. */
    static com.airbnb.lottie.parser.moshi.JsonReader toLottie(JsonReader reader) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        copy(reader, writer);
        // Makes sure everything written is in the StringWriter before its text is taken.
        writer.flush();
        return com.airbnb.lottie.parser.moshi.JsonReader.of(new Buffer().writeUtf8(out.toString()));
    }

    /**
     * Recursively consumes one complete value, including nested arrays and objects, and writes the
     * same structure to the writer.
     */
    private static void copy(JsonReader reader, JsonWriter writer) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                writer.beginArray();
                while (reader.hasNext()) copy(reader, writer);
                reader.endArray();
                writer.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                writer.beginObject();
                while (reader.hasNext()) {
                    writer.name(reader.nextName());
                    copy(reader, writer);
                }
                reader.endObject();
                writer.endObject();
                break;
            case NUMBER:
                // The number is read as its text and written as a BigDecimal, so its digits are
                // kept without going through double (e.g. 0.1 stays 0.1).
                writer.value(new java.math.BigDecimal(reader.nextString()));
                break;
            case BOOLEAN:
                writer.value(reader.nextBoolean());
                break;
            case NULL:
                reader.nextNull();
                writer.nullValue();
                break;
            // The remaining case here is a string value.
            default:
                writer.value(reader.nextString());
        }
    }
}
