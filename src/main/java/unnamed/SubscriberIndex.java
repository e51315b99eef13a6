package unnamed;

/**
 * An index of subscriber methods made ahead of time, added to an {@link EventBusBuilder}.
 */
public interface SubscriberIndex {
}
