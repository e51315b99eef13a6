/*
 * Fills four lists on one page from a single JSON asset. loadContent parses
 * electricity_knowledge.json into a ContentBean with Gson on the main thread. Each section then
 * gets its own adapter, bound to a RecyclerView with a vertical layout before its data is set.
 */
package com.baidu.android.pushservice.mzproxy;

import androidx.annotation.Nullable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.ContentBean;
import com.selvania.hylngwxxry.ui.main.adapter.ElectricityAdapter;
import com.selvania.hylngwxxry.ui.main.adapter.MainContentAdapter;
import com.selvania.hylngwxxry.ui.main.adapter.PowerAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;


/** Electricity knowledge page: prices by province, appliance power and tips, read from a bundled JSON asset. */
public class MzNotifyActivity extends AppCompatActivity {

    public static final String CONTENT_ASSET = "electricity_knowledge.json";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        // A missing or unreadable asset ends onCreate with an IllegalStateException, so the page
        // cannot open without it.
        ContentBean content = loadContent();

        ElectricityAdapter electricityAdapter = new ElectricityAdapter();
        bindList(R.id.rv_electricity, electricityAdapter);
        electricityAdapter.setList(content.getElectricity());

        PowerAdapter powerAdapter = new PowerAdapter();
        bindList(R.id.rv_power, powerAdapter);
        powerAdapter.setList(content.getAppliancePowerUsage());

        // Both tip sections use MainContentAdapter with the same item layout, but each needs its
        // own instance because an adapter holds a single list.
        MainContentAdapter savingTipsAdapter = new MainContentAdapter(R.layout.item_main_content);
        bindList(R.id.rv_saving_tips, savingTipsAdapter);
        savingTipsAdapter.setList(content.getPowerSavingTips());

        MainContentAdapter powerTipsAdapter = new MainContentAdapter(R.layout.item_main_content);
        bindList(R.id.rv_power_tips, powerTipsAdapter);
        powerTipsAdapter.setList(content.getPowerTips());
    }

    /**
     * Looks up the RecyclerView by id, then attaches a vertical LinearLayoutManager and the given
     * adapter.
     */
    private void bindList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private ContentBean loadContent() {
        // try-with-resources closes the reader, and with it the asset stream, whether parsing
        // succeeds or throws.
        try (Reader reader = new InputStreamReader(getAssets().open(CONTENT_ASSET), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ContentBean.class);
        } catch (IOException e) {
            // Wraps the checked IOException in an unchecked one, so loadContent needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
