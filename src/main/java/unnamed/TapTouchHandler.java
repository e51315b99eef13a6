/*
 * Tracks one touch sequence at a time in the down coordinates and the moved flag. A click fires on
 * ACTION_UP only when the finger never travelled the platform touch slop or farther along either
 * axis. The moved flag is cleared on UP and CANCEL, ready for the next gesture.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

// Detects tap gestures and forwards clicks to the callback.
public class TapTouchHandler extends BaseTouchHandler {

    public Context context;
    public ActionTarget target;
    public float downX;
    public float downY;
    public boolean moved;
    /**
     * Scaled slop in pixels for this context's display, read once when the handler is built.
     */
    public final int touchSlop;

    public TapTouchHandler(Context context, ActionTarget target) {
        this.context = context;
        this.target = target;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returns false only for an UP that ends a gesture already marked as moved; every other
     * action, including ones not listed, returns true.
     */
    public boolean onTouch(ClickCallback callback, ViewComponent view,
            MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float mx = event.getX();
                float my = event.getY();
                // Each axis is tested on its own. With a slop of 8, a move of 7 on x and 7 on y
                // does not count, but 8 on x alone does.
                if (Math.abs(mx - downX) >= touchSlop || Math.abs(my - downY) >= touchSlop) {
                    moved = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (moved) {
                    moved = false;
                    return false;
                }
                float mx = event.getX();
                float my = event.getY();
                // Checked again because the finger can pass the slop between the last MOVE and the
                // UP. With a slop of 8 and a down at (100,100), an up at (105,103) clicks, while
                // an up at (110,100) returns true without a click.
                if (Math.abs(mx - downX) >= touchSlop || Math.abs(my - downY) >= touchSlop) {
                    moved = false;
                    break;
                }
                if (callback != null) {
                    // The component is passed as both the second and the third argument.
                    callback.onClick(target, view, view);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
        }
        return true;
    }

}
