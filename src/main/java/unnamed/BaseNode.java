package unnamed;

import androidx.annotation.NonNull;
import java.util.HashMap;
import java.util.Map;

/** A template node bound to a layout node (its event source); load() does the node's work. */
public abstract class BaseNode {
    @NonNull
    public final Map<String, String> attributes = new HashMap<>();
    public final EventSource eventSource;
    public final String tag;
    public final EventDispatcher.Builder builder;

    public BaseNode(EventSource eventSource, String tag, EventDispatcher.Builder builder) {
        this.eventSource = eventSource;
        this.tag = tag;
        this.builder = builder;
    }

    public abstract void load();
}
