package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Loads a value from a StreamSource, with maxSz passed to the loader.
 */
public interface Loader<V> {

    public V load(JsonReader streamSource, float maxSz) throws IOException;
}
