package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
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

    public EventHost(@NonNull EventBusBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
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
    public void dispatch(@NonNull Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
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
