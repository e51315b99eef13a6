/*
 * Callback contract through which a finished operation hands back its ResultData.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback {
    /**
     * resultData may be null, so implementations must handle a missing result.
     */
    void onResult(@Nullable ResultData resultData);
}
