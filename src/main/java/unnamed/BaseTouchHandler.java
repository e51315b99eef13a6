package unnamed;

import android.view.MotionEvent;

/** Turns the touch events of a layout node into clicks for a ClickCallback. */
public abstract class BaseTouchHandler {
    public abstract boolean onTouch(ClickCallback callback, ViewComponent view, MotionEvent event);
}
