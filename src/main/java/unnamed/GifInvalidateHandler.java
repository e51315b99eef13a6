/*
 * Runs on the main looper and reacts to messages for a GIF drawable that it holds only weakly, so
 * that a pending message does not keep the drawable alive. INVALIDATE_MESSAGE redraws it, and any
 * other message value is passed to each animation listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.AnimationListener;

/**
 * Invalidates the drawable on the main thread or notifies its listeners
 */
public class GifInvalidateHandler extends Handler {

    public static final int INVALIDATE_MESSAGE = -1;

    public final WeakReference<GifDrawable> drawableRef;

    public GifInvalidateHandler(GifDrawable drawable) {
        super(Looper.getMainLooper());
        drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        GifDrawable drawable = drawableRef.get();
        // Once the drawable has been collected, any message that is still queued is dropped.
        if (drawable == null) {
            return;
        }
        if (msg.what == INVALIDATE_MESSAGE) {
            drawable.invalidateSelf();
        } else {
            // Here msg.what is the value handed to every listener.
            for (AnimationListener cb : drawable.mListeners) {
                cb.onAnimationCompleted(msg.what);
            }
        }
    }
}
