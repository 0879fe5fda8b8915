/*
 * Shows a web list page inside a progress-bar WebView and connects it back to native screens. init
 * binds the views, loads the list page, registers a JavaScript object named "obj" and installs two
 * clients. The object's todetail opens WebViewActivity on a detail URL built from the page's id.
 * The view client keeps link navigation inside the same view; the chrome client turns JS confirm
 * prompts into a native dialog and copies each page title into midTitle. wv and midTitle stay null
 * until ButterKnife.bind fills them, so binding must come first.
 */
package com.zl.yiaixiaofang.zhyw.activitys;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.NumberProgressBar;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;

import java.util.Map;

public class WebViewFrgment extends BaseFragment {

    ProgressBarWebView wv;
    TextView midTitle;
    /**
     * This initializer runs when the fragment is constructed, before it is attached, when
     * getActivity returns null; the value that matters is the one init assigns.
     */
    private Context ctx = getActivity();

    @Override
    public void init() {
        ctx = getActivity();
        // Fills wv and midTitle from bodyGroup through the generated binding, so it must come
        // before every use of wv below.
        ButterKnife.bind(this,bodyGroup);

        wv.loadUrl("http://news.example:9016/yadmin/sindex/news_list");

        /**
         * 注册一个javaScript能访问的对象,"obj"是javaScript中访问该对象的标识名
         */
        wv.getWebView().addJavascriptInterface(new JSInterface(), "obj");

        // The chrome client drives progress, handles confirm prompts and receives titles; the bar
        // given to it is created here from ctx rather than taken from the layout.
        wv.setWebChromeClient(new MyChromeViewClient(new NumberProgressBar(ctx)));

        wv.setWebViewClient(new CustomWebViewClient(wv.getWebView()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public String onPageError(String url) {
                return null;
            }

            @Override
            public Map<String, String> onPageHeaders(String url) {
                return null;
            }

        });

    }

    /**
     * 通过JSInterface实现js与java之前的交互
     */
    private class JSInterface {

        /**
         * Page script calls this as obj.todetail(id); the id is appended unencoded to the detail
         * URL, so id 42 yields a URL ending in ?id=42, passed under the extra "url".
         */
        @JavascriptInterface
        public void todetail(String id) {//与html对应的名称
            Log.d("pos", "=======id==========" + id);
            Intent intent = new Intent(ctx,WebViewActivity.class);
            intent.putExtra("url","http://news.example:9016/yadmin/sindex/news_detail?id="+id);
            startActivity(intent);

        }
    }

    class MyChromeViewClient extends CustomWebChromeClient {

        public MyChromeViewClient(NumberProgressBar bar) {
            super(bar);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,final JsResult result) {
            MyChoiceDialog dialog = new MyChoiceDialog(ctx,message) {
                @Override
                public void onOkClick() {
                    result.confirm();
                }

                @Override
                public void onCancleClick() {
                    result.cancel();
                }
            };
            dialog.show();
            // Disabling outside taps means the dialog cannot be dismissed that way without
            // resolving the JsResult.
            dialog.setCanceledOnTouchOutside(false);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Runs each time a loaded page reports its title, so the header follows navigation
            // inside the view.
            midTitle.setText(title);

        }


    }



    @Override
    protected int getBody() {
        return R.layout.fragment_webview;
    }
}
