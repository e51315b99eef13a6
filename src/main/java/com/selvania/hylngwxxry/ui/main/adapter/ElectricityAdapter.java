/*
 * Binds ElectricityBean items into rows built from R.layout.oOOOoOOoOoOoOOoOoOOOo through
 * BaseQuickAdapter, which inflates each row and calls convert for every item. Each row shows a
 * province, a price and the item's own index.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.ElectricityBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class ElectricityAdapter
        extends BaseQuickAdapter<ElectricityBean, BaseViewHolder> {

    public ElectricityAdapter() {
        super(R.layout.oOOOoOOoOoOoOOoOoOOOo);
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Restarts the key when it runs out, so the key repeats across the data; an empty key
            // with non-empty data fails on key[0].
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull ElectricityBean item) {
        // Both checks fail fast if a null gets past the @NonNull annotations.
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        holder.setText(R.id.oOooOOOOoOoOooOOOo, item.getProvince())
                .setText(R.id.iiI1iIiIiIiI1iIiii, item.getPrice())
                .setText(R.id.i1iiIiIiIiiiIiI11, String.valueOf(item.getIndex()));
    }
}
