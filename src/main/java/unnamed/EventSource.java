package unnamed;

/** A node of the dynamic layout tree that template nodes look up by id and write attributes to. */
public interface EventSource {
    /** The root of the tree that source belongs to, or null. */
    @Nullable2
    EventSource findRoot(@Nullable2 EventSource source);

    /** This node or a node below it with the given id, or null. */
    @Nullable2
    EventSource findById(@Nullable2 String id);

    void setAttribute(@NonNull2 String name, @Nullable2 String value);

    /** Applies the attributes set so far. */
    void applyAttributes();

    /** Redraws after a change. */
    void refresh();
}
