package unnamed;

/** Counts the ads shown in this run. */
public final class ShowTracker {
    @NonNull2
    public static final ShowTracker INSTANCE = new ShowTracker();
    private int shows;

    private ShowTracker() {
    }

    public final synchronized void recordShow() {
        shows++;
    }
}
