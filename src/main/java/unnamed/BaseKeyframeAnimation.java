package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Keyframe animation of one value type (Lottie's keyframe animation base, whose constructor is not
 * public): holds the keyframes, the overall progress and an optional value callback.
 */
public abstract class BaseKeyframeAnimation<T> {
    public final List<Keyframe<T>> keyframes;
    public LottieValueCallback<T> valueCallback;
    public float progress;

    public BaseKeyframeAnimation(List<Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    /** Linear progress (0..1) inside the keyframe that holds the overall progress. */
    public float getLinearCurrentKeyframeProgress() {
        for (Keyframe<T> keyframe : keyframes) {
            if (keyframe.containsProgress(progress) && !keyframe.isStatic()) {
                float start = keyframe.getStartProgress();
                return (progress - start) / (keyframe.getEndProgress() - start);
            }
        }
        return 0f;
    }

    /** Overall progress (0..1). */
    public float getProgress() {
        return progress;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    public T interpolateValue(Keyframe<T> keyframe, float progress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
