package io.rong.push.notification;

import androidx.appcompat.app.AppCompatActivity;

/** Ruler page. */
public class RongBridgeActivity extends AppCompatActivity {
}
