/*
 * Holds a string cache key given at construction and exposes it, alongside an EventSource factory
 * method taking a Context.
 */
package unnamed;

import android.content.Context;

public class KeyedFactory {
    private String cacheKey;

    public KeyedFactory(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public EventSource createDecoder(Context context) {
        return null;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
