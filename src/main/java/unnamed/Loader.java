package unnamed;

import java.io.IOException;

/**
 * Loads a value from a StreamSource, with maxSz passed to the loader.
 */
public interface Loader<V> {

    public V load(StreamSource streamSource, float maxSz) throws IOException;
}
