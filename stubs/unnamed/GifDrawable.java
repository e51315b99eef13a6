package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.AnimationListener;

/**
 * Stand-in for gif-drawable's GifDrawable, whose frames come from a native decoder that cannot load on
 * the JVM and whose listener queue is not public: a drawable with the animation listeners that
 * GifInvalidateHandler notifies. It draws nothing.
 */
public class GifDrawable extends Drawable {
    public final ConcurrentLinkedQueue<AnimationListener> mListeners = new ConcurrentLinkedQueue<>();

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
