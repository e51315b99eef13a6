package com.selvania.hylngwxxry.ui.about;

import androidx.appcompat.app.AppCompatActivity;

/** Web page viewer. */
public class CommonWebActivity extends AppCompatActivity {
}
