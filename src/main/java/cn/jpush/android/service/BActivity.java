package cn.jpush.android.service;

import androidx.appcompat.app.AppCompatActivity;

/** Font size page. */
public class BActivity extends AppCompatActivity {
}
