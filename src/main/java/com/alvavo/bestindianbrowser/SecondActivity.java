/*
 * Shows one web page. onCreate finds the web view, keeps link clicks inside it and turns on
 * JavaScript. It then asks urlKeys which intent extras to read and loads each URL it finds there,
 * so subclasses change only urlKeys.
 */
package com.alvavo.bestindianbrowser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The browser screen: loads the URL that MainActivity put under one of the keys below.
 */
public class SecondActivity extends AppCompatActivity {
    private WebView webview2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        webview2 = findViewById(R.id.webview2);
        // Links open inside this web view rather than in another app; the sites need JavaScript.
        webview2.setWebViewClient(new WebViewClient());
        webview2.getSettings().setJavaScriptEnabled(true);
        // Keys are tried in array order and every non-null extra is loaded, so when two are
        // present the later key's URL is requested last; when none is present nothing loads.
        for (String key : urlKeys()) {
            String url = getIntent().getStringExtra(key);
            if (url != null) {
                webview2.loadUrl(url);
            }
        }
    }

    /**
     * The extra keys that MainActivity's grid and search use for this screen.
     */
    protected String[] urlKeys() {
        return new String[]{"googl", "wikipedi", "yaho", "faceboo", "twitte", "sarkarinaukriupdate",
                "instagra", "gmai", "amazo", "flipkar", "myntr", "search"};
    }
}
