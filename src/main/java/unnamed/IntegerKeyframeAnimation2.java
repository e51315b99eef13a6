package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends BaseKeyframeAnimation2<Integer, Integer> {

    public IntegerKeyframeAnimation2() {
        super(100);
    }

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Pair2<Integer, Integer> createPair() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
