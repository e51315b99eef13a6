package unnamed;

import java.util.logging.Level;

/**
 * Asynchronously dispatches events to the given host
 */
public final class AsyncEventDispatcher implements Runnable, EventSink {
    public final EventHost host;
    public final EventQueue queue;
    public volatile boolean running;

    public AsyncEventDispatcher(EventHost host) {
        this.host = host;
        this.queue = new EventQueue();
    }

    @Override
    public void onEvent(EventTarget source, Object payload) {
        Event event = Event.of(source, payload);

        synchronized (this) {
            queue.push(event);
            if (!running) {
                running = true;
                host.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {
            for (Event nextEvent; ; ) {
                nextEvent = queue.poll(1000);
                if (nextEvent == null) {
                    synchronized (this) {
                        nextEvent = queue.poll();
                        if (nextEvent == null) {
                            // Queue is empty; the next event schedules a new run
                            running = false;
                            drained = true;
                            break;
                        }
                    }
                }

                host.dispatch(nextEvent);
            }
        } catch (InterruptedException x) {
            host.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", x);
        } finally {
            // A drained runner cleared the flag under the lock; a later event may own it now
            if (!drained) {
                running = false;
            }
        }
    }
}
