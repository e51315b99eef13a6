package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * First-in first-out queue of events, shared by the thread that posts and the one that delivers.
 */
public final class EventQueue {
    private final LinkedBlockingQueue<Event> events = new LinkedBlockingQueue<>();

    public void push(@NonNull Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        events.add(event);
    }

    /** Returns the next event, or null when the queue is empty. */
    @Nullable
    public Event poll() {
        return events.poll();
    }

    /** Waits up to {@code maxMillisToWait} ms for an event; null when none came. */
    @Nullable
    public Event poll(int maxMillisToWait) throws InterruptedException {
        return events.poll(maxMillisToWait, TimeUnit.MILLISECONDS);
    }
}
