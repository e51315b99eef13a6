package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class ColorLayer extends BaseLayer {
    public final String name;
    public final boolean hidden;
    public final AnimatableValue<Integer, Integer> opacityAnimation;
    public final LayerModel layerModel;
    public AnimatableValue<ColorFilter, ColorFilter> colorFilter;

    public ColorLayer(LottieHost lottieHost, LayerModel layerModel, LayerData layerData) {
        super(lottieHost, layerModel, layerData.getShape().toModel(), layerData.getStroke().toModel(), layerData.getBlendMode(), layerData.getTransform(),
            layerData.getTiming(), layerData.getChildren(), layerData.getMasks());
        this.layerModel = layerModel;
        this.name = layerData.getName();
        this.hidden = layerData.isHidden();
        opacityAnimation = layerData.getOpacity().getAnimation();
        opacityAnimation.addUpdateListener(this);
        layerModel.addAnimation(opacityAnimation);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) return;
        paint.setColor(((ColorAnimation) opacityAnimation).getColor());
        if (colorFilter != null) paint.setColorFilter(colorFilter.getValue());
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
