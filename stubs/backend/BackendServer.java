// Stand-in for the app's backend (outside service): a local HTTP server on 127.0.0.1 serving the five
// content lists in the {success,state,message,data} envelope, cover files, template zips built from the
// content folders, and keeping the multipart reports it receives. Data files: content/{kind}.json, in
// which "{base}" stands for this server's http://127.0.0.1:PORT.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    private final File contentDir;
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private volatile String nextEnvelope;

    public BackendServer(File contentDir) {
        this.contentDir = contentDir;
    }

    public BackendServer() {
        this(new File("stubs/backend/content"));
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/kids/", this::list);
        server.createContext("/files/", this::file);
        server.createContext("/zip/", this::zip);
        server.createContext("/app/api/report/submit", this::report);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The next list response carries these envelope values (once). */
    public void nextList(boolean success, int state, String message) {
        nextEnvelope = "{\"success\":" + success + ",\"state\":" + state + ",\"message\":\"" + message + "\",\"data\":";
    }

    /** Form fields of every report received, by part name, oldest first. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private void list(HttpExchange ex) throws IOException {
        String kind = ex.getRequestURI().getPath().replaceAll("^/app/kids/([a-z]+)/list$", "$1");
        File data = new File(contentDir, kind + ".json");
        if (kind.contains("/") || !data.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String head = nextEnvelope;
        nextEnvelope = null;
        if (head == null) head = "{\"success\":true,\"state\":0,\"message\":\"\",\"data\":";
        String body = head + new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl()) + "}";
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        File f = local(ex, "/files/");
        if (!f.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, f.getName().endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    private void zip(HttpExchange ex) throws IOException {
        File[] files = new File(local(ex, "/zip/").getPath().replaceAll("\\.zip$", "")).listFiles();
        if (files == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Arrays.sort(files);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File f : files) {
                zip.putNextEntry(new ZipEntry(f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
        send(ex, 200, "application/zip", bytes.toByteArray());
    }

    private void report(HttpExchange ex) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps every byte as one char; values are turned back into UTF-8 below
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String name = part.substring(0, split).replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String value = part.substring(split + 4, part.length() - 2);
            fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        reports.add(fields);
        send(ex, 200, "application/json; charset=utf-8",
                "{\"success\":true,\"state\":0,\"message\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
    }

    private File local(HttpExchange ex, String prefix) {
        String rel = ex.getRequestURI().getPath().substring(prefix.length());
        return new File(contentDir, rel.contains("..") ? "-" : rel);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl() + "/app/");
    }
}
