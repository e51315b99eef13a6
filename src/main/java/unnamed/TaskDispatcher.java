package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import android.os.Looper;

/**
 * Support for delivering events on the main thread.
 */
public interface TaskDispatcher {

    /**
     * Main-thread support backed by the given (main) looper.
     */
    final class LooperTaskDispatcher implements TaskDispatcher {
        public final Looper looper;

        public LooperTaskDispatcher(@NonNull Looper looper) {
            Intrinsics.checkNotNullParameter(looper, "looper");
            this.looper = looper;
        }
    }
}
