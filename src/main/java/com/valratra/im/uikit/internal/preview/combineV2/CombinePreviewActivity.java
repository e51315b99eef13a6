/*
 * Shows the battery charge as a bar and a percentage. Registering for ACTION_BATTERY_CHANGED
 * returns the last sticky broadcast, which fills the view at once. Later broadcasts update it
 * through the receiver until onDestroy unregisters it.
 */
package com.valratra.im.uikit.internal.preview.combineV2;

import androidx.annotation.Nullable;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.views.BatteryCountProgressView;


/** Battery page: the battery level from the sticky battery broadcast, kept up to date while open. */
public class CombinePreviewActivity extends AppCompatActivity {

    private BatteryCountProgressView batteryView;
    private TextView levelText;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBattery(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
        batteryView = findViewById(R.id.battery_view);
        levelText = findViewById(R.id.tv_battery_level);
        // The sticky intent gives a value before any new broadcast arrives; if it is null, the
        // view waits for the first broadcast.
        Intent sticky = registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            showBattery(sticky);
        }
    }

    private void showBattery(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Example: level 45 of scale 100 gives 0.45 and the text "45%"; if the extras are missing,
        // the defaults 0 and 100 give 0%.
        float percent = level / (float) scale;
        batteryView.setPercent(percent);
        levelText.setText(Math.round(percent * 100) + "%");
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; without it the receiver would outlive the page.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }
}
