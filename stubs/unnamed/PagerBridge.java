package unnamed;

/**
 * Stand-in for the DslTabLayout library's pager delegate interface (not served): what a
 * {@link com.angcyo.tablayout.DslTabLayout} asks of the pager it drives.
 */
public interface PagerBridge {

    int getCurrentItem();

    /** Moves the pager from {@code fromIndex} to {@code toIndex}; {@code fromClick} when a tab was tapped. */
    void setCurrentItem(int fromIndex, int toIndex, boolean withAnim, boolean fromClick);
}
