package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class LayoutBundle {

    public final List<LayoutItem> items;
    public final List<Pair2<LayoutKey, Path>> paths;
    public final List<Pair2<Integer, Integer>> offsets;

    public LayoutBundle(List<LayoutItem> items) {
        this.items = items;
        this.paths = new ArrayList<>(items.size());
        this.offsets = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            paths.add(items.get(i).getPathSource().createPair());
            offsets.add(items.get(i).getOffsetSource().createPair());
        }
    }

    public List<LayoutItem> getItems() {
        return items;
    }

    public List<Pair2<LayoutKey, Path>> getPaths() {
        return paths;
    }

    public List<Pair2<Integer, Integer>> getOffsets() {
        return offsets;
    }
}
