package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Colour helpers for views. */
public final class ViewColorUtils {
    private ViewColorUtils() {
    }

    /** The colour {@code fraction} of the way from start to end. */
    public static int blendArgb(float fraction, int start, int end) {
        return (Integer) ArgbEvaluator.getInstance().evaluate(fraction, start, end);
    }

    /** Colours the view's background: a shape keeps its form and takes the colour, else the view gets it plainly. */
    public static void applyBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
