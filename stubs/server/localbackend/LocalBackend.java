// Stand-in for the app's own servers (login and register, notes sync, weather, news, dream, face, consult, history, VIP prices): one small local HTTP server.
package localbackend;

/*
 * stubs/server: the local backend.
 *
 * - What: an HTTP proxy on 127.0.0.1 at a free port. LocalBackend.start() (idempotent; the tests
 *   and the start runner call it) starts it once per JVM and points the JVM's proxy
 *   settings at it: http.proxyHost/http.proxyPort, http.nonProxyHosts cleared. HttpURLConnection
 *   and OkHttp (through ProxySelector.getDefault()) then send the app's plain-http requests here
 *   with the app's own addresses, in proxy form (absolute URI); Apache HttpClient does the same
 *   through SystemDefaultHttpClient (ProxySelector route planner). No address is rewritten.
 * - Dispatch: every class in this package that implements Route (one file per area:
 *   UsersHandler, ...) is found at start and asked in turn, in name order; the first non-null
 *   Reply is sent, else 404. A Route matches on Request.host/path/param and returns null for
 *   requests that are not its own.
 * - Answers: built from the request and the server's store (table(name): in memory, for the JVM's
 *   life) or from data files under stubs/server/data (data(name)), never a fixed reply.
 *   Helpers: Reply.text/xml/json/bytes, xmlItems (<Root><Item a=".."/></Root>), esc.
 * - Every reply says Cache-Control: no-store, so client caches keep nothing.
 */

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;

public final class LocalBackend {

    /** One area's answers. Returns null for a request that is not its own. */
    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    private static int port;
    private static final List<Route> routes = new ArrayList<>();
    private static final ConcurrentMap<String, ConcurrentMap<String, ?>> tables = new ConcurrentHashMap<>();

    private LocalBackend() {
    }

    /** Starts the server once and points the JVM's HTTP proxy at it; returns its port. */
    public static synchronized int start() {
        // Robolectric loads this class once per sandbox: the first copy's server (and store) serves the JVM.
        Object running = System.getProperties().get(LocalBackend.class.getName());
        if (port == 0 && running instanceof Integer) {
            port = (Integer) running;
        } else if (port == 0) {
            try {
                routes.addAll(findRoutes());
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "local-backend");
                    t.setDaemon(true);
                    return t;
                }));
                s.createContext("/", LocalBackend::serve);
                // The dispatcher thread takes the daemon flag of the thread that starts it.
                Thread starter = new Thread(s::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                port = s.getAddress().getPort();
                System.getProperties().put(LocalBackend.class.getName(), port);
            } catch (Exception e) {
                throw new IllegalStateException("local backend did not start", e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return port;
    }

    /** The store: one named table, created on first use, shared by all requests. */
    @SuppressWarnings("unchecked")
    public static <V> ConcurrentMap<String, V> table(String name) {
        return (ConcurrentMap<String, V>) tables.computeIfAbsent(name, k -> new ConcurrentHashMap<String, V>());
    }

    /** A data file of stubs/server/data (or the folder named by -Dlocalbackend.data), as text. */
    public static String data(String name) throws IOException {
        File dir = new File(System.getProperty("localbackend.data", "stubs/server/data"));
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    /** XML text escape for attribute values and text. */
    public static String esc(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&apos;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** <Root><Item k="v" .../>...</Root>, attributes in each map's order. */
    public static String xmlItems(List<? extends Map<String, String>> items) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><Root>");
        for (Map<String, String> item : items) {
            b.append("<Item");
            for (Map.Entry<String, String> e : item.entrySet()) {
                b.append(' ').append(e.getKey()).append("=\"").append(esc(e.getValue())).append('"');
            }
            b.append("/>");
        }
        return b.append("</Root>").toString();
    }

    private static List<Route> findRoutes() throws Exception {
        List<Route> found = new ArrayList<>();
        URL dir = LocalBackend.class.getResource("");
        if (dir == null || !"file".equals(dir.getProtocol())) {
            return found;
        }
        String[] names = new File(dir.toURI()).list();
        Arrays.sort(names);
        for (String n : names) {
            if (!n.endsWith(".class") || n.contains("$")) {
                continue;
            }
            Class<?> c = Class.forName(LocalBackend.class.getPackage().getName() + "." + n.substring(0, n.length() - 6),
                    true, LocalBackend.class.getClassLoader());
            if (Route.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                found.add((Route) c.getDeclaredConstructor().newInstance());
            }
        }
        return found;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request req = new Request(ex);
            reply = null;
            for (Route r : routes) {
                reply = r.handle(req);
                if (reply != null) {
                    break;
                }
            }
            if (reply == null) {
                reply = Reply.status(404, "no local answer for " + req.host + req.path);
            }
        } catch (Exception e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head ? -1 : reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(reply.body);
            }
        }
    }

    /** One request as the client sent it through the proxy. */
    public static final class Request {
        public final String method;
        public final String host;
        public final int port;
        /** Path as sent, e.g. /WebXmlSources/UserLogin.aspx. */
        public final String path;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final byte[] body;
        /** Query and url-encoded form fields; names compare without case. */
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        /** Multipart form fields by name. */
        public final Map<String, Part> parts = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
            }
            URI uri = ex.getRequestURI();
            String h = uri.getHost();
            int p = uri.getPort();
            if (h == null) {
                String hostHeader = headers.getOrDefault("Host", "");
                int colon = hostHeader.lastIndexOf(':');
                h = colon > 0 ? hostHeader.substring(0, colon) : hostHeader;
                p = colon > 0 ? Integer.parseInt(hostHeader.substring(colon + 1)) : -1;
            }
            host = h.toLowerCase();
            port = p < 0 ? 80 : p;
            path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            parseForm(uri.getRawQuery());
            body = readAll(ex.getRequestBody());
            String type = headers.getOrDefault("Content-Type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.ISO_8859_1));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type);
            }
        }

        /** The field's value (query, form or text part), or null. */
        public String param(String name) {
            String v = params.get(name);
            if (v == null && parts.containsKey(name) && parts.get(name).fileName == null) {
                v = new String(parts.get(name).data, StandardCharsets.UTF_8);
            }
            return v;
        }

        public String param(String name, String otherwise) {
            String v = param(name);
            return v == null ? otherwise : v;
        }

        /** True when the path is the given one, compared without case. */
        public boolean is(String p) {
            return path.equalsIgnoreCase(p);
        }

        /** http://host:port of this request, to build addresses that lead back here. */
        public String origin() {
            return "http://" + host + (port == 80 ? "" : ":" + port);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(k), decode(v));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private void parseMultipart(String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                    String name = null, fileName = null, partType = null;
                    for (String line : head.split("\r\n")) {
                        String lower = line.toLowerCase();
                        if (lower.startsWith("content-disposition:")) {
                            name = attr(line, "name");
                            fileName = attr(line, "filename");
                        } else if (lower.startsWith("content-type:")) {
                            partType = line.substring(13).trim();
                        }
                    }
                    if (name != null) {
                        parts.put(name, new Part(name, fileName, partType, data));
                    }
                }
                at = next;
            }
        }

        private static String attr(String line, String key) {
            for (String piece : line.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) {
                    return t.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = from; i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** One multipart field: a file (fileName set) or a text field. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** What the server answers. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        private Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply text(String s) {
            return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply xml(String s) {
            return new Reply(200, "text/xml; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        /** A String is sent as it is; anything else goes through Gson. */
        public static Reply json(Object o) {
            String s = o instanceof String ? (String) o : new Gson().toJson(o);
            return new Reply(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(byte[] data, String type) {
            return new Reply(200, type, data);
        }

        public static Reply status(int status, String message) {
            return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }
}
