/*
 * Returns a stored number of permits to a semaphore when a cancellation callback fires, whether
 * through the generic invoke entry point or directly through onCancellation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

import java.util.concurrent.Semaphore;

/**
 * Cancellation handler that releases the acquired permit back to the semaphore.
 */
public final class CancelSemaphoreHandler extends CancellationCallback {

  public final Semaphore semaphore;
  public final int permit;

  public CancelSemaphoreHandler(@NonNull Semaphore semaphore, int permit) {
    this.semaphore = semaphore;
    this.permit = permit;
  }

  @Override
  public Object invoke(Object cause) {
    // The cause must be a Throwable or null; any other object makes this cast throw
    // ClassCastException.
    onCancellation((Throwable) cause);
    return Unit.INSTANCE;
  }

  @Override
  public void onCancellation(@Nullable Throwable cause) {
    // Releases the whole permit count, not one; each call releases again, so firing twice
    // over-releases.
    semaphore.release(permit);
  }

  @Override
  @NonNull
  public String toString() {
    return "CancelSemaphoreAcquisitionHandler[" + this.semaphore + ", " + this.permit + "]";
  }
}
