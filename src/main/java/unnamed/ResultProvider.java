/*
 * Supplies a ResultLoader, or null when none is available.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultProvider {
	@Nullable
	ResultLoader getLoader();
}
