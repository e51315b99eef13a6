package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's IO dispatcher. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcher get() {
        return Dispatchers.getIO();
    }
}
