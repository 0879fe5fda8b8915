// Stand-in for tamic jswebview (com.tamic.jswebview.browse.JsWeb): a WebViewClient that keeps
// links in the WebView, sends the headers onPageHeaders gives, and loads the page onPageError
// names (if any) when loading fails.
package com.tamic.jswebview.browse.JsWeb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public abstract class CustomWebViewClient extends WebViewClient {

    private final WebView webView;

    public CustomWebViewClient(WebView webView) {
        this.webView = webView;
    }

    /** The page to show instead of a failed url, or null for none. */
    public abstract String onPageError(String url);

    /** Extra request headers for url, or null for none. */
    public abstract Map<String, String> onPageHeaders(String url);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Map<String, String> headers = onPageHeaders(url);
        if (headers != null) view.loadUrl(url, headers);
        else view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String errorPage = onPageError(failingUrl);
        if (errorPage != null) webView.loadUrl(errorPage);
    }
}
