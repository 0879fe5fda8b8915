/*
 * Opens the web screen on a news-list URL and checks four things: the URL is loaded, the page's
 * title goes to the title bar, a JS confirm shows the app's own dialog, and the page's "obj"
 * interface opens a news detail. The WebChromeClient callbacks are invoked directly to act as the
 * page would. The dialog is then tapped. The JS bridge method is called by reflection, the way the
 * page's script would reach it.
 */
package com.zl.yiaixiaofang.core;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.ui.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page, its title, its JS confirm and its link to a news detail. */
public class WebJobTest extends CoreTest {
    @Test
    public void webPageLoadsConfirmsAndOpensTheDetail() throws Exception {
        String list = "http://127.0.0.1:9016/yadmin/sindex/news_list";
        WebActivity web = open(WebActivity.class, intent(WebActivity.class, "url", list));
        // The WebView is wrapped inside ProgressBarWebView, so the shadow is taken from the inner
        // view.
        WebView view = ((ProgressBarWebView) web.findViewById(R.id.wv)).getWebView();
        ShadowWebView shadow = shadowOf(view);
        // The "url" extra is loaded unchanged.
        assertEquals(list, shadow.getLastLoadedUrl());

        shadow.getWebChromeClient().onReceivedTitle(view, "消防资讯");
        assertEquals("消防资讯", ((TextView) web.findViewById(R.id.mid_title)).getText().toString());

        final boolean[] confirmed = new boolean[1];
        // The callback records whether the dialog confirmed or cancelled the page's confirm.
        JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
        // Returning true means the app shows its own dialog instead of the default one.
        assertTrue(shadow.getWebChromeClient().onJsConfirm(view, list, "确定报名吗？", result));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context wraps the web activity itself.
        assertSame(web, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(text(dialog.getWindow().getDecorView()).contains("确定报名吗？"));
        tap(dialog.findViewById(R.id.dialog_sure));
        assertTrue(confirmed[0]);

        Object js = shadow.getJavascriptInterface("obj");
        // The interface object's class need not be public, so the method is opened with
        // setAccessible before invoking it.
        Method todetail = js.getClass().getMethod("todetail", String.class);
        todetail.setAccessible(true);
        todetail.invoke(js, "7");
        // The detail URL reuses the list's host and port, with news_detail?id= followed by the id
        // passed in.
        assertEquals("http://127.0.0.1:9016/yadmin/sindex/news_detail?id=7", started(WebViewActivity.class).getStringExtra("url"));
    }
}
