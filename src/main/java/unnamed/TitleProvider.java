/*
 * Supplies a title string for a given Activity.
 */
package unnamed;

import android.app.Activity;

public interface TitleProvider {
    String getTitle(Activity activity);
}
