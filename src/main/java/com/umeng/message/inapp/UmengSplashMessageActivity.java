/*
 * Shows a countdown of COUNTDOWN_SECONDS and then closes the page. A main-thread Handler posts
 * tick once a second; each tick lowers remaining, redraws the ring and posts itself again until
 * remaining reaches zero, when the activity finishes.
 */
package com.umeng.message.inapp;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.views.CircularProgressBar;


/** Splash page: the shining title and a countdown ring; the page closes when the countdown ends. */
public class UmengSplashMessageActivity extends AppCompatActivity {

    private static final int COUNTDOWN_SECONDS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CircularProgressBar countdown;
    /**
     * The screen shows 3, 2 and 1; the tick that brings the count to 0 finishes the page instead
     * of drawing.
     */
    private int remaining = COUNTDOWN_SECONDS;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                finish();
                return;
            }
            showRemaining();
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        countdown = findViewById(R.id.progress_countdown);
        showRemaining();
        handler.postDelayed(tick, 1000L);
    }

    private void showRemaining() {
        countdown.setContent(String.valueOf(remaining));
        // Progress falls as a fraction: 3/3 = 1.0, then 2/3 ≈ 0.67, then 1/3 ≈ 0.33.
        countdown.setProgress(remaining / (float) COUNTDOWN_SECONDS);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so it cannot run after the page is destroyed.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
