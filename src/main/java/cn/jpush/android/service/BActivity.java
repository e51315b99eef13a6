package cn.jpush.android.service;

import androidx.annotation.Nullable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;

import unnamed.FontScaleDialog;

/** Font size page: opens the font size dialog at once, and again from its button. */
public class BActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size);
        findViewById(R.id.btn_font_scale).setOnClickListener(v -> new FontScaleDialog(this).show());
        new FontScaleDialog(this).show();
    }
}
