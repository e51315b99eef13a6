package unnamed;

/**
 * Hands each log message on to the writers added to it.
 */
public interface LogDispatcher {
    void log(String message);

    void addWriter(Listener writer);

    /**
     * Receives each message of a {@link LogDispatcher}.
     */
    interface Listener {
        void log(String message);
    }
}
