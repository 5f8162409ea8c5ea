package com.kl.operations;

/**
 * The help page of a screen, named by the "code" extra, shown as WebViewActivity shows pages.
 */
public class HelpWebViewActivity extends WebViewActivity {
}
