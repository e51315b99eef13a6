package unnamed;

/**
 * Takes an event for a subscription and delivers it, now or later.
 */
public interface EventSink {
    void onEvent(EventTarget source, Object payload);
}
