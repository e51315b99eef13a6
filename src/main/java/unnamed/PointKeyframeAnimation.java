/*
 * Interpolates a point between a keyframe's start and end values. X and Y can follow separate
 * progress values, and a value callback, when set, may supply the point instead. Plain
 * interpolation writes into one reused point, so callers must copy it before the next call if they
 * need to keep it.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    /**
     * Reused output for every plain interpolation, so each call overwrites the point returned by
     * the one before.
     */
    public final PointF outPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF interpolateValue(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        PointF startValue = keyframe.startValue;
        if (startValue != null) {
            PointF endValue = keyframe.endValue;
            if (endValue != null) {
                LottieValueCallback<PointF> valueCallback = this.valueCallback;
                if (valueCallback != null) {
                    // The callback gets the eased progress plus the linear keyframe progress and
                    // the overall progress; a null result means it declines, and the code falls
                    // through to plain interpolation.
                    PointF callbackValue = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, progress, getLinearCurrentKeyframeProgress(), getProgress());
                    if (callbackValue != null) {
                        return callbackValue;
                    }
                }
                // Each axis lerps on its own, e.g. start (0,10), end (100,20), xProgress 0.5 and
                // yProgress 0.25 give (50, 12.5).
                this.outPoint.set(startValue.x + (xProgress * (endValue.x - startValue.x)), startValue.y + (yProgress * (endValue.y - startValue.y)));
                return this.outPoint;
            }
        }
        // Reached when either end value is null, even if a callback is set.
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // Uses one progress for both axes, so the point moves in a straight line between the two
        // values.
        return interpolateValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }
}
