/*
 * Keeps one shared map from event name to its latest recorded time. Recording a name again
 * replaces its time, get returns null for a name never recorded, and both methods lock on the
 * instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the time each named event was last recorded. */
public final class TimestampRecorder {
    private static final TimestampRecorder INSTANCE = new TimestampRecorder();
    private final Map<String, Long> times = new HashMap<>();

    public static TimestampRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String name, long timeMillis) {
        times.put(name, timeMillis);
    }

    public synchronized Long get(String name) {
        return times.get(name);
    }
}
