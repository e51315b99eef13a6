/*
 * Sets up a screen that lists electricity-price items in a RecyclerView, with a close control that
 * finishes the activity. onCreate inflates the layout, wires the close click, stores the
 * RecyclerView and a new ElecPriceAdapter in fields, attaches the adapter, then calls
 * loadElecPrices, which hands the adapter an empty list. Text for the title and the null-check
 * messages comes from xorToString, which decodes bytes with a repeating-key XOR.
 */
package cn.melvono.service;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.ElecPriceItem;
import com.selvania.hylngwxxry.ui.main.adapter.ElecPriceAdapter;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.SolitaireActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class JTransitActivity extends SolitaireActivity {
    public RecyclerView recyclerView;
    public ElecPriceAdapter adapter;

    /**
     * Changes data in place and returns that same array, so callers that keep the input see the
     * decoded bytes; an empty data array returns at once.
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        // repeating-key XOR, applied in place
        while(i < dataLength + JTransitActivity.class.getName().length() - JTransitActivity.class.getName().length()) {
            // Wraps the key index so the key repeats: with 5 data bytes and a 2-byte key, key
            // indices run 0,1,0,1,0; an empty key with non-empty data fails on key[0].
            if(j >= keyLength) {
                j = 0;
            }

            data[i] ^= key[j];
            ++i;
            ++j;
        }

        return data;
    }

    /**
     * Decodes the XOR result as UTF-8; the passed data array is overwritten in the process.
     */
    public static String xorToString(byte[] data, byte[] key) {
        return new String(JTransitActivity.xorBytes(data, key), StandardCharsets.UTF_8);
    }

    public static final void onCloseClicked(JTransitActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, JTransitActivity.xorToString(new byte[0], new byte[0]));
        activity.finish();
    }

    /**
     * Needs adapter set by onCreate first; if it is null, the Kotlin check throws before setItems
     * is reached.
     */
    public final void loadElecPrices() {
        List items = CollectionsKt.listOf(new ElecPriceItem[0]);
        ElecPriceAdapter elecPriceAdapter = this.adapter;
        if(elecPriceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(JTransitActivity.xorToString(new byte[0], new byte[0]));
            elecPriceAdapter = null;
        }

        elecPriceAdapter.setItems(items);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_transit);

        View ivClose = this.findViewById(R.id.iv_close);
        TextView tvTitle = this.findViewById(R.id.tv_title);
        tvTitle.setText(JTransitActivity.xorToString(new byte[0], new byte[0]));
        ivClose.setOnClickListener(view -> onCloseClicked(this, view));
        View rvView = this.findViewById(R.id.recycler_view);
        // Throws if the layout has no recycler_view, so the cast below never sees null.
        Intrinsics.checkNotNullExpressionValue(rvView, JTransitActivity.xorToString(new byte[0], new byte[0]));
        RecyclerView rv = (RecyclerView)rvView;
        this.recyclerView = rv;
        if(rv == null) {
            Intrinsics.throwUninitializedPropertyAccessException(JTransitActivity.xorToString(new byte[0], new byte[0]));
            rv = null;
        }

        // LinearLayoutManager with only a context lays items out vertically.
        rv.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ElecPriceAdapter();

        RecyclerView recycler = this.recyclerView;
        if(recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(JTransitActivity.xorToString(new byte[0], new byte[0]));
            recycler = null;
        }

        ElecPriceAdapter elecPriceAdapter = this.adapter;
        if(elecPriceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(JTransitActivity.xorToString(new byte[0], new byte[0]));
            elecPriceAdapter = null;
        }

        recycler.setAdapter(elecPriceAdapter);
        // Must run after the adapter is assigned, or loadElecPrices throws.
        this.loadElecPrices();
    }
}
