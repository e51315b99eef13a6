/*
 * Shows the stored records of one type, taken from the launching intent, and lets the user add a
 * record through CombineWebViewActivity. The type goes into the adapter, the add intent and every
 * RecordStore query. When the form comes back with RESULT_OK under REQUEST_ADD_RECORD, the list is
 * reloaded from the store.
 */
package com.amap.api.maps.offlinemap;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.ui.main.adapter.RecordAdapter;
import com.valratra.im.uikit.internal.preview.combineV1.CombineWebViewActivity;

import unnamed.RecordStore;

/** Usage records list: the records of one type (the extra), and an add control that opens the form. */
public class OfflineMapActivity extends AppCompatActivity {

    /** The key ElecFragment puts the type under and CombineWebViewActivity reads it from (hidden, "" at run time). */
    public static final String EXTRA_TYPE = "";
    /**
     * Request code checked in onActivityResult; results that come back under any other code are
     * ignored.
     */
    public static final int REQUEST_ADD_RECORD = 1;

    private String recordType;
    private RecordAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        // A missing extra becomes "", so the adapter, the add intent and the store query never get
        // a null type.
        recordType = type == null ? "" : type;
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(recordType);
        list.setAdapter(adapter);
        findViewById(R.id.btn_add_record).setOnClickListener(view -> {
            Intent intent = new Intent(this, CombineWebViewActivity.class);
            intent.putExtra(EXTRA_TYPE, recordType);
            startActivityForResult(intent, REQUEST_ADD_RECORD);
        });
        loadRecords();
    }

    /**
     * Replaces the adapter's items with what RecordStore returns for recordType; it runs once on
     * create and again after each successful add.
     */
    private void loadRecords() {
        adapter.setItems(RecordStore.INSTANCE.getRecords(this, recordType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed form leaves the list as it is.
        if (requestCode == REQUEST_ADD_RECORD && resultCode == RESULT_OK) {
            loadRecords();
        }
    }
}
