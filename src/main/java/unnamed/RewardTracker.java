package unnamed;

/** Counts the rewarded ad plays in this run. */
public final class RewardTracker {
    @NonNull2
    public static final RewardTracker INSTANCE = new RewardTracker();
    private int rewards;

    private RewardTracker() {
    }

    public final synchronized void recordReward() {
        rewards++;
    }
}
