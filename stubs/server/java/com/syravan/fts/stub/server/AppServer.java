// Stand-in for the app's server (the real one cannot be reached here): a small working server on
// 127.0.0.1 with the app's JSON endpoints, its catalogue from catalogue.json and its state in
// memory. Start it in-process with AppServer.start(port), or alone with main (port from the system
// property fts.server.port, default 18080).
package com.syravan.fts.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class AppServer {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A route's answer: {statusCode, statusMessage, data}. Thrown for a refusal. */
    public static class Reply extends RuntimeException {
        public final int code;
        public final Object data;

        public Reply(int code, String message, Object data) {
            // No cause, suppression off and no stack trace filled, so throwing a Reply as a
            // refusal costs little.
            super(message, null, false, false);
            this.code = code;
            this.data = data;
        }

        /**
         * Code 200 and code 400 (from fail) both travel inside an HTTP 200 envelope; only the
         * statusCode field tells them apart.
         */
        public static Reply ok(String message, Object data) {
            return new Reply(200, message, data);
        }

        public static Reply fail(String message) {
            return new Reply(400, message, null);
        }
    }

    /** One POST: its JSON body and the session its token header names (null when none). */
    public static class Call {
        public final JSONObject body;
        public final String token;
        public final State.Session session;

        Call(JSONObject body, String token, State.Session session) {
            this.body = body;
            this.token = token;
            this.session = session;
        }

        /** The user the token names; 401 without one (the app gets a token from /api/start). */
        public State.User user() {
            // A missing token, an unknown token (no session, so session is null) and a session
            // whose current is null all give 401; post catches the thrown Reply and sends it as
            // the envelope.
            if (session == null || session.current == null) {
                throw new Reply(401, "请先启动应用", null);
            }
            return session.current;
        }

        /**
         * Boxed fastjson getter, so a missing key gives null rather than 0, unlike the
         * getLongValue calls in page.
         */
        public Long lng(String key) {
            return body.getLong(key);
        }

        public String str(String key) {
            return body.getString(key);
        }
    }

    /**
     * A handler may return a Reply, which is sent as it is, or any other value, which becomes the
     * data of a 200 "success" reply; it may also throw a Reply to refuse.
     */
    public interface Route {
        Object handle(Call call);
    }

    // ---- state (public for tests) ----
    public final Catalogue catalogue;
    /**
     * Insertion-ordered, so users stay in the order their ids were handed out.
     */
    public final Map<Long, State.User> users = new LinkedHashMap<>();
    public final Map<String, State.Session> sessions = new HashMap<>();
    public final Map<String, State.Captcha> captchas = new HashMap<>();
    public final Map<Long, State.Order> orders = new LinkedHashMap<>();
    public final List<State.Complaint> complaints = new ArrayList<>();
    /** Uploads by "bucket/objectName". */
    public final Map<String, State.Upload> uploads = new LinkedHashMap<>();
    /** Plays counted from /drama/report, by drama id. */
    public final Map<Long, Long> plays = new HashMap<>();
    public final Map<Long, Long> shares = new HashMap<>();
    /** The server's clock; a test may set a fixed one (sign days, VIP expiry). */
    public Clock clock = Clock.systemDefaultZone();
    /** The bodies of the POSTs received, by path, oldest first (for tests). */
    public final Map<String, List<JSONObject>> received = new HashMap<>();
    /**
     * newUser takes ids from here, so the first user is 10001 and each later one is one higher.
     */
    long nextId = 10001;

    /**
     * Filled once by the register calls in the constructor; keys are exact paths and only POST
     * looks them up.
     */
    final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * PNG bytes by "kind/name"; a concurrent map because image() runs outside the instance lock.
     */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private AppServer(int port) throws IOException {
        // Binding comes first because baseUrl() reads the bound port, which matters when port 0
        // asked for a free one; a backlog of 0 means the system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The catalogue gets the base URL, so it must load after binding; the routes register
        // after it and may read it.
        catalogue = Catalogue.load(baseUrl());
        Routes.register(this);
        DramaRoutes.register(this);
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static AppServer start(int port) {
        // A failed bind surfaces as IllegalStateException rather than IOException.
        try {
            AppServer server = new AppServer(port);
            server.http.start();
            log("listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("app server stand-in: cannot listen on port " + port, e);
        }
    }

    public int port() {
        // The port actually bound, so the real one even when start(0) was called.
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        // Stop at once without waiting for open exchanges, then interrupt the pool threads.
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        // Integer.getInteger falls back to 18080 when the property is absent or not a number.
        start(Integer.getInteger("fts.server.port", 18080));
    }

    /** For tests only (no route calls it): the order is paid and its user gets the VIP days. */
    public synchronized void markPaid(long orderId) {
        // The order must exist; an unknown id throws NullPointerException on the next line.
        State.Order order = orders.get(orderId);
        State.User user = users.get(order.userId);
        order.status = 1;
        order.payTime = now();
        if (user != null) {
            // VIP days stack: a user still VIP with 3 days left who pays for 30 days ends with 33;
            // a lapsed user gets 30 from now.
            LocalDateTime from = user.isVip(now()) ? user.vipUntil : now();
            user.vipUntil = from.plusDays(order.days);
        }
    }

    static void log(String line) {
        System.out.println("[app-server] " + line);
    }

    /**
     * now() and today() both follow clock, so setting a fixed Clock pins sign days and VIP expiry
     * together.
     */
    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    static String time(LocalDateTime t) {
        return t == null ? null : TIME.format(t);
    }

    // ---- sessions and users ----

    State.User newUser(int type) {
        // The avatar URL points at this server's /img/avatar/<id>.png, which get() answers with a
        // 96x96 square.
        State.User u = new State.User();
        u.id = nextId++;
        u.type = type;
        u.nickname = "用户" + u.id;
        u.avatar = baseUrl() + "/img/avatar/" + u.id + ".png";
        users.put(u.id, u);
        return u;
    }

    /** A new device user with a new token. */
    State.Session newDeviceSession() {
        // The token is the 32 hex characters of a random UUID without dashes; current starts as
        // the device user, which user() reads.
        State.Session s = new State.Session();
        s.token = java.util.UUID.randomUUID().toString().replace("-", "");
        s.device = newUser(0);
        s.current = s.device;
        sessions.put(s.token, s);
        return s;
    }

    // ---- JSON the routes share ----

    static JSONObject o(Object... kv) {
        // Takes alternating key and value arguments; the ordered JSONObject keeps keys in call
        // order in the output. An odd count throws ArrayIndexOutOfBoundsException and a key that
        // is not a String throws ClassCastException.
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    /** UserBean. */
    JSONObject userJson(State.User u) {
        // viptime is the empty string, not null, for a user who is not VIP at the server's clock.
        boolean vip = u.isVip(now());
        return o("id", u.id, "type", u.type, "avatar", u.avatar, "nickname", u.nickname, "phone", u.phone,
                "isVip", vip, "viptime", vip ? time(u.vipUntil) : "", "coin", u.coin, "voucher", u.voucher);
    }

    /** VideoBean (and the search list's Video) of a catalogue drama. */
    JSONObject videoJson(JSONObject d) {
        // playCount adds plays reported to this server to the catalogue's count, e.g. 1200 in the
        // catalogue plus 3 reports gives 1203; the drama must have a tags array, since a missing
        // one is iterated as null.
        long id = d.getLongValue("id");
        JSONArray tags = new JSONArray();
        for (Object t : d.getJSONArray("tags")) {
            tags.add(o("name", t));
        }
        return o("id", id, "name", d.getString("name"), "cover", baseUrl() + "/img/cover/" + id + ".png",
                "summary", d.getString("summary"), "playCount", d.getLongValue("playCount") + plays.getOrDefault(id, 0L),
                "tagList", tags, "thirdCode", d.getString("thirdCode"), "icpNumber", d.getString("icpNumber"),
                "number", d.getLongValue("number"), "payNumber", d.getLongValue("payNumber"), "player", d.getString("player"),
                "coin", 0, "consumeType", 1, "state", 1, "providerId", 1,
                "category", catalogue.category(d.getLongValue("category")));
    }

    /** VideoRecordBean {video, userVideo{number}, collect}: number = the user's last episode, else 1. */
    JSONObject recordJson(State.User u, JSONObject d) {
        long id = d.getLongValue("id");
        // With no user, the episode number falls back to 1 and collect to false.
        State.Record r = u == null ? null : u.history.get(id);
        return o("video", videoJson(d), "userVideo", o("number", r == null ? 1L : r.number),
                "collect", u != null && u.collects.containsKey(id));
    }

    /** AdvertiseBean of an ad placement in the catalogue, or null when it is off. */
    JSONObject adJson(String placement) {
        JSONObject a = catalogue.ads.getJSONObject(placement);
        // Null both when the placement is absent and when "on" is missing or false.
        if (a == null || !a.getBooleanValue("on")) {
            return null;
        }
        JSONObject config = o("rewardedUnlockVideoNumber", a.getLong("unlockNumber"), "bannerRefreshSecond", a.getLong("refreshSecond"));
        return o("id", a.getLong("id"), "name", a.getString("name"), "type", a.getString("type"), "size", a.getJSONArray("size"),
                "advertiseCombine", o("thirdSlotId", a.getString("slotId")), "config", config);
    }

    /** A page of items: {currentPage, totalPage, total, list}; pages count from 1. */
    static JSONObject page(List<?> all, Call c, int defaultSize) {
        // Example: 23 items, pageSize 10, currentPage 3 gives totalPage 3, from 20, to 23, so 3
        // items; currentPage 0 or missing counts as 1.
        long page = Math.max(1, c.body.getLongValue("currentPage"));
        long size = pageSize(c, defaultSize);
        long total = all.size();
        // An empty list still reports one page.
        long totalPage = Math.max(1, (total + size - 1) / size);
        // A page past the end clamps from to total, so its list is empty rather than an error.
        int from = (int) Math.min(total, (page - 1) * size);
        int to = (int) Math.min(total, from + size);
        // The subList view is copied so the reply does not hold a view of the caller's list.
        return o("currentPage", page, "totalPage", totalPage, "total", total, "list", new JSONArray(new ArrayList<>(all.subList(from, to))));
    }

    static long pageSize(Call c, int defaultSize) {
        // A missing, zero or negative pageSize takes the route's default.
        return c.body.getLongValue("pageSize") > 0 ? c.body.getLongValue("pageSize") : defaultSize;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status;
        try {
            // A POST to a path with no route falls through to the JSON 404 below.
            if ("POST".equals(method) && routes.containsKey(path)) {
                status = post(ex, routes.get(path));
            } else if ("PUT".equals(method)) {
                status = put(ex, path);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                status = get(ex, path);
            } else {
                status = send(ex, 404, "application/json; charset=utf-8",
                        JSON.toJSONString(o("statusCode", 404, "statusMessage", "no such path")).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any exception, such as unparsable JSON or a non-numeric path part, becomes a
            // plain-text 500.
            e.printStackTrace();
            status = 500;
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        }
        log(method + " " + path + " " + status);
        // Closed on every path, including after a 500.
        ex.close();
    }

    /** Answers a route; the status logged is the reply's statusCode (HTTP is 200). */
    private int post(HttpExchange ex, Route route) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        // An empty body counts as an empty object; text that is not a JSON object throws and ends
        // as a 500.
        JSONObject body = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
        String header = ex.getRequestHeaders().getFirst("token");
        // The header may carry a "token=" prefix, which is stripped: "token=abc" gives "abc".
        String token = header == null ? null : header.startsWith("token=") ? header.substring(6) : header;
        Reply reply;
        synchronized (this) {
            // Recorded before the handler runs, so refused calls appear in received too.
            received.computeIfAbsent(ex.getRequestURI().getPath(), k -> new ArrayList<>()).add(body);
            Call call = new Call(body, token, token == null ? null : sessions.get(token));
            try {
                Object result = route.handle(call);
                reply = result instanceof Reply ? (Reply) result : Reply.ok("success", result);
            } catch (Reply r) {
                reply = r;
            }
        }
        JSONObject envelope = o("statusCode", reply.code, "statusMessage", reply.getMessage(), "data", reply.data);
        send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8));
        // The envelope's statusCode, not the HTTP 200, is what exchange logs.
        return reply.code;
    }

    /** The OSS stand-in's upload: PUT /<bucket>/<objectName>, only for a slot /api/uploadToken gave. */
    private int put(HttpExchange ex, String path) throws IOException {
        // The body is read in full before taking the lock, so a slow upload does not hold up other
        // requests.
        byte[] bytes = ex.getRequestBody().readAllBytes();
        synchronized (this) {
            // Dropping the leading slash gives the "bucket/objectName" key that uploads uses; a
            // repeated PUT replaces the earlier bytes.
            State.Upload upload = uploads.get(path.substring(1));
            if (upload == null) {
                return send(ex, 403, "text/plain", "no upload token for this object".getBytes(StandardCharsets.UTF_8));
            }
            upload.bytes = bytes;
            // Kept so get() can serve the object with the type it was uploaded with.
            upload.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        }
        return send(ex, 200, "text/plain", new byte[0]);
    }

    private int get(HttpExchange ex, String path) throws IOException {
        // "/img/cover/12.png" splits into img, cover and 12.png.
        String[] p = path.substring(1).split("/");
        if (p.length == 3 && p[0].equals("img") && p[2].endsWith(".png")) {
            return send(ex, 200, "image/png", image(p[1], p[2]));
        }
        if (p.length == 3 && p[0].equals("media") && p[2].endsWith(".wav")) {
            // The tone step is the name's hash mod 7 (from -6 to 6) plus the episode number; a
            // non-numeric episode throws and ends as a 500.
            return send(ex, 200, "audio/wav", tone(p[1].hashCode() % 7 + Integer.parseInt(p[2].replace(".wav", ""))));
        }
        if (p.length == 2 && p[0].equals("files") && p[1].endsWith(".apk")) {
            return send(ex, 200, "application/vnd.android.package-archive", ("stand-in " + p[1]).getBytes(StandardCharsets.UTF_8));
        }
        String html = null;
        synchronized (this) {
            // Uploaded objects are checked before the pages; an upload slot is served only once a
            // PUT has filled it.
            State.Upload upload = uploads.get(path.substring(1));
            if (upload != null && upload.bytes != null) {
                String type = upload.contentType == null ? "application/octet-stream" : upload.contentType;
                return send(ex, 200, type, upload.bytes);
            }
            if (p.length == 2 && p[0].equals("page") && catalogue.pages.containsKey(p[1])) {
                JSONObject page = catalogue.pages.getJSONObject(p[1]);
                html = html(page.getString("title"), page.getString("body"));
            } else if (p.length == 2 && p[0].equals("share")) {
                // "/share/12.html" and "/share/12" both name drama 12; an unknown drama leaves
                // html null and gives 404.
                JSONObject d = catalogue.drama(Long.parseLong(p[1].replace(".html", "")), null);
                if (d != null) {
                    html = html(d.getString("name"), "<img src=\"/img/cover/" + d.getLongValue("id") + ".png\" width=\"240\"><p>"
                            + d.getString("summary") + "</p><p>共" + d.getLongValue("number") + "集</p>");
                }
            } else if (p.length == 2 && p[0].equals("pay")) {
                State.Order order = orders.get(Long.parseLong(p[1]));
                if (order != null) {
                    // Price is in cents: 1990 prints as 19.90 and 5 as 0.05.
                    html = html("订单支付", "<p>订单号：" + order.id + "</p><p>" + order.moneyName + "：" + order.price / 100 + "." + String.format("%02d", order.price % 100)
                            + "元（" + order.payName + "）</p><p>状态：" + (order.status == 1 ? "已支付" : "待支付")
                            + "</p><p>支付通道未接入，此页不会完成支付。</p>");
                }
            } else if (path.equals("/")) {
                html = html("app server stand-in", "<p>POST endpoints of the app; see catalogue.json.</p>");
            }
        }
        if (html == null) {
            return send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static int send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        // Length -1 tells HttpServer there is no body, used for HEAD and for empty replies.
        ex.sendResponseHeaders(code, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        // Returning the code lets callers return send(...) as the status exchange logs.
        return code;
    }

    private static final int[] PALETTE = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0x7986CB, 0xA1887F, 0x90A4AE};

    /** A solid placeholder PNG: covers 3:4, banners wide, others square; the colour follows the name. */
    private byte[] image(String kind, String name) {
        // computeIfAbsent on the concurrent map shares one image per "kind/name" between threads.
        return images.computeIfAbsent(kind + "/" + name, k -> {
            int w = 96, h = 96;
            if (kind.equals("cover")) {
                w = 240;
                h = 320;
            } else if (kind.equals("banner")) {
                w = 720;
                h = 300;
            }
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            // floorMod keeps negative hashes in range, and adding the kind's length lets one name
            // get different colours across kinds.
            g.setColor(new Color(PALETTE[Math.floorMod(name.hashCode() + kind.length(), PALETTE.length)]));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** The own player's episode media: 2 s of a soft tone as 8 kHz 8-bit mono WAV. */
    private static byte[] tone(int step) {
        // 8000 samples per second for 2 s gives 16000 one-byte samples after a 44-byte header.
        int rate = 8000, n = rate * 2;
        // A semitone scale from 220 Hz: step 3 gives about 261.6 Hz, and step -2 wraps to 10,
        // giving about 392 Hz.
        double hz = 220 * Math.pow(2, Math.floorMod(step, 12) / 12.0);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // RIFF size 36 + n, a 16-byte fmt chunk, PCM format 1, one channel, 8000 Hz, byte rate
        // 8000 and block align 1 for one byte per sample, 8 bits.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            // 8-bit WAV samples are unsigned around 128, so amplitude 40 keeps them between 88 and
            // 168.
            b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }
}
