/*
 * Sends each log message to every registered listener in the order they were added; the
 * copy-on-write list lets writers be added while a message is being sent.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeLogger implements LogDispatcher {

    public List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void log(final String message) {
        if (listeners.isEmpty()) {
            return;
        }
        // Iteration runs over a snapshot, so a writer added during this loop only receives later
        // messages.
        for (Listener listener : listeners) {
            listener.log(message);
        }
    }

    @Override
    public void addWriter(Listener writer) {
        listeners.add(writer);
    }
}
