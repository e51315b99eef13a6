package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.utils.Utils;

import java.util.List;

/**
 * Stroke base of a layer (Lottie's stroke content base, whose constructor is not public): sets up the
 * stroke paint, follows the opacity and width animations, and applies them to the paint on draw.
 */
public abstract class BaseLayer implements BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation<?, Integer> opacityValue;
    public final BaseKeyframeAnimation<?, Float> widthValue;

    public BaseLayer(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, Paint.Cap cap,
                     Paint.Join join, float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
                     List<AnimatableFloatValue> dashPattern, AnimatableFloatValue offset) {
        this.lottieDrawable = lottieDrawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityValue = opacity.createAnimation();
        widthValue = width.createAnimation();
        layer.addAnimation(opacityValue);
        layer.addAnimation(widthValue);
        opacityValue.addUpdateListener(this);
        widthValue.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    /** Applies the layer's opacity (0..100) times the parent alpha (0..255) and its width, scaled by the matrix. */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = (int) (parentAlpha / 255f * opacityValue.getValue() / 100f * 255);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        paint.setStrokeWidth(widthValue.getValue() * Utils.getScale(parentMatrix));
    }
}
