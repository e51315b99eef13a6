package com.amap.api.maps.offlinemap;

import androidx.appcompat.app.AppCompatActivity;

/** Usage records list. */
public class OfflineMapActivity extends AppCompatActivity {
}
