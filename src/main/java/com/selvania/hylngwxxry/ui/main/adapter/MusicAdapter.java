/*
 * Lists MusicBean items through BaseQuickAdapter, which inflates R.layout.mnmMnmMmMnmMnmmMm for
 * each row and calls convert to fill it with the item's name and a background image.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.MusicBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class MusicAdapter
        extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    public MusicAdapter() {
        super(R.layout.mnmMnmMmMnmMnmmMm);
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // The key repeats across the data by wrapping its index to 0; an empty key with
            // non-empty data fails on key[0].
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull MusicBean item) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        holder.setText(R.id.l11lLlLllLllll1, item.getName())
                .setBackgroundResource(R.id.oOOooOOoOoOooOoOooOoOo, item.getThumbResId());
    }
}
