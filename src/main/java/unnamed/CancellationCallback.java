package unnamed;

/**
 * A handler run when a wait is cancelled: {@link #invoke(Object)} receives the cause and hands it
 * to {@link #onCancellation(Throwable)}.
 */
public abstract class CancellationCallback {
    public abstract Object invoke(@Nullable2 Object cause);

    public abstract void onCancellation(@Nullable2 Throwable cause);
}
