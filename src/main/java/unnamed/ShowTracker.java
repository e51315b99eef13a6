package unnamed;

import androidx.annotation.NonNull;

/** Counts the ads shown in this run. */
public final class ShowTracker {
    @NonNull
    public static final ShowTracker INSTANCE = new ShowTracker();
    private int shows;

    private ShowTracker() {
    }

    public final synchronized void recordShow() {
        shows++;
    }
}
