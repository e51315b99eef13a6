/*
 * Shows ambient light readings. The light sensor is looked up once and listened to only between
 * onResume and onPause. Each event stops the LightSensorView spin, turns its indicator to the
 * scaled reading and prints the lux value. On a device without a light sensor no listener is
 * registered and no reading is shown.
 */
package com.mbridge.msdk.activity;

import androidx.annotation.Nullable;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.views.LightSensorView;

import java.util.Locale;


/**
 * Light meter page: {@code LightSensorView} spins until the light sensor reports, then its arc points at the
 * reading (a full turn = 1000 lx) and the value is shown in lux.
 */
public class DomainMBCommonActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Lux value that maps to a full 360 degrees; brighter readings are capped here.
     */
    private static final float FULL_TURN_LUX = 1000f;

    private LightSensorView lightView;
    private TextView valueText;
    private SensorManager sensorManager;
    private Sensor lightSensor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light);
        lightView = findViewById(R.id.light_view);
        valueText = findViewById(R.id.light_value_text);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        // Stops the view's animation while the page is not in front.
        lightView.stop();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        lightView.stop();
        // Example: 250 lx gives 250 / 1000 * 360 = 90 degrees; 1500 lx is capped to 1000 and gives
        // 360.
        lightView.setIndicatorAngle(Math.min(lux, FULL_TURN_LUX) / FULL_TURN_LUX * 360f);
        // Locale.US fixes the number format; the text shows the uncapped reading rounded to a
        // whole lux.
        valueText.setText(String.format(Locale.US, "%.0f lx", lux));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
