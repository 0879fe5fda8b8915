/*
 * Shows a TextView filling the screen; whenever an intent is present, the fixed label is replaced
 * by a title and content line in which both values are null.
 */
package com.zl.yiaixiaofang;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("用户自定义打开的Activity");
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            String title = null;
            String content = null;
            textView.setText("Title : " + title + "  Content : " + content);
        }
        // addContentView places the view over the window's content without replacing it, matching
        // the parent in both dimensions.
        addContentView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
