/*
 * Hosts a web page in a progress-bar WebView and lets that page ask the app for a photo. The start
 * URL comes from the "url" intent extra and is kept in nowurl. JavaScript calling obj.photo()
 * opens a single-image picker with request code 777, but only while the current page shares
 * nowurl's scheme, host and port. The picked image is compressed, Base64-encoded, handed back to
 * the page through its getPhoto function, and uploaded to /updateProImg with the stored appKey and
 * the "procode" extra. Back keys walk the WebView history before closing the activity, and page
 * titles and confirm() dialogs are shown with native views.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nanchen.compresshelper.CompressHelper;
import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.NumberProgressBar;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;
import com.zl.yiaixiaofang.utils.BaseAppManager;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> {

    ProgressBarWebView wv;
    ImageView leftback;
    TextView backTv;
    TextView midTitle;
    private Context ctx = this;
    /**
     * The origin that isStartSite compares later pages against; it is set once in init and never
     * updated.
     */
    private String nowurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);

        init();
    }

    private void init() {
        wv.loadUrl(getIntent().
                getStringExtra("url"));
        LogUtils.e("保存url=" + getIntent().getStringExtra("url"));
        nowurl=getIntent().getStringExtra("url");
        BaseAppManager.getInstance().addActivity(this);
        //为当前 webview 对象添加与 Js 交互的 JsInterface。
        wv.getWebView().addJavascriptInterface(new JSInterface(), "obj");
        // This chrome client drives the progress bar, the title label and the confirm dialogs.
        wv.setWebChromeClient(new MyChromeViewClient(new NumberProgressBar(ctx)));
        wv.setWebViewClient(new CustomWebViewClient(wv.getWebView()) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate problem aborts the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView and is reported as handled, so navigation
                // stays in the app and the history used by the back keys stays inside it.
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


    @Override
    public void onClick(View v) {
        // The arrow icon and the text label act as one back control.
        if (v.equals(leftback) || v.equals(backTv)) {
                onback();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back steps back through page history first; only when there is no history does
        // it fall through to the default, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.getWebView().canGoBack()) {
            wv.getWebView().goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onback();
    }

    /**
     * Compares scheme, host and port only, so paths and queries are ignored, and null on either
     * side yields false. Uri.getPort returns -1 when no port is written, so the same host with and
     * without an explicit port counts as different.
     */
    private boolean isStartSite(String url) {
        if (url == null || nowurl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri start = Uri.parse(nowurl);
        return TextUtils.equals(start.getScheme(), current.getScheme())
                && TextUtils.equals(start.getHost(), current.getHost())
                && start.getPort() == current.getPort();
    }

    /**
     * Goes one page back when possible, otherwise finishes the activity.
     */
    private void onback() {
            if (wv.getWebView().canGoBack()) {
                wv.getWebView().goBack();
            } else {
                finish();
            }
    }

    @Override
    public void onSucceed(int what, String result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result from the picker started in JSInterface.photo, and only
        // if the page now showing still belongs to the start site, so the image is never pushed
        // into a page from another origin.
        if (resultCode == RESULT_OK && requestCode == 777 && isStartSite(wv.getWebView().getUrl())) {
            List<String> c = data.getStringArrayListExtra("select_result");
            // The picker runs in single mode, so only the first selected path is used.
            String urls = c.get(0);
            File file = new File(urls);
            File compressedImageFile = CompressHelper.getDefault(ctx).compressToFile(file);
            String base = MyApplication.fileToBase64(compressedImageFile);
            // The Base64 text is spliced into a javascript: URL, which calls the page's getPhoto
            // with it as a string argument.
            wv.loadUrl("javascript:getPhoto('" + base + "')");

            Request request = NoHttpMan.creatRequest("/updateProImg");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
            NoHttpMan.add(request, "proImg", base);
            // The response comes back to onSucceed with what 0, and onSucceed does nothing with
            // it.
            callSever.add(ctx, 0, request, this, true, true);

        }
    }

    /**
     * 供网页 JS 调用拍照选图的接口
     */
    private class JSInterface {
        /**
         * Methods exposed to JavaScript run on a WebView background thread, so the work hops to
         * the UI thread before touching views or starting an activity.
         */
        @JavascriptInterface
        public void photo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checks the origin again at call time, so pages reached by navigating
                    // elsewhere cannot open the picker.
                    if (!isStartSite(wv.getWebView().getUrl())) {
                        return;
                    }
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.single();
                    // 777 is the request code that onActivityResult matches.
                    selector.start(WebViewActivity.this, 777);
                }
            });
        }
    }

    class MyChromeViewClient extends CustomWebChromeClient {

        public MyChromeViewClient(NumberProgressBar progressBar) {
            super(progressBar);
        }

        /**
         * Returning true tells the WebView that the app shows the dialog itself. The page's
         * confirm() then waits until one of the buttons calls result.confirm or result.cancel.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
            MyChoiceDialog dialog = new MyChoiceDialog(ctx, message) {
                @Override
                public void onCancleClick() {
                    result.cancel();
                }

                @Override
                public void onOkClick() {
                    result.confirm();
                }
            };
            dialog.show();
            // Touches outside the dialog do not dismiss it, so closing it normally goes through a
            // button that resolves the JsResult.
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
            // Copies each page's title into the header.
            midTitle.setText(title);

        }
    }

}
