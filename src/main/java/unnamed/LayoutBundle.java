package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class LayoutBundle {

    public final List<Mask> items;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> paths;
    public final List<BaseKeyframeAnimation<Integer, Integer>> offsets;

    public LayoutBundle(List<Mask> items) {
        this.items = items;
        this.paths = new ArrayList<>(items.size());
        this.offsets = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            paths.add(items.get(i).getMaskPath().createAnimation());
            offsets.add(items.get(i).getOpacity().createAnimation());
        }
    }

    public List<Mask> getItems() {
        return items;
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getPaths() {
        return paths;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOffsets() {
        return offsets;
    }
}
