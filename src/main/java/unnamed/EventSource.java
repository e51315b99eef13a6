package unnamed;

/**
 * The source a {@link Dispatcher2} dispatches an event for.
 */
public interface EventSource {
}
