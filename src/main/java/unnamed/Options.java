/*
 * A Glide Key that holds option-to-value pairs in a map that caches its hash code. Values go in
 * through put or putAll and come out through get, which falls back to the option's default when no
 * value is stored. Equality and hashing depend only on the map contents. The disk cache key is
 * updated by letting each option digest its own value, in map order.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(@NonNull Options other) {
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @NonNull
    public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    public Options remove(@NonNull Option<?> option) {
        values.remove(option);
        return this;
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // Checks containsKey rather than testing for null, so a stored null is returned instead of
        // the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Indexed access pairs each key with its value without building entry objects.
        for (int i = 0; i < values.size(); i++) updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
    }

    @Override public boolean equals(Object o) {
        if (o instanceof Options) return values.equals(((Options) o).values);
        return false;
    }

    @Override public int hashCode() {
        return values.hashCode();
    }

    @Override public String toString() {
        return "Options{values=" + values + '}';
    }

    public static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value,
                                        @NonNull MessageDigest messageDigest) {
        // Unchecked cast; it relies on put having paired each Option<T> with a T.
        option.update((T) value, messageDigest);
    }
}
