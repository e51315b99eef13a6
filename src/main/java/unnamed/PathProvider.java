package unnamed;

import android.graphics.Path;

/**
 * 提供Path的接口
 */
public interface PathProvider extends LoadResult {
    /**
     * Whether the returned Path may be null is left to implementations.
     */
    Path getPath();
}
