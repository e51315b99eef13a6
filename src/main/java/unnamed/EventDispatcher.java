package unnamed;

/** Event dispatching of the dynamic layout engine; template nodes are built with its Builder. */
public class EventDispatcher {
    public static class Builder {
    }
}
