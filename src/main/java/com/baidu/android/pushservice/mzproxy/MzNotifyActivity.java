package com.baidu.android.pushservice.mzproxy;

import androidx.appcompat.app.AppCompatActivity;

/** Electricity knowledge page. */
public class MzNotifyActivity extends AppCompatActivity {
}
