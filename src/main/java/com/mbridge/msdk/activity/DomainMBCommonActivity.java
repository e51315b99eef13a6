package com.mbridge.msdk.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Light meter page. */
public class DomainMBCommonActivity extends AppCompatActivity {
}
