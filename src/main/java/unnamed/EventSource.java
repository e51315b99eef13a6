package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A node of the dynamic layout tree that template nodes look up by id and write attributes to. */
public interface EventSource {
    /** The root of the tree that source belongs to, or null. */
    @Nullable
    EventSource findRoot(@Nullable EventSource source);

    /** This node or a node below it with the given id, or null. */
    @Nullable
    EventSource findById(@Nullable String id);

    void setAttribute(@NonNull String name, @Nullable String value);

    /** Applies the attributes set so far. */
    void applyAttributes();

    /** Redraws after a change. */
    void refresh();
}
