/*
 * Increments, through one shared instance, a count of shown ads that is kept in private shared
 * preferences across runs.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.content.SharedPreferences;

/** Keeps, across runs, how many ads were shown on this device. */
public final class ProviderCounterHelper {
    @NonNull
    public static final ProviderCounterHelper Instance = new ProviderCounterHelper();

    private ProviderCounterHelper() {
    }

    public final void incrementCounter(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
        // A missing count reads as 0, so the first call stores 1; apply updates the value in
        // memory at once and writes it to disk in the background.
        preferences.edit().putInt("shown", preferences.getInt("shown", 0) + 1).apply();
    }
}
