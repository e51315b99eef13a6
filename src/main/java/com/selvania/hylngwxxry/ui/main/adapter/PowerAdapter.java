/*
 * Lists PowerBean items through BaseQuickAdapter, which inflates R.layout.l11lLlL1lL1lLl11 for
 * each row and fills it in convert with an appliance name and its power value.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.PowerBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class PowerAdapter
        extends BaseQuickAdapter<PowerBean, BaseViewHolder> {

    public PowerAdapter() {
        super(R.layout.l11lLlL1lL1lLl11);
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // The key index wraps to 0 past the key's end, so the key repeats; an empty key with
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
    public void convert(@NonNull BaseViewHolder holder, @NonNull PowerBean item) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        // BaseViewHolder finds both ids on the inflated row, so that layout must contain them;
        // each setText returns the holder for the chained call.
        holder.setText(R.id.iiIi111iiIiI1iI, item.getAppliance())
                .setText(R.id.oOoOoOOOOoOoOoOoOO, item.getPower());
    }
}
