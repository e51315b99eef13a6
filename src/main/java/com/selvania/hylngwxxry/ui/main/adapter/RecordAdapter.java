/*
 * Binds a list of RecordItem values to rows of the item_record layout inside a RecyclerView.
 * setItems replaces the whole list and triggers a full rebind. getItemCount and onBindViewHolder
 * read that same field, so every bound position indexes the current list. Each inflated row gets a
 * ViewHolder that looks up its five text views once, and onBindViewHolder fills them, choosing the
 * label and the character appended to the consumption value from the unitMode fixed at
 * construction. The messages for the null checks come from decode, which XORs a byte array against
 * a repeating key.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.RecordItem;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime. Each bind compares it with one decoded string to choose
     * between two label and suffix pairs.
     */
    @NonNull
    private final String unitMode;

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until setItems runs. setItems
     * stores the caller's list by reference.
     */
    @NonNull
    private List<RecordItem> items = CollectionsKt.emptyList();

    public RecordAdapter(@NonNull String unitMode) {
        // decode builds the message argument for this check each time the constructor runs.
        Intrinsics.checkNotNullParameter(unitMode, decode(new byte[]{}, new byte[]{}));
        this.unitMode = unitMode;
    }

    // XORs the data with the repeating key in place.
    private static byte[] xor(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < dataLength) {
            // Resetting k makes the key repeat: for 5 data bytes and a 2-byte key, the key indices
            // run 0,1,0,1,0. With an empty key and non-empty data, key[0] is read and
            // ArrayIndexOutOfBoundsException is thrown.
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        // Because xor changes the caller's array in place, calling decode twice on the same array
        // XORs it back to its starting bytes.
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public final void setItems(@NonNull List<RecordItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, decode(new byte[]{}, new byte[]{}));
        this.items = newItems;
        // The list must be assigned before this call, so the rebind reads the new items. No
        // per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decode(new byte[]{}, new byte[]{}));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decode(new byte[]{}, new byte[]{}));
        // RecyclerView supplies positions below getItemCount, which reads this same list.
        RecordItem item = items.get(position);

        holder.getUnitView().setText(item.getUnit());
        holder.getDateView().setText(item.getDate());
        // Concatenating with an empty string turns the amount into text, so setText receives a
        // CharSequence.
        holder.getAmountView().setText(item.getAmount() + "");

        // The two branches differ only in the decoded label text and the single character, cast
        // from a fixed code, that follows the consumption value.
        if (Intrinsics.areEqual(unitMode, decode(new byte[]{}, new byte[]{}))) {
            holder.getLabelView().setText(decode(new byte[]{}, new byte[]{}));
            holder.getConsumptionView().setText(item.getConsumption() + "" + (char) 24230);
        } else {
            holder.getLabelView().setText(decode(new byte[]{}, new byte[]{}));
            holder.getConsumptionView().setText(item.getConsumption() + "" + (char) 21544);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's text views so that binding needs no findViewById calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView unitView;
        @NonNull
        private final TextView dateView;
        @NonNull
        private final TextView amountView;
        @NonNull
        private final TextView labelView;
        @NonNull
        private final TextView consumptionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decode(new byte[]{}, new byte[]{}));
            // Each lookup is null-checked before the cast, so a layout that lacks one of these ids
            // fails when the row is created rather than when it is bound.
            View unit = itemView.findViewById(R.id.unit_text);
            Intrinsics.checkNotNullExpressionValue(unit, decode(new byte[]{}, new byte[]{}));
            unitView = (TextView) unit;
            View date = itemView.findViewById(R.id.date_text);
            Intrinsics.checkNotNullExpressionValue(date, decode(new byte[]{}, new byte[]{}));
            dateView = (TextView) date;
            View amount = itemView.findViewById(R.id.amount_text);
            Intrinsics.checkNotNullExpressionValue(amount, decode(new byte[]{}, new byte[]{}));
            amountView = (TextView) amount;
            View label = itemView.findViewById(R.id.label_text);
            Intrinsics.checkNotNullExpressionValue(label, decode(new byte[]{}, new byte[]{}));
            labelView = (TextView) label;
            View consumption = itemView.findViewById(R.id.consumption_text);
            Intrinsics.checkNotNullExpressionValue(consumption, decode(new byte[]{}, new byte[]{}));
            consumptionView = (TextView) consumption;
        }

        // XORs the data with the repeating key in place.
        private static byte[] xor(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < dataLength) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NonNull
        public final TextView getConsumptionView() {
            return consumptionView;
        }

        @NonNull
        public final TextView getDateView() {
            return dateView;
        }

        @NonNull
        public final TextView getLabelView() {
            return labelView;
        }

        @NonNull
        public final TextView getUnitView() {
            return unitView;
        }

        @NonNull
        public final TextView getAmountView() {
            return amountView;
        }
    }
}
