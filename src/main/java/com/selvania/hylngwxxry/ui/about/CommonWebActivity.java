package com.selvania.hylngwxxry.ui.about;

import androidx.annotation.Nullable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvania.hylngwxxry.views.CustomWebView;


/** Web page viewer: shows the url extra in a {@link CustomWebView}. */
public class CommonWebActivity extends AppCompatActivity {

    /** The key ElecFragment puts the url under (its hidden key, "" at run time). */
    public static final String EXTRA_URL = "";

    private CustomWebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new CustomWebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        webView.release();
        super.onDestroy();
    }
}
