/*
 * Shows a vertical list of dance entries chosen by an integer type kept in the fragment arguments,
 * and opens an activity for a tapped entry. Companion.newInstance stores the type in a Bundle.
 * initView reads it back through loadDances, fills a DanceAdapter and routes clicks to
 * onItemClicked, which passes the tapped item to BaseActivity.Companion.start. The two
 * decodeString helpers XOR a byte array in place with a repeating key and read the result as UTF-8
 * text.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.DanceBean;
import com.selvania.hylngwxxry.ui.main.adapter.DanceAdapter;
import com.valratra.im.uikit.base.BaseActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 舞蹈课程
 */
public final class DanceFragment extends BaseFragment {

    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * The three type codes are the only values loadDances maps to a list; newInstance accepts any
     * int.
     */
    private static final int TYPE_ZERO = 0;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    public static final int getTypeOne() {
        return TYPE_ONE;
    }

    public static final int getTypeTwo() {
        return TYPE_TWO;
    }

    public static final int getTypeZero() {
        return TYPE_ZERO;
    }

    public DanceFragment() {
        super(R.layout.mmMmmmnmMmmnmm);
    }

    @Override
    public void initView(@NonNull View view) {
        // checkNotNullParameter throws at once when the view is null, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = view.findViewById(R.id.nnNmnnNnnmnNnnnN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DanceAdapter mainAdapter = new DanceAdapter();
        recyclerView.setAdapter(mainAdapter);
        List<DanceBean> dances = loadDances();
        Intrinsics.checkNotNull(dances, decodeString(new byte[]{}, new byte[]{}));
        // A mutable copy is handed over so the adapter can change its own list without touching
        // the list returned by loadDances.
        mainAdapter.setList(CollectionsKt.toMutableList(dances));
        // The lambda captures this adapter, so onItemClicked reads the item from the same list the
        // row was drawn from.
        mainAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View itemView, int position) -> onItemClicked(DanceFragment.this, mainAdapter, baseQuickAdapter, itemView, position));
    }

    private final List<DanceBean> loadDances() {
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so arguments without it select
        // TYPE_ZERO; only missing arguments leave type null.
        Integer type = arguments == null ? null : Integer.valueOf(arguments.getInt(decodeString(new byte[]{}, new byte[]{})));
        if (type != null && type.intValue() == TYPE_ZERO) {
            return CollectionsKt.listOf(new DanceBean[]{});
        }
        if (type != null && type.intValue() == TYPE_ONE) {
            return CollectionsKt.listOf(new DanceBean[]{});
        }
        // Null arguments or any other code, such as 5, fall through to an empty list rather than
        // failing.
        return (type != null && type.intValue() == TYPE_TWO) ? CollectionsKt.listOf(new DanceBean[]{}) : CollectionsKt.emptyList();
    }

    private static final void onItemClicked(DanceFragment danceFragment, DanceAdapter danceAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(danceFragment, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(danceAdapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        // requireActivity throws if the fragment is not attached, so a click after detach ends
        // here.
        FragmentActivity activity = danceFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, decodeString(new byte[]{}, new byte[]{}));
        // position indexes the adapter's current list, so it must still be in range when the click
        // arrives.
        BaseActivity.Companion.start(activity, danceAdapter.getItem(position));
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Delegates to the private constructor so the static Companion field can be created with a
         * null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final DanceFragment newInstance(int type) {
            DanceFragment danceFragment = new DanceFragment();
            Bundle bundle = new Bundle();
            // newInstance must be used for the type to reach loadDances; the no-argument
            // constructor leaves the arguments null.
            bundle.putInt(decodeString(new byte[]{}, new byte[]{}), type);
            danceFragment.setArguments(bundle);
            return danceFragment;
        }
        public final int getTypeZero() {
            return DanceFragment.getTypeZero();
        }

        public final int getTypeOne() {
            return DanceFragment.getTypeOne();
        }

        public final int getTypeTwo() {
            return DanceFragment.getTypeTwo();
        }

        // XORs the source with the repeating key and reads the result as UTF-8.
        public static String decodeString(byte[] source, byte[] key) {
            byte[] decryptedBytes = xorBytes(source, key);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }

        private static byte[] xorBytes(byte[] source, byte[] key) {
            // The source array is overwritten and returned, so callers get back the same array
            // they passed in.
            int sourceLength = source.length;
            int keyLength = key.length;
            int keyIndex = 0;

            // Adding and subtracting the same name length cancels out, so the loop runs exactly
            // source.length times.
            for (int i = 0; i < sourceLength + DanceFragment.Companion.class.getName().length()- DanceFragment.Companion.class.getName().length(); i++) {
                // The key wraps around: with a 5-byte source and a 2-byte key, key indices run 0,
                // 1, 0, 1, 0.
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                // An empty key with a non-empty source throws ArrayIndexOutOfBoundsException on
                // the first byte.
                source[i] = (byte) (source[i] ^ key[keyIndex]);
                keyIndex++;
            }
            return source;
        }
    }

    // XORs the source with the repeating key and reads the result as UTF-8.
    public static String decodeString(byte[] source, byte[] key) {
        byte[] decryptedBytes = xorBytes2(source, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
    private static byte[] xorBytes2(byte[] source, byte[] key) {
        int sourceLength = source.length;
        int keyLength = key.length;
        int keyIndex = 0;

        // Same bound as in the Companion copy: the name lengths cancel, leaving source.length
        // passes that XOR in place with a wrapping key.
        for (int i = 0; i < sourceLength+DanceFragment.class.getName().length()-DanceFragment.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            source[i] = (byte) (source[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return source;
    }
}
