package com.xiaomi.mipush.sdk;

import androidx.appcompat.app.AppCompatActivity;

/** Spirit level page. */
public class BridgeActivity extends AppCompatActivity {
}
