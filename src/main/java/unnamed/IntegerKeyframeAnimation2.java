package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimation2 extends BaseKeyframeAnimation2<Integer, Integer> {

    public IntegerKeyframeAnimation2() {
        super(100);
    }

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createPair() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
