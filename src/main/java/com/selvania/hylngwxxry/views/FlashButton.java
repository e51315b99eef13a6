/*
 * Draws a repeating light sweep across a button: a resource image is scaled to the button's height
 * and slides from beyond the left edge to beyond the right edge, painted as a white silhouette
 * limited to the view. start() builds a repeating ValueAnimator whose updates move bitmapOffsetX
 * and invalidate, and onDraw composites the image at that offset. onSizeChanged must accept a size
 * before anything is drawn, because it builds the mask and sweep distance. Stop requests and touch
 * state are read only when the animator repeats, so they take effect at the next cycle; detaching
 * cancels at once.
 */
package com.selvania.hylngwxxry.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.selvania.hylngwxxry.R;

import unnamed.DrawableConverter;

public final class FlashButton extends AppCompatButton {
    /**
     * Sweep image, replaced by a rescaled copy on each accepted size change; its width sets the
     * starting offset and part of the sweep distance.
     */
    private Bitmap sourceBitmap;
    /**
     * Full-size ALPHA_8 layer that stays null until onSizeChanged accepts a size, and onDraw skips
     * drawing while it is null.
     */
    private Bitmap maskBitmap;
    private float bitmapOffsetX; // 移动起始点
    private float sweepDistance; // 移动距离

    /**
     * Passed unchanged to ValueAnimator.setRepeatCount, where -1 equals ValueAnimator.INFINITE; a
     * change only applies to the next start().
     */
    private int repeatCount = -1;
    private boolean running;
    /**
     * Touch state, sampled at each repeat to pick the composite mode for the following cycle.
     */
    private boolean pressed;
    @Nullable
    private ValueAnimator animator;

    @NonNull
    private final Paint paint = new Paint();
    @NonNull
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public FlashButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FlashButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlashButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The 1x1 fallback keeps later width, height and scaling calls off a null bitmap; an offset of
     * minus the width puts the image just outside the left edge.
     */
    private void init(Context context) {
        sourceBitmap = DrawableConverter.INSTANCE
                .toBitmap(context.getResources().getDrawable(R.drawable.nnNmnnNnnNnNmmmnN));
        if (sourceBitmap == null) {
            sourceBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        bitmapOffsetX = -sourceBitmap.getWidth();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    /**
     * Moves the image only during the first 0.31034482 of each cycle, about 450 ms of 1450 ms; the
     * factor 3.2222223 is roughly its reciprocal, so that window covers the whole sweepDistance.
     * Example: width 300 and image width 50 give sweepDistance 400, so at fraction 0.155 the
     * offset is -50 + 400 × 0.155 × 3.2222 ≈ 150. For the rest of the cycle the offset keeps its
     * last value near the end position until the restart returns it to minus the width.
     */
    private static final void updateSweep(FlashButton button, final ValueAnimator valueAnimator) {
        if (valueAnimator.getAnimatedFraction() < 0.31034482f) {
            button.bitmapOffsetX =
                    -button.sourceBitmap.getWidth() + (((button.sweepDistance *
                            valueAnimator.getAnimatedFraction()
                    )) * 3.2222223f);
            button.invalidate();
        }
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final void setRepeatCount(int value) {
        this.repeatCount = value;
    }

    /**
     * Only clears the flag; the animator is cancelled at its next repeat, so the current sweep
     * finishes first.
     */
    public final void stop() {
        this.running = false;
    }

    public final void start() {
        // Ignored while running, so repeated calls do not stack animators.
        if (this.running) {
            return;
        }

        this.running = true;

        ValueAnimator valueAnimator =
                ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.addUpdateListener(animation ->
                updateSweep(FlashButton.this, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                if (!FlashButton.this.running) {
                    // The cancel is posted to the view's message queue instead of running inside
                    // the animator's own repeat callback.
                    FlashButton.this.post(() -> cancelAnimation(animation));
                    return;
                }

                FlashButton.this.xfermode = new PorterDuffXfermode((FlashButton.this.pressed
                        ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_IN)
                );
            }

            private final void cancelAnimation(Animator animation) {
                animation.cancel();
            }
        });
        valueAnimator.setRepeatCount(this.repeatCount);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator
                .setDuration(1450L)
                .setInterpolator(new LinearInterpolator());
        valueAnimator.start();
        this.animator = valueAnimator;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is composited before the first accepted size change or after stopping.
        if (!this.running || this.maskBitmap == null) {
            return;
        }

        // The offscreen layer confines the CLEAR and SRC_IN modes to the sweep image rather than
        // the button already drawn beneath it.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), this.paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(this.sourceBitmap, this.bitmapOffsetX, 0.0f, this.paint);
        this.paint.setXfermode(this.xfermode);
        // With SRC_IN the mask, drawn in the paint's white, survives only where the image has
        // alpha, giving a white silhouette.
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, this.paint);
        // Reset so the next frame's plain image draw is not composited with the mode.
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Sizes that are zero, wider than the screen or taller than 100 dp are ignored, leaving
        // the previous bitmaps and sweep distance in place.
        if ((w <= 0) || (h <= 0) || (w > DrawableConverter.INSTANCE.getScreenWidth())
                || (h > DrawableConverter.INSTANCE.dp2px(100.0F)))
            return;

        // Keeps the image's aspect ratio at the view's height and refuses enlargement above five
        // times. Example: a 40 px tall image on a 120 px button gives scale 3.
        float scaleY = (float) h / this.sourceBitmap.getHeight();
        if (scaleY > 5.0f) {
            return;
        }

        this.sourceBitmap = DrawableConverter.INSTANCE
                .scaleBitmap(this.sourceBitmap, (int) (this.sourceBitmap.getWidth() * scaleY), h);
        // Spans from fully off the left edge to fully off the right edge: the view width plus one
        // image width on each side.
        this.sweepDistance = (float) w + 2 * this.sourceBitmap.getWidth();

        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(maskBitmap);
        // Fills the mask with the opaque white paint so the whole area passes through SRC_IN.
        canvas.drawRect(new RectF(0.0f, 0.0f, w, h), this.paint);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels immediately rather than waiting for a repeat, since a detached view no longer
        // draws.
        stop();
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Read only at repeats, so a press during a sweep hides the flash from the next
                // cycle.
                this.pressed = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.pressed = false;
                break;
        }

        // Returns the superclass result, so click handling is unchanged.
        return super.onTouchEvent(event);
    }
}
