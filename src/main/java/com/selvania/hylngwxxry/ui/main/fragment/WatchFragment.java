/*
 * Hosts a ViewPager2 with two PictureFragment pages and links it to a DslTabLayout through
 * ViewPager2Delegate. Each page's position doubles as the PictureFragment type, so the pager and
 * the picture types must stay aligned. newInstance takes no arguments because this fragment reads
 * none.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.ui.main.view.ViewPager2Delegate;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WatchFragment extends BaseFragment {

    @NonNull
    public static final WatchCompanion COMPANION = new WatchCompanion(null);

    @Override
    public void initView(@NonNull View view) {
        DslTabLayout tabLayout = view.findViewById(R.id.nmnnmnmmnnNnm);
        ViewPager2 viewPager = view.findViewById(R.id.oOOoOoOOooooOOOOO);
        // FragmentStateAdapter(this) ties the page fragments to this fragment's child fragment
        // manager and lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position is passed as the type, so page 0 shows the TYPE_DEFAULT image and
                // page 1 the TYPE_ALTERNATE one. Raising the item count above 2 would add pages
                // that fall back to the default image.
                return PictureFragment.COMPANION.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Called after setAdapter, so the pager already has its two pages when it is bound to the
        // tabs.
        ViewPager2Delegate.Companion.bind(viewPager, tabLayout);
    }

    public WatchFragment() {
        super(R.layout.l1lll11ll1lLlLlL);
    }

    /**
     * @noinspection ALL
     */public static String xorDecodeString9(byte[] data, byte[] key) {
        byte[] decodedBytes = xorBytes9(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /** @noinspection ALL*/
    private static byte[] xorBytes9(byte[] data, byte[] key) {
        // Same cyclic in-place XOR as the other fragments: the key index wraps to 0 at the key
        // length, and the cancelling name lengths leave data.length iterations.
        int len = data.length;
        int keyLen = key.length;
        int k = 0;
        for (int i = 0; i < len + ("com.selvania.hylngwxxry.ui.main.fragment.WatchFragment".length()) - ("com.selvania.hylngwxxry.ui.main.fragment.WatchFragment".length())  ; i++) {
            if (k >= keyLen) k = 0;
            data[i] ^= key[k];
            k++;
        }
        return data;
    }

    public static final class WatchCompanion {

        private WatchCompanion() {}

        public WatchCompanion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final WatchFragment newInstance() {
            return new WatchFragment();
        }
    }
}
