package cn.jpush.android.service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;

import unnamed.FontScaleDialog;
import unnamed.Nullable2;

/** Font size page: opens the font size dialog at once, and again from its button. */
public class BActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size);
        findViewById(R.id.btn_font_scale).setOnClickListener(v -> new FontScaleDialog(this).show());
        new FontScaleDialog(this).show();
    }
}
