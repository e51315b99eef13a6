package com.valratra.im.uikit.internal.preview.combineV2;

import androidx.appcompat.app.AppCompatActivity;

/** Battery page. */
public class CombinePreviewActivity extends AppCompatActivity {
}
