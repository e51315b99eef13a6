/*
 * A ScrollView that forwards attach, detach, layout, measure, size and focus events to one
 * optional listener; with no listener set, it behaves as a plain ScrollView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ScrollView;

/**
 * @description：带生命周期及measure回调的ScrollView
 */

public class CallbackScrollView extends ScrollView {

    /**
     * Null until setListener is called; each hook checks it before calling it.
     */
    public ScrollViewListener listener;

    public CallbackScrollView(Context context) {
        super(context);
    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (listener != null) {
            listener.onAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onDetached();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The listener hears the new bounds before super lays out the children.
        if (listener != null) {
            listener.onLayout(left, top, right, bottom);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listener != null) {

           // The listener may replace both measure specs; the returned array must hold at least
           // two entries, width at index 0 and height at index 1.
           int[] measuredSpecs = listener.onMeasure(widthMeasureSpec, heightMeasureSpec);


            super.onMeasure(measuredSpecs[0], measuredSpecs[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Size callbacks follow the superclass update, so the listener sees the view already
        // resized.
        super.onSizeChanged(w, h, oldw, oldh);

        if (listener != null) {
            listener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
