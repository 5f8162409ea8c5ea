/*
 * Opens one backend page in a WebView. The back button only finishes the screen, and the title
 * tells the default page apart from a help page. The address is the base URL string, then
 * APIService.webUrl, then the code, joined with no separator.
 */
package com.kl.operations;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.kl.operations.base.BaseActivity;
import com.kl.operations.net.APIService;

/**
 * Shows a description page of the backend, APIService.webUrl with the page's code: the code
 * given as the "code" extra, else the profit-sharing explanation (string share_explain_code).
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only an absent extra selects the default page. An empty code is used as given and loads
        // the base URL plus the web path alone.
        String code = getIntent().getStringExtra("code");
        if (code == null) {
            code = getString(R.string.share_explain_code);
            ((TextView) findViewById(R.id.title)).setText("分成说明");
        } else {
            ((TextView) findViewById(R.id.title)).setText("帮助");
        }
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps the links the user follows loading inside this view
        // instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.base_url) + APIService.webUrl + code);
    }
}
