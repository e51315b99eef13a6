/*
 * Maps a type to an index, reports a count, creates arrays and exposes a tag.
 */
package unnamed;

public interface ArrayTypeAdapter<T> {
    int getTypeIndex(T type);

    int getCount();

    T newArray(int length);

    String getTag();
}
