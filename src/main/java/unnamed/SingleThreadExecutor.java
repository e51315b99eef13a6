/*
 * A process-wide scheduled executor with one core thread, created lazily through a holder class on
 * the first getInstance call.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleThreadExecutor extends ScheduledThreadPoolExecutor {
  public static final class InstanceHolder {
    /**
     * Initializing the holder class creates the instance once, on first access.
     */
    public static final SingleThreadExecutor INSTANCE = new SingleThreadExecutor(null);

    public static SingleThreadExecutor getInstance() {
      return INSTANCE;
    }
  }

  // one worker thread; rejected tasks are silently dropped
  public SingleThreadExecutor() {
    super(1, new ThreadPoolExecutor.DiscardPolicy());
  }

  /**
   * Delegates to the no-argument constructor; the marker is ignored.
   */
  public SingleThreadExecutor(DefaultConstructorMarker marker) {
    this();
  }

  public static SingleThreadExecutor getInstance() {
    return InstanceHolder.getInstance();
  }
}
