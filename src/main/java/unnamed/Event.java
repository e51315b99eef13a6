package unnamed;

import androidx.annotation.NonNull;

/**
 * An event waiting in an {@link EventQueue} for delivery to its subscription.
 */
public final class Event {
    public final EventTarget target;
    public final Object payload;

    private Event(EventTarget target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @NonNull
    public static Event of(EventTarget target, Object payload) {
        return new Event(target, payload);
    }
}
