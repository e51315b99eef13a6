package unnamed;

/**
 * The data of an event handed to a {@link Dispatcher2}; its content is the dispatcher's business.
 */
public interface EventData {
}
