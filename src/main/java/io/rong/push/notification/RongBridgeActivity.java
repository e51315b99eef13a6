package io.rong.push.notification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;

import unnamed.Nullable2;

/** Ruler page: hosts the draggable {@code RulerView}. */
public class RongBridgeActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
    }
}
