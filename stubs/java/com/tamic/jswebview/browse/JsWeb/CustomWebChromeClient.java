// Stand-in for tamic jswebview (com.tamic.jswebview.browse.JsWeb): a chrome client that moves the
// given progress bar with the page load.
package com.tamic.jswebview.browse.JsWeb;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tamic.jswebview.view.NumberProgressBar;

public class CustomWebChromeClient extends WebChromeClient {

    private final NumberProgressBar progressBar;

    public CustomWebChromeClient(NumberProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
