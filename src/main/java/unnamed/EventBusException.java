package unnamed;

/**
 * Thrown when the event bus is used against its rules.
 */
public class EventBusException extends RuntimeException {
    public EventBusException(String message) {
        super(message);
    }
}
