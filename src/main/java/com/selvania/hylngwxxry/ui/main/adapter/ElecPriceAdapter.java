/*
 * Feeds a RecyclerView with a list of ElecPriceItem rows, each showing a 1-based row number, a
 * city and a price on an alternating background. setItems swaps in the whole list and asks for a
 * full redraw. The RecyclerView then calls onCreateViewHolder to inflate rows and onBindViewHolder
 * to fill them by position. ViewHolder looks up its four views once, so binding only sets text and
 * a background.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.ElecPriceItem;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ElecPriceAdapter
        extends RecyclerView.Adapter<ElecPriceAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount reports 0 and nothing is bound until setItems is called.
     */
    @NonNull
    private List<ElecPriceItem> items = CollectionsKt.emptyList();

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Wraps the key index back to the start once it passes the key's end, so with a 2-byte
            // key, data bytes 0..4 use key bytes 0,1,0,1,0. An empty key with non-empty data fails
            // on key[0], while empty data returns at once.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        // The array passed in is itself changed before its bytes are read as UTF-8.
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public final void setItems(@NonNull List<ElecPriceItem> list) {
        Intrinsics.checkNotNullParameter(list, decodeString(new byte[]{}, new byte[]{}));
        // The list object is kept as given, and notifyDataSetChanged then rebinds every visible
        // row, since no finer change is reported.
        this.items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new byte[]{}, new byte[]{}));
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.iiI1iIiI1iI1111, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        // The position comes from the RecyclerView and lies within 0..getItemCount()-1 for the
        // current list.
        ElecPriceItem item = items.get(position);

        // Adds 1 so the first row reads 1, not 0.
        holder.getIndexText().setText(String.valueOf(position + 1));
        holder.getCityText().setText(item.getCity());
        holder.getPriceText().setText(item.getPrice());

        // Even positions get one drawable and odd ones the other; position 3 gives 3 % 2 = 1, so
        // it uses l1llllL1111lllL.
        holder.getContainer().setBackgroundResource(
                position % 2 == 0 ? R.drawable.mmMnnnmMmMmnmMnm : R.drawable.l1llllL1111lllL);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final View container;
        @NonNull
        private final TextView indexText;
        @NonNull
        private final TextView cityText;
        @NonNull
        private final TextView priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fails fast if a null slips past the @NonNull annotation.
            Intrinsics.checkNotNullParameter(itemView, decodeString(new byte[]{}, new byte[]{}));
            // Each lookup is checked for null right away, so an item layout that lacks one of
            // these ids fails when the holder is created rather than later during binding.
            View rootContainer = itemView.findViewById(R.id.i1i1iIiiIiI1iI1);
            Intrinsics.checkNotNullExpressionValue(rootContainer, decodeString(new byte[]{}, new byte[]{}));
            container = rootContainer;
            View innerIndexText = itemView.findViewById(R.id.i1iiIiIiIiiiIiI11);
            Intrinsics.checkNotNullExpressionValue(innerIndexText, decodeString(new byte[]{}, new byte[]{}));
            // The cast assumes the view under this id is a TextView; any other kind throws
            // ClassCastException.
            indexText = (TextView) innerIndexText;
            View innerCityText = itemView.findViewById(R.id.oOooOOOOoOoOooOOOo);
            Intrinsics.checkNotNullExpressionValue(innerCityText, decodeString(new byte[]{}, new byte[]{}));
            cityText = (TextView) innerCityText;
            View innerPriceText = itemView.findViewById(R.id.iiI1iIiIiIiI1iIiii);
            Intrinsics.checkNotNullExpressionValue(innerPriceText, decodeString(new byte[]{}, new byte[]{}));
            priceText = (TextView) innerPriceText;
        }

        // XORs the data in place with the repeating key
        private static byte[] xorWithKey(byte[] data, byte[] key) {
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++) {
                // Same wrap-around as the outer helper: the key repeats over the data, and an
                // empty key with non-empty data fails on the first byte.
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                keyIndex++;
            }
            return data;
        }

        public static String decodeString(byte[] data, byte[] key) {
            // Changes the passed array in place, then reads the result as UTF-8.
            byte[] decoded = xorWithKey(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NonNull
        public final TextView getIndexText() {
            return indexText;
        }

        @NonNull
        public final TextView getCityText() {
            return cityText;
        }

        @NonNull
        public final TextView getPriceText() {
            return priceText;
        }

        /**
         * Row root whose background onBindViewHolder alternates by position.
         */
        @NonNull
        public final View getContainer() {
            return container;
        }
    }
}
