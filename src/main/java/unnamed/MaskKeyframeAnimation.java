/*
 * Holds, for each mask, one keyframe animation for its path and one for its opacity. Both are
 * built once in the constructor, so index i of either list belongs to the mask at index i.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class MaskKeyframeAnimation {

    public final List<Mask> masks;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> maskAnimations;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    public MaskKeyframeAnimation(List<Mask> masks) {
        this.masks = masks;
        // Both lists are sized to the mask count, and every mask adds exactly one entry to each.
        this.maskAnimations = new ArrayList<>(masks.size());
        this.opacityAnimations = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
            opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    /**
     * Returns the list given to the constructor itself, so callers share it with this object.
     */
    public List<Mask> getMasks() {
        return masks;
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskAnimations() {
        return maskAnimations;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
