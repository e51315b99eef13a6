/*
 * Places views and bitmap drawables on a parent's overlay and converts between screen coordinates
 * and positions inside that parent. The static wrappers skip calls whose view or container is null
 * and pass the rest to one shared impl. The base OverlayImpl routes the calls through OverlayHost,
 * while OverlayImplApi18 uses the platform ViewOverlay. setViewPosition and getOffsetInOverlay are
 * inverses: one turns a screen point into a layout offset, and the other turns the view's layout
 * position back into screen coordinates. Drawable calls add the outer drawable before the inner
 * one and remove it after, and they touch the outer drawable only when childCount is 1.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

public class OverlayUtils {

    /**
     * Fixed to the API 18 variant, which overrides every method, so the static wrappers never
     * reach the OverlayHost paths of the base class.
     */
    public static final OverlayImpl impl = new OverlayImplApi18();

    /**
     * OverlayHost-based implementation; addToOverlay, setViewPosition and removeFromOverlay do
     * nothing when getHost returns null for the group.
     */
    public static class OverlayImpl {
        public void addToOverlay(ViewGroup viewGroup, View view, int screenX,
                                 int screenY) {
            OverlayHost host = OverlayHost.getHost(viewGroup);
            if (host != null) {
                host.addView(view, screenX, screenY);
            }
        }

        public void clearOverlay(ViewGroup viewGroup) {
            OverlayHost.getHost(viewGroup);
        }

        public void addDrawables(boolean root, View container, int childCount,
                                 BitmapDrawable innerDrawable, BitmapDrawable outerDrawable) {
            // Acts only when the container's parent is a ViewGroup; that parent's host receives
            // the drawables whatever root is.
            if (container.getParent() != null
                    && container.getParent() instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) container.getParent();
                OverlayHost host = OverlayHost.getHost(viewGroup);
                // The outer drawable is added first and only when there is a single child.
                if (childCount == 1) {
                    host.addDrawable(outerDrawable);
                }
                host.addDrawable(innerDrawable);
            }
        }

        public void removeDrawables(boolean root, View container, int childCount,
                                    BitmapDrawable innerDrawable, BitmapDrawable outerDrawable) {
            if (container.getParent() != null
                    && container.getParent() instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) container.getParent();
                OverlayHost host = OverlayHost.getHost(viewGroup);
                // The inner drawable is removed before the outer one, the reverse of the order in
                // addDrawables.
                host.removeDrawable(innerDrawable);
                if (childCount == 1) {
                    host.removeDrawable(outerDrawable);
                }
            }
        }

        public void setViewPosition(ViewGroup viewGroup, View view,
                                    int screenX, int screenY) {
            OverlayHost host = OverlayHost.getHost(viewGroup);
            if (host != null) {
                host.setViewPosition(view, screenX, screenY);
            }
        }

        public void removeFromOverlay(ViewGroup viewGroup, View view) {
            OverlayHost host = OverlayHost.getHost(viewGroup);
            if (host != null) {
                host.removeView(view);
            }
        }

        public int[] getOffsetInOverlay(ViewGroup viewGroup, View view) {
            int[] offset = new int[2];

            // Here the offset is just the view's own screen position, not the group position plus
            // left/top as in the API 18 version.
            view.getLocationOnScreen(offset);

            return offset;
        }
    }

    @TargetApi(18)
    public static class OverlayImplApi18 extends OverlayImpl {

        /**
         * With root true the view's parent's overlay is used, so the parent must be a ViewGroup.
         */
        public static ViewOverlay getViewOverlay(boolean root, View view) {
            return root ? ((ViewGroup)view.getParent()).getOverlay() : view.getOverlay();
        }

        @Override
        public void addToOverlay(ViewGroup viewGroup, View view, int screenX,
                                 int screenY) {
            // The view is shifted first and then attached to the group's overlay.
            setViewPosition(viewGroup, view, screenX, screenY);
            viewGroup.getOverlay().add(view);
        }

        @Override
        public void clearOverlay(ViewGroup viewGroup) {
        }

        @Override
        public void addDrawables(boolean root, View container, int childCount,
                                 BitmapDrawable innerDrawable, BitmapDrawable outerDrawable) {
            ViewOverlay vo = getViewOverlay(root, container);
            if (childCount == 1) {
                vo.add(outerDrawable);
            }
            vo.add(innerDrawable);
        }

        @Override
        public void removeDrawables(boolean root, View container, int childCount,
                                    BitmapDrawable innerDrawable, BitmapDrawable outerDrawable) {
            ViewOverlay vo = getViewOverlay(root, container);
            vo.remove(innerDrawable);
            if (childCount == 1) {
                vo.remove(outerDrawable);
            }
        }

        @Override
        public void setViewPosition(ViewGroup viewGroup, View view,
                                    int screenX, int screenY) {
            // Both coordinates zero is taken as "no offset", so a request for screen point (0,0)
            // itself leaves the view where it is.
            if (screenX == 0 && screenY == 0) {
                /*
                 * No offset required. Don't change the view position
                 */
            } else {
                int[] viewGroupOnScreenPos = new int[2];
                viewGroup.getLocationOnScreen(viewGroupOnScreenPos);

                // Shift needed so that the view's left/top lands on the screen point. With the
                // group at screen (100,200), view left 10 and top 20, a request for (150,260)
                // gives x=40 and y=40, which moves left to 50 and top to 60, that is (150,260) on
                // screen.
                int x = screenX - viewGroupOnScreenPos[0] - view.getLeft();
                int y = screenY - viewGroupOnScreenPos[1] - view.getTop();

                view.offsetLeftAndRight(x);
                view.offsetTopAndBottom(y);
            }
        }

        @Override
        public void removeFromOverlay(ViewGroup viewGroup, View view) {
            viewGroup.getOverlay().remove(view);
        }

        @Override
        public int[] getOffsetInOverlay(ViewGroup viewGroup, View view) {
            // Group screen position plus the view's left/top; with the numbers above this returns
            // (150,260), undoing setViewPosition.
            int[] offset = new int[2];
            viewGroup.getLocationOnScreen(offset);
            offset[0] += view.getLeft();
            offset[1] += view.getTop();
            return offset;

        }
    }

    public static void addToOverlay(ViewGroup viewGroup, View view,
                                    int screenX, int screenY) {
        // A null view makes this a no-op, as in the other view-taking wrappers below.
        if (view != null) {
            impl.addToOverlay(viewGroup, view, screenX, screenY);
        }
    }

    public static void clearOverlay(ViewGroup viewGroup) {
        impl.clearOverlay(viewGroup);
    }

    public static void addDrawables(boolean root, View container, int childCount,
                                    BitmapDrawable innerDrawable, BitmapDrawable outerDrawable) {
        // A null container skips the call, so the parent lookup never runs on null.
        if (container != null) {
            impl.addDrawables(root, container, childCount, innerDrawable, outerDrawable);
        }
    }

    public static void removeDrawables(boolean root, View container, int childCount,
                                       BitmapDrawable innerDrawable, BitmapDrawable outerDrawable) {
        if (container != null) {
            impl.removeDrawables(root, container, childCount, innerDrawable, outerDrawable);
        }
    }

    public static void setViewPosition(ViewGroup viewGroup, View view,
                                       int screenX, int screenY) {
        if (view != null) {
            impl.setViewPosition(viewGroup, view, screenX, screenY);
        }
    }

    public static void removeFromOverlay(ViewGroup viewGroup, View view) {
        if (view != null) {
            impl.removeFromOverlay(viewGroup, view);
        }
    }

    public static int[] getOffsetInOverlay(ViewGroup viewGroup, View view) {
        if (view != null) {
            return impl.getOffsetInOverlay(viewGroup, view);
        } else {
            // A null view yields {0,0} rather than null, so callers can always index both entries.
            return new int[2];
        }
    }
}
