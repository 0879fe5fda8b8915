// Stand-in for the barteksc PDF viewer: no PDF renderer here. load() opens the asset, counts its
// pages and shows a line of text naming the document, its page count and the shown page; a
// document that cannot be opened shows that instead.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {
    private final TextView text;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        /**
         * Ignored here; the library sets the gap between pages in dp.
         */
        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Runs synchronously on the calling thread here, while the library decodes the document in
         * the background and shows rendered pages.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(out.toString("ISO-8859-1"));
                pageCount = 0;
                while (m.find()) pageCount++;
            } catch (IOException e) {
                text.setText(assetName + ": cannot be opened");
                return;
            }
            int page = Math.max(0, Math.min(defaultPage, pageCount - 1));
            text.setText(assetName + " (" + pageCount + " pages), page " + (page + 1));
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(page, pageCount);
        }
    }
}
