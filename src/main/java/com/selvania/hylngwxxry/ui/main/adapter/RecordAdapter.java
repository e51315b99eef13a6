package com.selvania.hylngwxxry.ui.main.adapter;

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
import unnamed.ListUtils;
import unnamed.NonNull2;

public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    @NonNull2
    private final String unitMode;

    @NonNull2
    private List<RecordItem> items = ListUtils.emptyList();

    public RecordAdapter(@NonNull2 String unitMode) {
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

    public final void setItems(@NonNull2 List<RecordItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, decode(new byte[]{}, new byte[]{}));
        this.items = newItems;
        notifyDataSetChanged();
    }

    @NonNull2
    @Override
    public ViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decode(new byte[]{}, new byte[]{}));
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decode(new byte[]{}, new byte[]{}));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull2 ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decode(new byte[]{}, new byte[]{}));
        RecordItem item = items.get(position);

        holder.getUnitView().setText(item.getUnit());
        holder.getDateView().setText(item.getDate());
        holder.getAmountView().setText(item.getAmount() + "");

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

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull2
        private final TextView unitView;
        @NonNull2
        private final TextView dateView;
        @NonNull2
        private final TextView amountView;
        @NonNull2
        private final TextView labelView;
        @NonNull2
        private final TextView consumptionView;

        public ViewHolder(@NonNull2 View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decode(new byte[]{}, new byte[]{}));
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

        @NonNull2
        public final TextView getConsumptionView() {
            return consumptionView;
        }

        @NonNull2
        public final TextView getDateView() {
            return dateView;
        }

        @NonNull2
        public final TextView getLabelView() {
            return labelView;
        }

        @NonNull2
        public final TextView getUnitView() {
            return unitView;
        }

        @NonNull2
        public final TextView getAmountView() {
            return amountView;
        }
    }
}
