package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay layer for windows without a platform ViewOverlay: a transparent frame put on top of the
 * window's content that hosts views at screen positions and draws drawables above everything.
 */
public class OverlayHost extends FrameLayout {
    public final List<Drawable> drawables = new ArrayList<>();

    public OverlayHost(ViewGroup content) {
        super(content.getContext());
    }

    /** The overlay of the window that holds the group, made on first use; null when the group is in no content frame. */
    public static OverlayHost getHost(ViewGroup viewGroup) {
        View found = viewGroup.getRootView().findViewById(android.R.id.content);
        if (!(found instanceof ViewGroup)) return null;
        ViewGroup content = (ViewGroup) found;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof OverlayHost) return (OverlayHost) content.getChildAt(i);
        }
        OverlayHost host = new OverlayHost(content);
        content.addView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        return host;
    }

    public void addView(View view, int screenX, int screenY) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view);
        setViewPosition(view, screenX, screenY);
    }

    /** Moves the view so that its top-left corner is at the screen position. */
    public void setViewPosition(View view, int screenX, int screenY) {
        int[] hostOnScreen = new int[2];
        getLocationOnScreen(hostOnScreen);
        view.offsetLeftAndRight(screenX - hostOnScreen[0] - view.getLeft());
        view.offsetTopAndBottom(screenY - hostOnScreen[1] - view.getTop());
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
        drawable.setCallback(this);
        invalidate();
    }

    public void removeDrawable(Drawable drawable) {
        drawables.remove(drawable);
        drawable.setCallback(null);
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || drawables.contains(who);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Drawable drawable : drawables) drawable.draw(canvas);
    }
}
