package com.angcyo.tablayout;

/**
 * Stand-in for the DslTabLayout library's pager delegate interface (not served): what a
 * {@link DslTabLayout} asks of the pager it drives.
 */
public interface ViewPagerDelegate {

    int onGetCurrentItem();

    /** Moves the pager from {@code fromIndex} to {@code toIndex}; {@code fromUser} when a tab was tapped. */
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
