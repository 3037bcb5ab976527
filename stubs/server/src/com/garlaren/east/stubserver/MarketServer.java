/*
 * Stand-in for the marketplace server that the app talks to, which can't be had here: the
 * RetrofitClient base ".../WMb2b-app/", MainActivity's ".../b2b-app/activity/getActivityFlag.do"
 * and the old HttpUrl base ".../app/". Written from the app's callers alone. It keeps its state
 * in memory, loads the catalogue from stubs/server/seed.json and answers in the envelope the app
 * reads: {"code":"000000","desc":...,"data":...} (with "response":"200" for the older screens).
 * Use: MarketServer.start(0) (a free loopback port), url(), stop(); or main() to run it alone.
 * The endpoints themselves are in MarketRoutes.
 */
package com.garlaren.east.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Requests are handled one at a time in the synchronized serve. Paths under /upload/ return stored
 * bytes, or a generated solid PNG under /upload/seed/. Any other path is lowercased, stripped of
 * its wmb2b-app, b2b-app or app prefix and looked up in routes, which MarketRoutes fills in start.
 * A handler's String is sent as HTML and its JsonObject as the JSON envelope; an unknown path
 * gives 040404 with status 404, and a RuntimeException gives 999999 with status 500. start sets
 * url before load because the seed's ${server} placeholder is replaced with it. One counter,
 * nextId, numbers id-less rows and stored files alike.
 */
public final class MarketServer {
    static final String OK = "000000";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String> settings = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private int nextId = 1000;
    private HttpServer http;
    private String url;

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static MarketServer start(int port) throws IOException {
        MarketServer s = new MarketServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.url = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.load();
        new MarketRoutes(s).register();
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, as the SMS gateway would deliver it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        MarketServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Market server running at " + s.url());
    }

    // ---- seed data: stubs/server/seed.json and the app's region database src/main/regions/regions.csv,
    // found from the working directory or the class path

    private static String read(String path) throws IOException {
        String text = null;
        File dir = new File(".").getAbsoluteFile();
        try {
            dir = new File(MarketServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception ignored) {
        }
        for (File d = dir; d != null && text == null; d = d.getParentFile()) {
            for (File f : new File[]{new File(path), new File(d, path)}) {
                if (text == null && f.isFile()) text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        if (text == null) throw new IOException(path + " not found");
        return text;
    }

    private void load() throws IOException {
        JsonObject seed = GSON.fromJson(read("stubs/server/seed.json").replace("${server}", url), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) add(e.getKey(), row.getAsJsonObject());
            } else {
                settings.put(e.getKey(), e.getValue().getAsString());
            }
        }
        // One row per area, with the same codes as the app's pickers: ProvinceId,ProvinceName,CityId,CityName,AreaId,AreaName.
        for (String line : read("src/main/regions/regions.csv").split("\r?\n")) {
            String[] c = line.trim().split(",");
            if (c.length == 6 && c[0].matches("\\d+")) add("regions", obj("id", toInt(c[4]), "provinceId", toInt(c[0]), "provinceName", c[1],
                    "cityId", toInt(c[2]), "cityName", c[3], "areaId", toInt(c[4]), "areaName", c[5]));
        }
    }

    // ---- HTTP

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type = "application/json;charset=utf-8";
        try {
            if (path.startsWith("/upload/")) {
                body = files.get(path);
                if (body == null && path.startsWith("/upload/seed/")) body = placeholder(path);
                if (body == null) {
                    status = 404;
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                }
                type = URLConnection.guessContentTypeFromName(path);
            } else {
                Req r = new Req(ex);
                String key = path.toLowerCase().replaceFirst("^/(wmb2b-app|b2b-app|app)/", "");
                Function<Req, Object> h = routes.get(key);
                Object out = h == null ? env("040404", "no such endpoint: " + path, null) : h.apply(r);
                if (h == null) status = 404;
                if (out instanceof String) {
                    type = "text/html;charset=utf-8";
                    body = ((String) out).getBytes(StandardCharsets.UTF_8);
                } else {
                    body = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
                    JsonElement code = ((JsonObject) out).get("code");
                    System.out.println("[market] " + ex.getRequestMethod() + " " + path + " -> " + code);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(env("999999", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A plain solid image for the seed's pictures, its colour taken from the file name. */
    private static byte[] placeholder(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = (path.hashCode() & 0x7f7f7f) | 0x404040;
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stores an uploaded file and returns the URL this server serves it under. */
    String store(String fileName, byte[] data) {
        String key = "/upload/" + (nextId++) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, data);
        return url + key;
    }

    /** One request: query string, form fields and multipart parts (files become their stored URLs). */
    final class Req {
        final String method;
        final Map<String, List<String>> p = new LinkedHashMap<>();
        final List<String> fileUrls = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            form(ex.getRequestURI().getRawQuery());
            byte[] b;
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                b = out.toByteArray();
            }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(b, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(b, StandardCharsets.UTF_8));
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, sep, 0);
            while (pos >= 0 && pos + sep.length + 2 <= b.length && b[pos + sep.length] != '-') {
                int start = pos + sep.length + 2;
                int next = indexOf(b, sep, start);
                int headEnd = indexOf(b, blank, start);
                if (next < 0 || headEnd < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] value = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher n = PART_NAME.matcher(head), f = PART_FILE.matcher(head);
                if (n.find()) {
                    if (f.find()) {
                        String u = store(f.group(1), value);
                        fileUrls.add(u);
                        put(n.group(1), u);
                    } else {
                        put(n.group(1), new String(value, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private void put(String k, String v) {
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        /** The first value of a field, "" when absent. */
        String s(String k) {
            List<String> v = p.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        /** The first non-empty value among several spellings of a field. */
        String any(String... keys) {
            for (String k : keys) if (!s(k).isEmpty()) return s(k);
            return "";
        }

        int i(String k) {
            return toInt(s(k));
        }

        List<String> all(String k) {
            List<String> v = p.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        /** The posted fields as a record (files as their URLs); short numbers become numbers, empty fields are left out. */
        JsonObject fields() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, List<String>> e : p.entrySet()) {
                String v = String.join(",", e.getValue()).trim();
                if (v.matches("-?(0|[1-9]\\d{0,8})(\\.\\d+)?")) o.addProperty(e.getKey().trim(), v.contains(".") ? (Number) Double.parseDouble(v) : Long.parseLong(v));
                else if (!v.isEmpty()) o.addProperty(e.getKey().trim(), v);
            }
            return o;
        }
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- replies

    static JsonObject env(String code, String desc, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("response", OK.equals(code) ? "200" : code);
        o.addProperty("desc", desc);
        if (data != null) o.add("data", j(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return env(OK, "成功", data);
    }

    static JsonObject err(String code, String desc) {
        return env(code, desc, null);
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(j(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** The paged payload the beans read: {currentPage, pageSize, totalNum, totalPage, data:[...]}. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min((page - 1) * size, all.size());
        return obj("currentPage", page, "pageSize", size, "totalNum", all.size(),
                "totalPage", (all.size() + size - 1) / size, "data", all.subList(from, Math.min(from + size, all.size())));
    }

    // ---- the in-memory tables

    List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId++);
        t(table).add(o);
        return o;
    }

    int newId() {
        return nextId++;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (test.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String table, String key, Object value) {
        for (JsonObject o : t(table)) if (same(str(o, key), value)) return o;
        return null;
    }

    static boolean same(String a, Object b) {
        String s = String.valueOf(b).trim();
        if (a.equals(s)) return true;
        try {
            return !a.isEmpty() && !s.isEmpty() && Double.parseDouble(a) == Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int num(JsonObject o, String k) {
        return toInt(str(o, k));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String code(String prefix, int id) {
        return prefix + new SimpleDateFormat("yyMMdd").format(new Date()) + id;
    }
}
