package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;

/**
 * The event bus made by {@link EventBusBuilder}: runs deliveries on its executor and hands each
 * event to the subscriber method of its subscription.
 */
public class EventHost {
    /** Set once by {@link EventBusBuilder#installDefaultEventBus()}. */
    public static volatile EventHost defaultInstance;

    private final ExecutorService executorService;
    private final Logger logger;

    public EventHost(@NonNull2 EventBusBuilder builder) {
        NullChecks.checkNotNullParameter(builder, "builder");
        this.executorService = builder.executorService;
        this.logger = builder.getLogger();
    }

    public ExecutorService getExecutor() {
        return executorService;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Calls the subscriber method with the event's payload; a failing subscriber is logged. */
    public void dispatch(@NonNull2 Event event) {
        NullChecks.checkNotNullParameter(event, "event");
        EventTarget target = event.target;
        try {
            target.method.invoke(target.subscriber, event.payload);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.payload.getClass()
                    + " to subscribing class " + target.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
