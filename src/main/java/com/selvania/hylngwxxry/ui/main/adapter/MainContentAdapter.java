/*
 * Shows PowerSavingBean items as title-and-content rows in whatever item layout the caller
 * supplies. BaseQuickAdapter inflates that layout and calls convert once per item. The layout id
 * is also kept, so callers can read back which layout the adapter was built with.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.PowerSavingBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class MainContentAdapter
        extends BaseQuickAdapter<PowerSavingBean, BaseViewHolder> {

    /**
     * Holds the same value that is handed to the superclass; that layout must contain both ids
     * used in convert.
     */
    private final int layoutResId;

    public MainContentAdapter(int layoutResId) {
        super(layoutResId);
        this.layoutResId = layoutResId;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // The key index wraps to 0 past the key's end; an empty key with non-empty data fails
            // on key[0].
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull PowerSavingBean item) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        // setText returns the holder, which lets the second call chain; content and title go to
        // separate ids on the row.
        holder.setText(R.id.oOOooOOOOoOOOOOoo, item.getContent())
                .setText(R.id.l1llllL1111lllL, item.getTitle());
    }

    public final int getLayoutResId() {
        return this.layoutResId;
    }
}
