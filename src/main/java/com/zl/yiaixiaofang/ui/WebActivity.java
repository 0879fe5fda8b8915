/*
 * Screen that shows a web page whose address arrives in the "url" intent extra, keeps link
 * navigation inside the same view, puts each page's title in the header and answers JavaScript
 * confirm() calls with a native two-button dialog. Page script can call obj.todetail(id) to open a
 * detail page in WebViewActivity. The view fields are filled by the binding class, so
 * ButterKnife.bind must run after setContentView and before initView touches webview.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.NumberProgressBar;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;

import java.util.Map;

public class WebActivity extends BaseActivity {
    ImageView leftback;
    TextView backTv;
    TextView midTitle;
    ProgressBarWebView webview;

    String url="";
    /**
     * Activity context kept for the dialog, the progress bar and the detail intent, all created
     * from inner classes.
     */
    private Context ctx;
    @JavascriptInterface
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs);
        ButterKnife.bind(this);
        ctx=this;
        initView();
    }

    private void initView() {
        url=getIntent().getStringExtra("url");
        Log.d("pos", "================" + url);
        webview.loadUrl(url);
        // Exposes a JSInterface instance to page script under the global name "obj"; only its
        // methods marked @JavascriptInterface can be called from the page.
        webview.getWebView().addJavascriptInterface(new JSInterface(),"obj");
        webview.setWebChromeClient(new MyChromeViewClient(new NumberProgressBar(ctx)));
        webview.setWebViewClient(new CustomWebViewClient(webview.getWebView()){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
              // Loading every requested address here and returning true keeps navigation out of
              // any external browser.
              view.loadUrl(url);
                return true;
            }

            @Override
            public String onPageError(String s) {
                return null;
            }

            @Override
            public Map<String, String> onPageHeaders(String s) {
                return null;
            }
        });
    }
    /**
     * Chrome client that keeps the library's progress handling and adds title and confirm
     * handling.
     */
    class MyChromeViewClient extends CustomWebChromeClient {
        public MyChromeViewClient(NumberProgressBar mNumberProgressBar) {
            super(mNumberProgressBar);
        }
        /**
         * Returning true tells the WebView the dialog is handled here, so the page's confirm()
         * call waits until a button calls confirm or cancel on the result.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            MyChoiceDialog myChoiceDialog = new MyChoiceDialog(ctx,message) {
                @Override
                public void onCancleClick() {
                    result.cancel();
                }

                @Override
                public void onOkClick() {
                    result.confirm();
                }

            };
            myChoiceDialog.show();
            // Outside taps cannot close the dialog, so the result is settled only through one of
            // its buttons.
            myChoiceDialog.setCanceledOnTouchOutside(false);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The header text follows the document title of each loaded page.
            midTitle.setText(title);
        }

    }
    /**
     * Both the back arrow and the back text end the activity; the binding class routes their
     * clicks here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftback:
                finish();
                break;
            case R.id.back_tv:
                finish();
                break;
        }
    }

    private class JSInterface{
        /**
         * Runs when page script calls obj.todetail; the detail address is the stored "h5dizhi"
         * value followed by the news path, so an id of 7 gives a URL ending in
         * "/yadmin/sindex/news_detail?id=7".
         */
        @JavascriptInterface
        public void todetail(String id1){
            Log.d("pos","=======id=========="+id1);
            Intent intent=new Intent(ctx,WebViewActivity.class);
            intent.putExtra("url", PrefUtility.get("h5dizhi","")+"/yadmin/sindex/news_detail?id="+id1);
            startActivity(intent);
        }
    }
}
