package unnamed;

import androidx.annotation.NonNull;

/** Counts the rewarded ad plays in this run. */
public final class RewardTracker {
    @NonNull
    public static final RewardTracker INSTANCE = new RewardTracker();
    private int rewards;

    private RewardTracker() {
    }

    public final synchronized void recordReward() {
        rewards++;
    }
}
