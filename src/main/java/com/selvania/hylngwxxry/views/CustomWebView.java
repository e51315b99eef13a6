/*
 * Wraps a single WebView that fills this RelativeLayout; each constructor builds it, adds it as a
 * child and configures it, so it is ready once construction returns. Settings turn on JavaScript,
 * DOM storage, file and content access, pinch zoom without on-screen buttons, and a wide viewport
 * laid out in one column. The client loads each navigated link in the same view, loadUrl and
 * loadPath start loads, and release stops and destroys the WebView. decodeString XORs a byte array
 * with a repeating key and reads the result as UTF-8 text.
 */
package com.selvania.hylngwxxry.views;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;


public final class CustomWebView extends RelativeLayout {

    private WebView webView;

    public CustomWebView(@NonNull Context context) {
        super(context);
        // checkNotNullParameter throws a NullPointerException when context is null, before any
        // WebView is created.
        Intrinsics.checkNotNullParameter(context, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        this.setupWebView(context);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        this.setupWebView(context);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        this.setupWebView(context);
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] dataBytes, byte[] keyBytes) {
        int dataLength = dataBytes.length;
        int keyLength = keyBytes.length;

        int i = 0;
        int j = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly dataLength
        // times.
        while (i < CustomWebView.class.getName().length() + dataLength - CustomWebView.class.getName().length()) {
            // The key index wraps so the key repeats: data {1, 2, 3} with key {1, 2} becomes {0,
            // 0, 2}. An empty key with non-empty data throws ArrayIndexOutOfBoundsException.
            if (j >= keyLength) j = 0;
            dataBytes[i] = (byte) (dataBytes[i] ^ keyBytes[j]);
            i++;
            j++;
        }
        return dataBytes;
    }

    private final void setupWebView(Context context) {
        this.webView = new WebView(context);
        // MATCH_PARENT on both axes makes the WebView cover the whole wrapper.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.setLayoutParams(layoutParams);
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.addView(this.webView);
        // Settings are applied only after the WebView is assigned and attached, which
        // configureSettings relies on.
        this.configureSettings();
    }

    /**
     * Because xorBytes works in place, the data array passed in holds the decoded bytes
     * afterwards; the key array is left as it was.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decodedBytes=xorBytes(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private final void configureSettings() {
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        WebSettings webSettings = this.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, CustomWebView.decodeString(new byte[]{}, new byte[]{}));

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        // A wide viewport with overview mode honors the page's viewport tag and zooms out so the
        // page width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
            }

            @Override
            public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
            }

            @Override
            public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
                // Every navigation is taken over: a non-null view loads the requested URL itself,
                // and returning true cancels the default handling. A null request becomes the text
                // "null" through String.valueOf.
                if (view != null) {
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    view.loadUrl(url);
                }
                return true;
            }
        });

        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        this.webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * url is appended after a string decoded from its byte arrays, whereas loadUrl passes url
     * through unchanged.
     */
    public final void loadPath(@NonNull String url) {
        // A null url throws a NullPointerException here, before any load starts.
        Intrinsics.checkNotNullParameter(url, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        this.webView.loadUrl(CustomWebView.decodeString(new byte[]{}, new byte[]{}) + url);
    }

    public final void loadUrl(@NonNull String url) {
        Intrinsics.checkNotNullParameter(url, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.loadUrl(url);
    }

    /**
     * Order matters: loading stops and history, cache (disk files included) and child views are
     * cleared before destroy, because a destroyed WebView must not be called again. webView keeps
     * its reference, so loadUrl or loadPath must not be called after release.
     */
    public final void release() {
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.stopLoading();
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.clearHistory();
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.clearCache(true);
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.removeAllViews();
        if (this.webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.destroy();
    }
}
