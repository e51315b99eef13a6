package com.valratra.im.uikit.internal.picture;

import androidx.appcompat.app.AppCompatActivity;

/** Picture page. */
public class PictureBaseActivity extends AppCompatActivity {
}
