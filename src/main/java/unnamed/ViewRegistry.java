/*
 * Groups four view lookups that start out empty for each instance and are keyed by View, int id,
 * long id and name.
 */
package unnamed;

import android.transition.TransitionValues;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public class ViewRegistry {
    public ArrayMap<View, TransitionValues> viewStates = new ArrayMap<>();
    public SparseArray<View> viewsById = new SparseArray<>();
    public LongSparseArray<View> viewsByLongId = new LongSparseArray<>();
    public ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
