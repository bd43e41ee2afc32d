/*
 * Stand-in for the Fuerza Integral backend, the JSON server that the app's
 * injection/network/FuerzaAPI.kt talks to and that can't be had. This class is the HTTP side,
 * handed to the JDK's com.sun.net.httpserver.HttpServer on 127.0.0.1: it parses query strings,
 * form bodies and multipart uploads, checks "Authorization: Bearer <token>" (401 for an unknown
 * one) and routes each call, as Retrofit sends it, to the state in Store. It also serves the media
 * files the answers link to (/media/, /img/, /uploads/).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final boolean LOG = Boolean.getBoolean("backend.log");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, byte[]> mediaCache = new ConcurrentHashMap<>();

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh state from the catalogue. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, pool, Store.load());
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. "http://127.0.0.1:8765/" (with the trailing slash Retrofit needs). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The in-memory state, for tests. */
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Port from args[0], else the system property backend.port, else 8765; serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port", "8765");
        BackendServer server = start(Integer.parseInt(p.trim()));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ================================================================ request handling
    private static final class Req {
        String method, path, query, authorization;
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, String> queryParams = new LinkedHashMap<>();
        byte[] file;
        String fileType;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            Store.Ctx c = new Store.Ctx(base(ex), ex.getRequestHeaders().getFirst("language"));
            route(ex, r, c);
        } catch (Store.HttpError e) {
            json(ex, e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, Store.map("message", "Server Error"));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, Req r, Store.Ctx c) throws IOException {
        String[] s = r.path.replaceAll("^/+", "").split("/", -1);
        String m = r.method, p0 = s[0], p1 = s.length > 1 ? s[1] : null, p2 = s.length > 2 ? s[2] : null;
        int n = s.length;
        if (LOG) System.out.println(m + " " + r.path + (r.query == null ? "" : "?" + r.query) + " " + r.params.keySet());

        // media, no token needed (Glide and the downloader send none)
        if (n == 2 && (m.equals("GET") || m.equals("HEAD"))) {
            if (p0.equals("media")) { media(ex, r, p1); return; }
            if (p0.equals("img")) { image(ex, r, p1); return; }
        }
        if (n == 3 && p0.equals("uploads") && (m.equals("GET") || m.equals("HEAD"))) {
            Object[] photo = store.photo(p1 + "/" + p2);
            if (photo == null) throw Store.notFound("Not found");
            bytes(ex, r, (byte[]) photo[0], (String) photo[1]);
            return;
        }

        // without a token
        if (n == 1 && p0.equals("countries")) { expect(m, "GET"); json(ex, 200, store.paises(c)); return; }
        if (n == 1 && p0.equals("regions")) { expect(m, "POST"); json(ex, 200, store.regiones(c, r.params)); return; }
        if (n == 1 && p0.equals("cities")) { expect(m, "POST"); json(ex, 200, store.ciudades(c, r.params)); return; }
        if (n == 1 && p0.equals("estudiante") && m.equals("POST")) {
            json(ex, 200, store.register(c, r.params, r.queryParams.get("tipo")));
            return;
        }
        if (n == 2 && p0.equals("estudiante") && p1.equals("login")) { expect(m, "POST"); json(ex, 200, store.login(c, r.params)); return; }
        if (n == 2 && p0.equals("password") && (p1.equals("create ") || p1.equals("create"))) {
            expect(m, "POST");
            json(ex, 200, store.passwordReset(c, r.params));
            return;
        }
        if (!known(s)) throw Store.notFound("Not found");

        // everything else needs a known token
        c.me = store.authenticate(r.authorization);
        if (c.me == null) { json(ex, 401, Store.map("message", "Unauthenticated.")); return; }

        switch (p0) {
            case "estudiante":
                if (n == 1) { expect(m, "GET"); json(ex, 200, store.perfil(c)); return; }
                switch (p1) {
                    case "update": expect(m, "POST"); json(ex, 200, store.updatePhoto(c, r.file, r.fileType)); return;
                    case "updatepass": expect(m, "POST"); json(ex, 200, store.updatePassword(c, r.params)); return;
                    case "logout": expect(m, "GET"); json(ex, 200, store.logout(c, r.authorization)); return;
                }
                break;
            case "api": // FuerzaAPI.prueba: GET /api/v1/user/details
                expect(m, "GET"); json(ex, 200, store.perfil(c)); return;
            case "elearning": expect(m, "POST"); json(ex, 200, store.mailElearning(c)); return;
            case "subscription": expect(m, "POST"); json(ex, 200, store.mailSuscripcion(c)); return;
            case "receipt": expect(m, "POST"); json(ex, 200, store.recibo(c, r.params)); return;
            case "generatePresigned": expect(m, "POST"); json(ex, 200, store.presigned(c, r.params)); return;
            case "acceptnew": expect(m, "POST"); json(ex, 200, store.aceptarSugerida(c)); return;
            case "guiadas": expect(m, "GET"); json(ex, 200, store.videos(c, true)); return;
            case "testimonios": expect(m, "GET"); json(ex, 200, store.videos(c, false)); return;
            case "vimeo": expect(m, "GET"); json(ex, 200, store.vimeo(c)); return;
            case "modulo":
                expect(m, "GET");
                json(ex, 200, n == 1 ? store.modulos(c) : store.moduloIndividual(c, id(p1)));
                return;
            case "clase":
                expect(m, "GET");
                if (n == 1) {
                    String q = r.queryParams.get("id");
                    if (q == null) throw new Store.HttpError(422, Store.fail("Falta el parámetro id"));
                    json(ex, 200, store.clasesDeModulo(c, id(q)));
                } else {
                    json(ex, 200, store.clase(c, id(p1)));
                }
                return;
            case "recursos":
                expect(m, "GET");
                json(ex, 200, p1.equals("podcast") ? store.podcast(c) : store.recurso(c, id(p1)));
                return;
            case "reto":
                if (n == 1 && m.equals("GET")) { json(ex, 200, store.verReto(c)); return; }
                if (n == 1) { expect(m, "POST"); json(ex, 200, store.agregarDia(c)); return; }
                expect(m, "POST");
                json(ex, 200, store.reiniciarReto(c, id(p2)));
                return;
            case "playlist":
                if (n == 1) {
                    if (m.equals("GET")) { json(ex, 200, store.verPlaylists(c)); return; }
                    expect(m, "POST");
                    json(ex, 200, store.crearPlaylist(c, r.params));
                    return;
                }
                if (n == 2) {
                    if (m.equals("GET")) { json(ex, 200, store.verPlaylist(c, id(p1))); return; }
                    expect(m, "DELETE");
                    json(ex, 200, store.eliminarPlaylist(c, id(p1)));
                    return;
                }
                if (n == 3) {
                    if (m.equals("DELETE")) { json(ex, 200, store.eliminarElemento(c, id(p2), r.queryParams.get("pivot_id"))); return; }
                    expect(m, "POST");
                    json(ex, 200, store.agregarElementos(c, id(p2), r.params));
                    return;
                }
                expect(m, "POST");
                json(ex, 200, store.reordenar(c, id(s[3]), r.params));
                return;
        }
        throw Store.notFound("Not found");
    }

    /** Paths that exist behind the token check (others answer 404 without asking for one). */
    private static boolean known(String[] s) {
        String p = String.join("/", s);
        int n = s.length;
        switch (s[0]) {
            case "estudiante": return n == 1 || (n == 2 && (s[1].equals("update") || s[1].equals("updatepass") || s[1].equals("logout")));
            case "api": return p.equals("api/v1/user/details");
            case "elearning": case "receipt": case "generatePresigned": case "acceptnew": case "guiadas":
            case "testimonios": case "vimeo": return n == 1;
            case "subscription": return p.equals("subscription/generate");
            case "modulo": case "clase": case "recursos": return n <= 2 && (n == 1 ? !s[0].equals("recursos") : !s[1].isEmpty());
            case "reto": return n == 1 || (n == 3 && s[1].equals("opcion"));
            case "playlist": return n <= 2 || (n == 3 && s[1].equals("elements")) || (n == 4 && s[1].equals("elements") && s[2].equals("edit"));
            default: return false;
        }
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) throw new Store.HttpError(405, Store.fail("Method not allowed"));
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw Store.notFound("Not found");
        }
    }

    /** Base URL for links: the Host the client used, else 127.0.0.1 and this port. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty() || !host.matches("[A-Za-z0-9.\\-\\[\\]:]+")) return baseUrl();
        return "http://" + host + "/";
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath();
        r.query = ex.getRequestURI().getRawQuery();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        parseUrlEncoded(r.query, r.queryParams);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (lower.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        }
        return r;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params; the first part with a file name (or any non-text part) is the upload. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String t = part.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = t.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) { pos = next; continue; }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            boolean isFile = filename != null || (type != null && !type.toLowerCase(Locale.ROOT).startsWith("text/"));
            if (isFile && r.file == null) {
                r.file = content;
                r.fileType = type;
            } else if (!isFile && name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String part : header.split(";")) {
            String t = part.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ================================================================ responses
    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private void media(HttpExchange ex, Req r, String key) throws IOException {
        Store.Recurso rec = store.mediaRecurso(key);
        if (rec == null) throw Store.notFound("Not found");
        boolean video = key.endsWith(".mp4");
        byte[] b = mediaCache.computeIfAbsent(video ? "mp4" : "mp3", k -> video ? Media.emptyMp4() : Media.silentMp3());
        bytes(ex, r, b, video ? "video/mp4" : "audio/mpeg");
    }

    private void image(HttpExchange ex, Req r, String name) throws IOException {
        if (!store.hasImage(name)) throw Store.notFound("Not found");
        bytes(ex, r, mediaCache.computeIfAbsent("img:" + name, k -> Media.png(name)), "image/png");
    }

    /** Sends bytes, honouring a single "Range: bytes=a-b" (206) and HEAD. */
    private static void bytes(HttpExchange ex, Req r, byte[] b, String type) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        int from = 0, to = b.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ft = range.substring(6).split("-", -1);
            try {
                if (ft[0].isEmpty()) {
                    from = Math.max(0, b.length - Integer.parseInt(ft[1].trim()));
                } else {
                    from = Integer.parseInt(ft[0].trim());
                    if (ft.length > 1 && !ft[1].isEmpty()) to = Math.min(to, Integer.parseInt(ft[1].trim()));
                }
            } catch (NumberFormatException e) {
                from = 0;
            }
            if (from >= b.length || from > to) {
                h.set("Content-Range", "bytes */" + b.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        int len = to - from + 1;
        if (r.method.equals("HEAD")) {
            h.set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, len);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b, from, len);
        }
    }
}
