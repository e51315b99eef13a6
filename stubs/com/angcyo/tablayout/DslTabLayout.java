package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for angcyo's DslTabLayout (not served): a horizontal row whose XML children are the tabs.
 * Tapping a tab moves the pager through its {@link ViewPagerDelegate}; the pager's page callbacks mark the
 * selected tab (children get the selected state, so a colour selector shows it). No indicator is drawn.
 */
public class DslTabLayout extends LinearLayout {
    private ViewPagerDelegate pager;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                if (pager != null) {
                    pager.onSetCurrentItem(pager.onGetCurrentItem(), index, true, true);
                } else {
                    select(index);
                }
            });
        }
    }

    public void setupViewPager(ViewPagerDelegate pager) {
        this.pager = pager;
        select(pager.onGetCurrentItem());
    }

    /** The pager's scroll state changed: nothing to follow without an indicator. */
    public void onPageScrollStateChanged(int state) {
    }

    /** The pager scrolled: nothing to follow without an indicator. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** The pager settled on a page: select its tab. */
    public void onPageSelected(int position) {
        select(position);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
