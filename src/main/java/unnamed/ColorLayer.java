/*
 * A Lottie stroke layer that paints with a keyframed color. The constructor passes the stroke's
 * cap, join, miter, opacity, width and dash settings to BaseLayer. It then builds an animation
 * from the stroke's color, subscribes this layer to its updates and registers it with the layer
 * model so it advances with the composition. Each draw sets the paint color from the animation's
 * current value, and an optional color filter, before BaseLayer draws.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class ColorLayer extends BaseLayer {
    public final String name;
    public final boolean hidden;
    /**
     * Holds the stroke's color animation; draw casts it to ColorKeyframeAnimation to read an int
     * color.
     */
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final com.airbnb.lottie.model.layer.BaseLayer layerModel;
    /**
     * When null, draw leaves the paint's existing color filter in place.
     */
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;

    public ColorLayer(LottieDrawable lottieHost, com.airbnb.lottie.model.layer.BaseLayer layerModel, ShapeStroke layerData) {
        super(lottieHost, layerModel, layerData.getCapType().toPaintCap(), layerData.getJoinType().toPaintJoin(), layerData.getMiterLimit(), layerData.getOpacity(),
            layerData.getWidth(), layerData.getLineDashPattern(), layerData.getDashOffset());
        this.layerModel = layerModel;
        this.name = layerData.getName();
        this.hidden = layerData.isHidden();
        opacityAnimation = layerData.getColor().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layerModel.addAnimation(opacityAnimation);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden layers skip drawing entirely, including the color update.
        if (hidden) return;
        paint.setColor(((ColorKeyframeAnimation) opacityAnimation).getIntValue());
        if (colorFilter != null) paint.setColorFilter(colorFilter.getValue());
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
