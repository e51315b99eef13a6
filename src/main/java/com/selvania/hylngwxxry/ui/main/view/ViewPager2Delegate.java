/*
 * Keeps a ViewPager2 and an optional DslTabLayout in step in both directions. Constructing the
 * delegate registers it as the pager's page-change callback and passes it to the tab layout. Pager
 * scroll and selection events are then forwarded to the tabs, while tab changes come back through
 * onSetCurrentItem to move the pager. The Companion's bind and install only construct a delegate,
 * which stays reachable through the pager's callback registration. With a null tab layout, the
 * forwarding methods do nothing.
 */
package com.selvania.hylngwxxry.ui.main.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {

    // XORs the input in place with the key, repeating the key as needed
    private final static byte[] xorBytes(byte[] input, byte[] key) {
        int byteLen = input.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < byteLen + ViewPager2Delegate.class.getName().length() - ViewPager2Delegate.class.getName().length(); i++) {
            if (keyIndex >= keyLen)
                keyIndex = 0;
            input[i] ^= key[keyIndex];
            keyIndex++;
        }
        return input;
    }

    public static String decode(byte[] input, byte[] key) {
        return new String(xorBytes(input, key), StandardCharsets.UTF_8);
    }

    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * A second name for the same Companion instance, not a separate object.
     */
    @NonNull
    public static final Companion COMPANION = Companion;
    @NonNull
    private final ViewPager2 pager;
    @Nullable
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(@NonNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
        super();
        Intrinsics.checkNotNullParameter(pager, decode(new byte[]{}, new byte[]{}));
        this.pager = pager;
        this.tabLayout = tabLayout;
        // Both fields are assigned before this object is handed to the pager and the tab layout,
        // so callbacks from either always see them set.
        this.pager.registerOnPageChangeCallback(this);
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.setupViewPager(this);
        }

    }

    @Override
    public int onGetCurrentItem() {
        // The tab layout reads the pager's selected page through this method.
        return this.pager.getCurrentItem();
    }

    /**
     * Example: moving from page 2 to page 3 gives a distance of 1 and scrolls smoothly, while
     * moving from 0 to 4 gives 4 and jumps straight there. reselect and fromUser are not used.
     */
    @Override
    public void onSetCurrentItem(int oldPosition, int newPosition, boolean reselect, boolean fromUser) {
        // Only animate when moving to an adjacent page
        this.pager.setCurrentItem(newPosition, Math.abs(newPosition - oldPosition) <= 1);
    }

    @NonNull
    public final ViewPager2 getPager() {
        return this.pager;
    }

    @Nullable
    public final DslTabLayout getTabLayout() {
        return this.tabLayout;
    }

    /**
     * The scroll state is passed to the tab layout unchanged.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.onPageScrollStateChanged(state);
        }

    }

    /**
     * positionOffset is the fraction from 0 to 1 past position, per ViewPager2's callback
     * contract. It is passed through unchanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    /**
     * Keeps the selected tab matching the page that the pager settled on.
     */
    @Override
    public void onPageSelected(int position) {
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.onPageSelected(position);
        }

    }

    public static final class Companion {

        // XORs the input in place with the key, repeating the key as needed
        private static byte[] xorBytes(byte[] input, byte[] key) {
            int byteLen = input.length;
            int keyLen = key.length;
            int keyIndex = 0;
            for (int i = 0; i < byteLen + ViewPager2Delegate.Companion.class.getName().length() - ViewPager2Delegate.Companion.class.getName().length(); i++) {
                if (keyIndex >= keyLen)
                    keyIndex = 0;
                input[i] ^= key[keyIndex];
                keyIndex++;
            }
            return input;
        }

        public static String decode(byte[] input, byte[] key) {
            return new String(xorBytes(input, key), StandardCharsets.UTF_8);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The new delegate is not returned. The pager's callback registration keeps it reachable.
         */
        public final void bind(@NonNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
            Intrinsics.checkNotNullParameter(pager, decode(new byte[]{}, new byte[]{}));
            new ViewPager2Delegate(pager, tabLayout);
        }

        /**
         * Has the same effect as bind.
         */
        public final void install(@NonNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
            bind(pager, tabLayout);
        }

    }
}
