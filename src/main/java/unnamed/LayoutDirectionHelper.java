package unnamed;

import android.view.View;

public class LayoutDirectionHelper {

    /**
     * Gets the layout direction of View.
     *
     * @param view <code>View</code> to get layout direction
     * @return layout direction of view.
     *
     * @see View#getLayoutDirection()
     */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
