package unnamed;

import androidx.annotation.Nullable;

/**
 * A handler run when a wait is cancelled: {@link #invoke(Object)} receives the cause and hands it
 * to {@link #onCancellation(Throwable)}.
 */
public abstract class CancellationCallback {
    public abstract Object invoke(@Nullable Object cause);

    public abstract void onCancellation(@Nullable Throwable cause);
}
