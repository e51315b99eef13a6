package com.umeng.message.inapp;

import androidx.appcompat.app.AppCompatActivity;

/** Splash page. */
public class UmengSplashMessageActivity extends AppCompatActivity {
}
