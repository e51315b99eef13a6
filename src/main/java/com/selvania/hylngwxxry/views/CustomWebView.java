package com.selvania.hylngwxxry.views;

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

import unnamed.l1llL1ll11llL;
import unnamed.nnNmnNnmnmnNnnNn;
import unnamed.oOoOOOOOoooO;

public final class CustomWebView extends RelativeLayout {

    private WebView webView;

    public CustomWebView(@nnNmnNnmnmnNnnNn Context context) {
        super(context);
        l1llL1ll11llL.oOoOoOOOoOoOoooOoOoO(context, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        this.setupWebView(context);
    }

    public CustomWebView(@nnNmnNnmnmnNnnNn Context context, @oOoOOOOOoooO AttributeSet attrs) {
        super(context, attrs);
        l1llL1ll11llL.oOoOoOOOoOoOoooOoOoO(context, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        this.setupWebView(context);
    }

    public CustomWebView(@nnNmnNnmnmnNnnNn Context context, @oOoOOOOOoooO AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        l1llL1ll11llL.oOoOoOOOoOoOoooOoOoO(context, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        this.setupWebView(context);
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] dataBytes, byte[] keyBytes) {
        int dataLength = dataBytes.length;
        int keyLength = keyBytes.length;

        int i = 0;
        int j = 0;
        while (i < CustomWebView.class.getName().length() + dataLength - CustomWebView.class.getName().length()) {
            if (j >= keyLength) j = 0;
            dataBytes[i] = (byte) (dataBytes[i] ^ keyBytes[j]);
            i++;
            j++;
        }
        return dataBytes;
    }

    private final void setupWebView(Context context) {
        this.webView = new WebView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.setLayoutParams(layoutParams);
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.addView(this.webView);
        this.configureSettings();
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decodedBytes=xorBytes(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private final void configureSettings() {
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        WebSettings webSettings = this.webView.getSettings();
        l1llL1ll11llL.llL1lLlllLlL1lllL(webSettings, CustomWebView.decodeString(new byte[]{}, new byte[]{}));

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(@oOoOOOOOoooO WebView view, @oOoOOOOOoooO WebResourceRequest request, @oOoOOOOOoooO WebResourceResponse errorResponse) {
            }

            @Override
            public void onPageStarted(@oOoOOOOOoooO WebView view, @oOoOOOOOoooO String url, @oOoOOOOOoooO Bitmap favicon) {
            }

            @Override
            public void onPageFinished(@oOoOOOOOoooO WebView view, @oOoOOOOOoooO String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(@oOoOOOOOoooO WebView view, @oOoOOOOOoooO WebResourceRequest request) {
                if (view != null) {
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    view.loadUrl(url);
                }
                return true;
            }
        });

        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        this.webView.setWebChromeClient(new WebChromeClient());
    }

    public final void loadPath(@nnNmnNnmnmnNnnNn String url) {
        l1llL1ll11llL.oOoOoOOOoOoOoooOoOoO(url, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }

        this.webView.loadUrl(CustomWebView.decodeString(new byte[]{}, new byte[]{}) + url);
    }

    public final void loadUrl(@nnNmnNnmnmnNnnNn String url) {
        l1llL1ll11llL.oOoOoOOOoOoOoooOoOoO(url, CustomWebView.decodeString(new byte[]{}, new byte[]{}));
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.loadUrl(url);
    }

    public final void release() {
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.stopLoading();
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.clearHistory();
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.clearCache(true);
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.removeAllViews();
        if (this.webView == null) {
            l1llL1ll11llL.mmMnnnmMmMmnmMnm(CustomWebView.decodeString(new byte[]{}, new byte[]{}));
            this.webView = null;
        }
        this.webView.destroy();
    }
}
