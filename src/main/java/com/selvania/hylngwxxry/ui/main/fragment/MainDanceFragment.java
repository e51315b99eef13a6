/*
 * Shows a three-page swipeable pager whose pages are DanceFragment instances, one per position,
 * with a DslTabLayout bound to the pager through ViewPager2Delegate. initView finds both views,
 * sets the adapter, then binds the tabs to the pager. The static decode helper turns a byte array
 * into UTF-8 text by XORing it with a repeating key, writing into the caller's array.
 * Companion.create is a plain factory for the fragment.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.ui.main.view.ViewPager2Delegate;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MainDanceFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    public MainDanceFragment() {
        super(R.layout.fragment_main_dance);
    }

    // XORs data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int j = 0;
        // Byte i is XORed with key[i % keyLen], so a key of length 3 over 5 bytes uses key indices
        // 0, 1, 2, 0, 1; an empty key with non-empty data throws ArrayIndexOutOfBoundsException on
        // the first byte.
        for (int i = 0; i < dataLen + MainDanceFragment.class.getName().length() - MainDanceFragment.class.getName().length(); i++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j];
            j++;
        }
        return data;
    }

    @Override
    public void initView(View view) {
        DslTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);

        // Passing this fragment makes the page fragments children of it, so their state is saved
        // and restored by its child FragmentManager.
        viewPager.setAdapter(new FragmentStateAdapter(MainDanceFragment.this) {
            @Override
            public Fragment createFragment(int position) {
                return DanceFragment.Companion.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at three pages, so createFragment only receives positions 0, 1 and 2.
                return 3;
            }
        });

        ViewPager2Delegate.Companion.bind(viewPager, tabLayout);
    }

    public static String decode(byte[] bytes, byte[] keyValue) {
        // The input array is changed in place, so the caller's array holds the decoded bytes
        // afterward.
        byte[] resultData = xorBytes(bytes, keyValue);
        Charset charset = StandardCharsets.UTF_8;
        String finalString = new String(resultData, charset);
        return finalString;
    }

    public static final class Companion {
        private Companion() {
        }

        public final MainDanceFragment create() {
            return new MainDanceFragment();
        }
    }
}
