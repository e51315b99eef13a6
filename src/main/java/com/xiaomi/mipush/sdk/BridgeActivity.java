/*
 * Drives a spirit level from the accelerometer, listening only while the page is resumed. Each
 * event turns the X and Y acceleration into tilt angles and passes them to LevelMeasureView.
 */
package com.xiaomi.mipush.sdk;

import androidx.annotation.Nullable;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.views.LevelMeasureView;


/** Spirit level page: the accelerometer moves the bubble of {@code LevelMeasureView}. */
public class BridgeActivity extends AppCompatActivity implements SensorEventListener {
    private LevelMeasureView levelView;
    private SensorManager sensorManager;
    private Sensor accelerometer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        levelView = findViewById(R.id.level_view);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a device without an accelerometer no listener is registered, so the bubble never
        // moves.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    /** Tilt of each axis in hundredths of a degree; the bubble moves to the higher side. */
    @Override
    public void onSensorChanged(SensorEvent event) {
        levelView.setOffsetDegreeX(tilt(event.values[0]));
        levelView.setOffsetDegreeY(tilt(event.values[1]));
    }

    /**
     * The share of gravity on an axis is the sine of that axis's tilt, so asin gives the angle.
     * Clamping to [-1, 1] keeps asin defined when movement pushes a reading past g. Example: 4.9
     * m/s² is about 0.5 g, asin 0.5 is 30 degrees, and the method returns 3000.
     */
    private static int tilt(float acceleration) {
        double ratio = Math.max(-1.0, Math.min(1.0, acceleration / SensorManager.GRAVITY_EARTH));
        return (int) Math.round(Math.toDegrees(Math.asin(ratio)) * 100);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
