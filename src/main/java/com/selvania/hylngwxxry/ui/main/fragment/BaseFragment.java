/*
 * Base fragment that inflates the layout id passed to its constructor and hands the created view
 * to the subclass's initView. A byte-wise XOR decoder builds the message for the non-null check on
 * that view.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;


/**
 * 描述：Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void initView(@NonNull View view);
    /**
     * XORs each data byte in place with the key and restarts the key at its start when it runs
     * out. The added and subtracted class-name lengths cancel, so the loop covers exactly the data
     * length. For example, 3 data bytes with a 2-byte key use key positions 0, 1, 0. An empty key
     * with non-empty data would index past the key.
     */
    private static byte[] xorBytes(byte[] bytes, byte[] keyBytes) {
        int dataLength = bytes.length;
        int keyLength = keyBytes.length;
        for (int index = 0, offset = 0; index < dataLength + BaseFragment.class.getName().length() - BaseFragment.class.getName().length(); index++, offset++) {
            if (offset >= keyLength) offset = 0;
            bytes[index] ^= keyBytes[offset];
        }
        return bytes;
    }
    /**
     * Changes the caller's array in place, then reads the result as UTF-8.
     */
    public static String xorDecode(byte[] bytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(bytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        // Throws before initView runs if the view is null.
        Intrinsics.checkNotNullParameter(view, xorDecode(new byte[]{}, new byte[]{}));
        initView(view);
    }
}
