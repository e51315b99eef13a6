/*
 * Hands out items round robin, each as many times as its count in the given map, and drops an item
 * once its count is used up. The map passed in is changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RotatingKeyBag {
    public final Map<Item, Integer> counts;
    public final List<Item> keys;
    /**
     * Sum of all counts; next must not be called at zero, or keys.get throws.
     */
    public int totalCount;
    public int index;

    public RotatingKeyBag(Map<Item, Integer> counts) {
        this.counts = counts;
        this.keys = new ArrayList<>(counts.keySet());
        for (Integer count : counts.values()) {
            totalCount += count;
        }
    }

    public boolean isEmpty() {
        return totalCount == 0;
    }

    public int getTotalCount() {
        return totalCount;
    }

    // takes one of the current key and moves on to the next key, round robin
    public Item next() {
        Item next = keys.get(index);
        Integer count = counts.get(next);
        if (count == 1) {
            counts.remove(next);
            keys.remove(index);
            // Steps back so the increment below lands on the item that slid into this slot.
            // Example: keys [A,B,C] at index 1 with B's last use gives [A,C] at index 0, then
            // index 1, which is C.
            index--;
        } else {
            counts.put(next, count - 1);
        }
        totalCount--;
        index = keys.isEmpty() ? 0 : ((index + 1) % keys.size());
        return next;
    }
}
