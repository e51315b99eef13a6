package com.mbridge.msdk.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;

/** App scan page. */
public class MBBaseActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
        }
    }
}
