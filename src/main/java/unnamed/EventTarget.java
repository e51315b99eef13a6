package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import java.lang.reflect.Method;

/**
 * A subscription: the subscriber object and its public method that takes the event.
 */
public final class EventTarget {
    public final Object subscriber;
    public final Method method;

    public EventTarget(@NonNull Object subscriber, @NonNull Method method) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Intrinsics.checkNotNullParameter(method, "method");
        this.subscriber = subscriber;
        this.method = method;
    }
}
