/*
 * Shows a two-column grid of MusicBean items, and which set it shows depends on an integer type
 * stored in the fragment's arguments. The companion's newInstance writes that type into a Bundle.
 * initView reads it back with a key decoded the same way, binds a MusicAdapter, fills it from
 * loadBeans and forwards each clicked item to PPSLauncherActivity's companion start method. The
 * XOR helpers turn byte arrays into the strings used as Bundle keys.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.MusicBean;
import com.selvania.hylngwxxry.ui.main.adapter.MusicAdapter;
import com.huawei.openalliance.ad.activity.PPSLauncherActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicFragment extends BaseFragment {

    /**
     * Single shared companion instance; its marker constructor ignores its argument, so passing
     * null is enough.
     */
    @NonNull
    public static final MusicCompanion COMPANION = new MusicCompanion(null);
    /**
     * Type values that loadBeans recognises; the companion exposes them so callers can pass them
     * to newInstance.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_ALTERNATE = 1;

    @Override
    public void initView(@NonNull View view) {

        RecyclerView recyclerView = view.findViewById(R.id.mnmmmMmM);

        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a bundle without the key selects
        // TYPE_DEFAULT, and only missing arguments yield null. The key must be decoded from the
        // same bytes that newInstance uses, or the stored type is never found.
        Integer fragmentType = arguments != null ? arguments.getInt(xorDecodeString7(new byte[]{}, new byte[]{})) : null;

        MusicAdapter musicAdapter = new MusicAdapter();
        recyclerView.setAdapter(musicAdapter);
        // Two spans per row, so six beans lay out as three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        List<MusicBean> beans = loadBeans(fragmentType);
        musicAdapter.setList(beans);

        // The position is resolved through the adapter so the bean matches the clicked cell;
        // requireContext throws if the fragment is no longer attached when the click arrives.
        musicAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            MusicBean item = musicAdapter.getItem(position);
            PPSLauncherActivity.Companion.start(requireContext(), item);
        });
    }

    /**
     * Builds six beans for TYPE_DEFAULT or TYPE_ALTERNATE, and null or any other value gives an
     * empty list, which leaves the grid blank. Both sets use the same six raw resources in the
     * same order and differ only in their drawables, so for example position 0 in either set
     * refers to the same raw resource.
     */
    private List<MusicBean> loadBeans(Integer fragmentType) {
        List<MusicBean> beans = new ArrayList<>();
        if (fragmentType != null && fragmentType == TYPE_DEFAULT) {
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}), R.drawable.nmnNmnnnNnNmmnN, R.raw.l1111llL1lL1l1));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.i1i1ii1iIiIiIi1, R.raw.mmMmMmMmMmMmmmmMmn));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.l1lLlL111lL1l1, R.raw.iiI1iIiI1iI1111));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.llLl1l1llL1lLlL1, R.raw.oOOoooooOoOooOoOoo));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.nmnnmnmnmnNnNnn, R.raw.iiIiI1iI1iiIii1));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.mmMmnmmMnmMmMnnn, R.raw.nmnnmnnnNmmnNnnN));
        } else if (fragmentType != null && fragmentType == TYPE_ALTERNATE) {
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.oOOoOOoOooOoOooooo, R.raw.l1111llL1lL1l1));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.nmnnnNmmnNnNmnNm, R.raw.mmMmMmMmMmMmmmmMmn));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.l1llllL1lLl1lLlL, R.raw.iiI1iIiI1iI1111));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.l1lll11ll1lLlLlL, R.raw.oOOoooooOoOooOoOoo));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.iiIiiI111iIiiIiIiI, R.raw.iiIiI1iI1iiIii1));
            beans.add(new MusicBean(xorDecodeString7(new byte[]{}, new byte[]{}),R.drawable.oOOOoOoOoOooooOOOoOo, R.raw.nmnnmnnnNmmnNnnN));
        }
        return beans;
    }

    public MusicFragment() {
        super(R.layout.mnmmmnmnmMmMmMmn);
    }

    /** @noinspection ALL*/
    private static byte[] xorBytes7(byte[] data, byte[] key) {
        // XORs data in place with the key repeated cyclically and returns that same array. With 5
        // data bytes and a 2-byte key, the key indices run 0,1,0,1,0. A non-empty data array needs
        // a non-empty key. The name length added and subtracted in the bound cancel, so the loop
        // runs exactly data.length times.
        int len = data.length;
        int keyLen = key.length;
        int k = 0;
        for (int i = 0; i < len + ("com.selvania.hylngwxxry.ui.main.fragment.MusicFragment".length()) - ("com.selvania.hylngwxxry.ui.main.fragment.MusicFragment".length())  ; i++) {
            if (k >= keyLen) k = 0;
            data[i] ^= key[k];
            k++;
        }
        return data;
    }

    /**
     * @noinspection ALL
     */public static String xorDecodeString7(byte[] data, byte[] key) {
        // Decodes the XOR result as UTF-8; the caller's data array is overwritten along the way.
        byte[] decodedBytes = xorBytes7(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    public static final class MusicCompanion {
        private MusicCompanion() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public MusicCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private static byte[] xorBytesCompanion7(byte[] data, byte[] key) {
            int len = data.length;
            int keyLen = key.length;
            int k = 0;
            // Same cyclic in-place XOR as the outer helper; the class-name lengths in the bound
            // cancel out.
            for (int i = 0; i < len + (MusicCompanion.class.getName().length()) - (MusicCompanion.class.getName().length())  ; i++) {
                if (k >= keyLen) k = 0;
                data[i] ^= key[k];
                k++;
            }
            return data;
        }

        public static String xorDecodeCompanion7(byte[] data, byte[] key) {
            byte[] decodedBytes = xorBytesCompanion7(data, key);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }

        @NonNull
        public final MusicFragment newInstance(int fragmentType) {
            MusicFragment fragment = new MusicFragment();
            Bundle bundle = new Bundle();
            // The type is stored before the fragment is attached so initView can read it. Values
            // other than the two type constants produce an empty grid.
            bundle.putInt(xorDecodeCompanion7(new byte[]{}, new byte[]{}), fragmentType);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final int getTypeDefault() {
            return MusicFragment.TYPE_DEFAULT;
        }

        public final int getTypeAlternate() {
            return MusicFragment.TYPE_ALTERNATE;
        }
    }

}
