/*
 * Hosts a two-page ViewPager2 whose pages are MusicFragment instances created for positions 0 and
 * 1. The pager is linked to a DslTabLayout through ViewPager2Delegate so that tabs and pages
 * follow each other. The file also has its own XOR string decoder and a companion factory that
 * returns a new ListenerFragment.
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


public final class ListenerFragment extends BaseFragment {

    public ListenerFragment() {
        // The layout resource is handed to BaseFragment to inflate.
        super(R.layout.mmMmmmMmmMmMmMnnn);
    }

    /**
     * Decodes by XORing the data with a repeating key and reading the bytes as UTF-8.
     */
    public static String xorDecodeString(byte[] data, byte[] key) {
        byte[] decryptedBytes = xorBytes(data, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        String className = ListenerFragment.class.getName();
        int classNameLen = className.length();

        // The two class name terms cancel, so the loop covers exactly data.length bytes. It
        // modifies data in place.
        int totalLength = data.length + classNameLen - classNameLen;

        for (int i = 0, j = 0; i < totalLength; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    @Override
    public void initView(@NonNull View view) {
        final DslTabLayout dslTabLayout = view.findViewById(R.id.nmnnmnmmnnNnm);
        final ViewPager2 viewPager2 = view.findViewById(R.id.oOOoOoOOooooOOOOO);
        // Passing this fragment ties the page fragments to this fragment's lifecycle.
        // createFragment is called with positions 0 to getItemCount()-1.
        final FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(final int position) {
                return MusicFragment.COMPANION.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // A fixed count, so the pager always has exactly two pages, at positions 0 and 1.
                return 2;
            }
        };

        viewPager2.setAdapter(adapter);

        // 将TabLayout与ViewPager2关联起来
        ViewPager2Delegate.COMPANION.install(viewPager2, dslTabLayout);
    }

    @NonNull
    public static final ListenerFragmentCompanion COMPANION = new ListenerFragmentCompanion();

    public static final class ListenerFragmentCompanion {

        @NonNull
        public final ListenerFragment newInstance() {
            return new ListenerFragment();
        }

        private ListenerFragmentCompanion() {
        }
    }

}
