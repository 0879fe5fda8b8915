// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest): a form request (url, params, TLS settings).
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final List<String[]> params = new ArrayList<>();
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(new String[]{key, value});
    }

    public void add(String key, int value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, double value) {
        add(key, String.valueOf(value));
    }

    public void setSSLSocketFactory(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public void setHostnameVerifier(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
    }

    public void cancel() {
        canceled = true;
    }

    public String url() {
        return url;
    }

    boolean isCanceled() {
        return canceled;
    }

    /** Sends the form and returns the body; an HTTP status of 400 or more is an IOException. */
    String execute() throws IOException {
        StringBuilder form = new StringBuilder();
        for (String[] p : params) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                    .append(p[1] == null ? "" : URLEncoder.encode(p[1], "UTF-8"));
        }
        byte[] body = form.toString().getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn instanceof HttpsURLConnection) {
                if (sslSocketFactory != null) ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
                if (hostnameVerifier != null) ((HttpsURLConnection) conn).setHostnameVerifier(hostnameVerifier);
            }
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod(method.name());
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            int code = conn.getResponseCode();
            // Here a status of 400 or more fails the request; in NoHttp any server reply reaches
            // onSucceed, with its code readable on the Response.
            if (code >= 400) throw new IOException("HTTP " + code + " for " + url);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
            in.close();
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
