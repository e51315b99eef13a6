package unnamed;

import java.lang.reflect.Method;

/**
 * A subscription: the subscriber object and its public method that takes the event.
 */
public final class EventTarget {
    public final Object subscriber;
    public final Method method;

    public EventTarget(@NonNull2 Object subscriber, @NonNull2 Method method) {
        NullChecks.checkNotNullParameter(subscriber, "subscriber");
        NullChecks.checkNotNullParameter(method, "method");
        this.subscriber = subscriber;
        this.method = method;
    }
}
