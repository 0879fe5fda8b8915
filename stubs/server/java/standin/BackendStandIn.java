/*
 * Stand-in for the monitoring platform's backend (a server that commands field devices; it is not rebuilt).
 * A small HTTP server on 127.0.0.1 that answers:
 *  - form POSTs to /EIFIRE_Interface.asmx/<method> and /EIPlatformForVideo.asmx/<method>,
 *    the Java backend (port 8880) and the other fixed ports the code names, with the JSON in <data>/<method>.json;
 *  - SOAP 1.1 posts (ksoap2), with that JSON inside <methodResult>.
 * An unknown method gets a 404. Every request is written down (method, form fields) so that a run or a test
 * can see what the app sent; the start also appends it to <data>/../requests.log when asked to.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {
    /** The ports the app reaches: the settings port, the Java backend, the pyrolysis host, the H5 pages. */
    public static final int[] PORTS = {9019, 8880, 4118, 9016};

    /** One request as the app sent it. */
    public static final class Call {
        public final int port;
        public final String path;
        public final String method;
        public final Map<String, String> form;

        Call(int port, String path, String method, Map<String, String> form) {
            this.port = port;
            this.path = path;
            this.method = method;
            this.form = form;
        }

        @Override
        public String toString() {
            return port + " " + path + " " + form;
        }
    }

    private static BackendStandIn instance;

    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final Map<String, String> replies = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private volatile File data;
    private volatile File log;

    private BackendStandIn() throws IOException {
        for (int port : PORTS) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", this::handle);
            server.start();
            servers.add(server);
        }
    }

    /** The one server of this process, bound to all PORTS on first use. */
    public static synchronized BackendStandIn get() throws IOException {
        if (instance == null) instance = new BackendStandIn();
        return instance;
    }

    /** Answers from the files of this folder from now on, and forgets the requests and replies set so far. */
    public BackendStandIn use(File dataFolder) {
        data = dataFolder;
        calls.clear();
        replies.clear();
        return this;
    }

    /** Writes every request, one line each, to this file. */
    public void logTo(File file) {
        log = file;
    }

    /** Answers this method with this JSON, before the data folder is looked at. */
    public BackendStandIn reply(String method, String json) {
        replies.put(method, json);
        return this;
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last request for this method, or null. */
    public Call last(String method) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals(method)) return all.get(i);
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = read(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        boolean soap = body.trim().startsWith("<") && body.contains("Envelope");
        Map<String, String> form = new LinkedHashMap<>();
        String method;
        if (soap) {
            Matcher m = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)[^>]*>(.*?)</(?:\\w+:)?\\1>", Pattern.DOTALL).matcher(body);
            method = m.find() ? m.group(1) : "";
            if (!method.isEmpty()) {
                Matcher p = Pattern.compile("<(?:\\w+:)?(\\w+)[^>]*>([^<]*)</(?:\\w+:)?\\1>").matcher(m.group(2));
                while (p.find()) form.put(p.group(1), unescape(p.group(2)));
            }
        } else {
            method = path.substring(path.lastIndexOf('/') + 1);
            parseForm(ex.getRequestURI().getRawQuery(), form);
            if (type.contains("multipart")) parseMultipart(body, form);
            else parseForm(body, form);
        }
        calls.add(new Call(ex.getLocalAddress().getPort(), path, method, form));
        File logFile = log;
        if (logFile != null) {
            try (FileWriter w = new FileWriter(logFile, true)) {
                w.write(ex.getLocalAddress().getPort() + " " + path + " " + form + "\n");
            }
        }
        String json = replies.get(method);
        File file = data == null ? null : new File(data, method + ".json");
        if (json == null && file != null && file.isFile()) {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        byte[] out;
        int status = 200;
        if (json == null) {
            status = 404;
            out = ("no reply for " + method).getBytes(StandardCharsets.UTF_8);
        } else if (soap) {
            out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"
                    + method + "Response xmlns=\"http://soap-api.example/\"><" + method + "Result>" + escape(json) + "</" + method
                    + "Result></" + method + "Response></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        } else {
            out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, Map<String, String> form) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(String body, Map<String, String> form) {
        Matcher m = Pattern.compile("name=\"([^\"]+)\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL).matcher(body);
        while (m.find()) form.put(m.group(1), m.group(2));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
