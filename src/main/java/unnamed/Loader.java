package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Loads a value from JSON, scaling lengths by the given factor.
 */
public interface Loader<V> {

    public V load(JsonReader reader, float scale) throws IOException;
}
