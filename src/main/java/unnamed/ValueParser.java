package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value from JSON, scaling lengths by the given factor. */
public interface ValueParser<V> {
    V read(JsonReader reader, float scale) throws IOException;
}
