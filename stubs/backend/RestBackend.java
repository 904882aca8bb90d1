// Stand-in for the app's own REST server, which can't be had: a small working replacement on the
// JDK's HTTP server, bound to 127.0.0.1 on a free port. It keeps its data in memory and answers
// from what was sent to it. start() also sets the system property garlavel.backend.url, which
// mobi.garlavel.rest.retrofit.ServerEndpointsImpl reads to point the app at it, and reads
// garlavel.backend.country, the country of the clients on this machine (see country()).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class RestBackend {

    public static final String URL_PROPERTY = "garlavel.backend.url";
    /** The country (ISO 3166 code, e.g. DE) that the GeoIP lookup gives a client on this machine; unset, none. */
    public static final String COUNTRY_PROPERTY = "garlavel.backend.country";

    String previousUrl;
    /** The country of the clients on this machine (COUNTRY_PROPERTY at the start), or null. */
    String localCountry;

    final HttpServer server;
    final AtomicLong ids = new AtomicLong();

    /** Accounts by the Authorization header that made them. */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> content = new LinkedHashMap<>();
    final Map<String, Set<String>> smiles = new LinkedHashMap<>();
    final Map<String, Set<String>> unsmiles = new LinkedHashMap<>();
    final Map<String, Set<String>> republished = new LinkedHashMap<>();
    final Map<String, Set<String>> subscriptions = new LinkedHashMap<>();
    final Map<String, List<String>> abuses = new LinkedHashMap<>();
    final Map<String, JsonArray> newsSettings = new LinkedHashMap<>();
    final List<String> dataDeletionRequests = new ArrayList<>();
    final List<JsonElement> stats = new ArrayList<>();
    final List<JsonElement> logs = new ArrayList<>();
    final List<JsonObject> scores = new ArrayList<>();
    final Set<String> gdprAccepted = new LinkedHashSet<>();
    /** The privacy consents (GDPR, CCPA, LGPD, PRIVACY) given, by the Authorization header. */
    final Map<String, Set<String>> privacyAccepted = new LinkedHashMap<>();
    final Map<String, Set<String>> blocked = new LinkedHashMap<>();
    /** The contents each user has seen (content/viewed), the user's reads feed. */
    final Map<String, Set<String>> viewed = new LinkedHashMap<>();
    /** Phone confirmation codes "sent" to the phones, by the account that asked. */
    final Map<String, String[]> phoneCodes = new LinkedHashMap<>();
    /** Uploaded covers by id: the type and the bytes that were sent. */
    final Map<String, Object[]> covers = new LinkedHashMap<>();
    /** The push tokens registered, by the Authorization header. */
    final Map<String, String> pushTokens = new LinkedHashMap<>();
    final java.util.Random random = new java.util.Random();
    final WalletRoutes wallet = new WalletRoutes(this);
    /** The app's features and AB experiments (app/features, app/ab): none until a PUT sets them. */
    JsonObject features = JsonParser.parseString("{\"features\": []}").getAsJsonObject();
    JsonObject experiments = JsonParser.parseString("{\"experiments\": []}").getAsJsonObject();

    /** A part's routes, in a file of their own (backend/*Routes.java): a reply, or null for a path it doesn't serve. */
    interface Routes {
        Reply route(Request r);
    }

    /** The parts' routes, asked in turn for a path that none of the routes below serves. */
    final List<Routes> parts = new ArrayList<>();

    private RestBackend(HttpServer server) {
        this.server = server;
        parts.add(new ChatRoutes(this));
        parts.add(new CommentsRoutes(this));
        parts.add(new AuthRoutes(this));
        parts.add(new ProfileRoutes(this));
        parts.add(new ExploreRoutes(this));
        parts.add(new StudioRoutes(this));
        parts.add(new BanRoutes(this));
        parts.add(new GalleryItemsRoutes(this));
        parts.add(new InAppRoutes(this));
        parts.add(new PushRoutes(this));
        parts.add(new GeoRoutes(this));
        parts.add(new GalleryRoutes(this));
        parts.add(new CountersRoutes(this));
        parts.add(wallet);
    }

    /**
     * Starts a backend on a free port of 127.0.0.1 and points the app at it.
     */
    public static RestBackend start() throws IOException {
        return start(0);
    }

    /** Starts a backend on that port of 127.0.0.1 (0: a free one): a server back at the address of one that stopped. */
    public static RestBackend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RestBackend backend = new RestBackend(server);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "rest-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        backend.previousUrl = System.getProperty(URL_PROPERTY);
        String country = System.getProperty(COUNTRY_PROPERTY, "").trim();
        backend.localCountry = country.isEmpty() ? null : country.toUpperCase(java.util.Locale.ROOT);
        System.setProperty(URL_PROPERTY, backend.url());
        return backend;
    }

    public static void main(String[] args) throws Exception {
        RestBackend backend = start();
        System.out.println("REST backend at " + backend.url() + " (-D" + URL_PROPERTY + "=" + backend.url() + ")");
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Gives the app back the server it was pointed at before this one (the build's setting, if any). */
    public void stop() {
        if (previousUrl == null) {
            System.clearProperty(URL_PROPERTY);
        } else {
            System.setProperty(URL_PROPERTY, previousUrl);
        }
        server.stop(0);
    }

    /** A running giveaway of the wallet's market, whose tickets cost [price] coins. */
    /** A video of the video site's, as its data API answers for the id: its title and length (ISO 8601, e.g. PT1M5S). */
    public synchronized void addHostedVideo(String id, String title, String duration) {
        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", title);
        video.add("snippet", snippet);
        JsonObject details = new JsonObject();
        details.addProperty("duration", duration);
        video.add("contentDetails", details);
        for (Routes part : parts) {
            if (part instanceof StudioRoutes) {
                ((StudioRoutes) part).hostedVideos.put(id, video);
            }
        }
    }

    public synchronized void addGiveaway(String id, String title, long price) {
        JsonObject giveaway = new JsonObject();
        giveaway.addProperty("id", id);
        giveaway.addProperty("title", title);
        giveaway.addProperty("price", price);
        giveaway.addProperty("status", "active");
        wallet.giveaways.put(id, giveaway);
    }

    /** Ends the giveaway: a winner is drawn among its tickets (each ticket one chance); null when none was bought. */
    public synchronized String finishGiveaway(String id) {
        return wallet.finish(id);
    }

    public synchronized List<JsonElement> stats() {
        return new ArrayList<>(stats);
    }

    public synchronized List<String> pushTokens() {
        return new ArrayList<>(pushTokens.values());
    }

    public synchronized List<JsonElement> logs() {
        return new ArrayList<>(logs);
    }

    /** The code the server would have sent by SMS to the phone the caller gave. */
    public synchronized String phoneCode(String authorization) {
        String[] pending = phoneCodes.get(authorization);
        return pending == null ? null : pending[1];
    }

    public synchronized List<String> abuses(String contentId) {
        return new ArrayList<>(abuses.getOrDefault(contentId, Collections.emptyList()));
    }

    // Requests

    static final class Request {
        final String method;
        final String[] path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> lists = new LinkedHashMap<>();
        final String principal;
        final String language;
        final String contentType;
        byte[] raw = new byte[0];
        String body = "";

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (p.startsWith("v4/")) {
                p = p.substring(3);
            }
            path = p.split("/");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            principal = auth == null ? "" : auth;
            language = exchange.getRequestHeaders().getFirst("Accept-Language");
            parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
                if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    raw = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(raw)).readAllBytes();
                }
                body = new String(raw, StandardCharsets.UTF_8);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type;
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        void parse(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.put(key, value);
                lists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        boolean is(String m, String... p) {
            if (!method.equals(m) || path.length != p.length) {
                return false;
            }
            for (int i = 0; i < p.length; i++) {
                if (!p[i].equals("*") && !p[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }

        String param(String key) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? null : value;
        }

        int intParam(String key, int fallback) {
            String value = param(key);
            return value == null ? fallback : Integer.parseInt(value);
        }
    }

    static final class Reply {
        final int code;
        final JsonObject json;
        /** A file answered as it is, of the given type, instead of JSON. */
        byte[] file;
        String fileType;
        /** How long the caller may keep the answer in its HTTP cache; 0 for not at all. */
        int maxAgeSeconds;

        Reply(int code, JsonObject json) {
            this.code = code;
            this.json = json;
        }
    }

    static Reply ok(JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 200);
        if (data != null) {
            json.add("data", data);
        }
        return new Reply(200, json);
    }

    static Reply error(int code, String error, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("status", code);
        json.addProperty("error", error);
        json.addProperty("error_description", description);
        return new Reply(code, json);
    }

    void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                reply = route(request);
            }
        } catch (RuntimeException e) {
            reply = error(400, "bad_request", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.file != null ? reply.file : reply.json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json; charset=utf-8");
        if (reply.maxAgeSeconds > 0) {
            exchange.getResponseHeaders().set("Cache-Control", "private, max-age=" + reply.maxAgeSeconds);
        }
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply route(Request r) {
        String[] p = r.path;
        if (p[0].equals("account")) {
            return account(r);
        }
        if (p[0].equals("users")) {
            Reply reply = users(r);
            if (reply != null) {
                return reply;
            }
        }
        if (p[0].equals("content") && !(p.length > 2 && p[2].equals("comments"))) {
            Reply reply = content(r);
            if (reply != null) {
                return reply;
            }
        }
        if (r.is("GET", "feeds", "top_collective")) {
            JsonObject me = me(r);
            String myId = me == null ? r.principal : string(me, "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : newestFirst()) {
                if (smilesOf(item) > 0) {
                    list.add(contentFor(item, myId));
                }
            }
            list.sort((a, b) -> b.getAsJsonObject("num").get("smiles").getAsInt() - a.getAsJsonObject("num").get("smiles").getAsInt());
            return ok(page("content", list, r));
        }
        if (p[0].equals("feeds") && p.length == 2 && r.method.equals("GET")) {
            return feed(r, p[1]);
        }
        if (r.is("GET", "channels")) {
            return channels(r);
        }
        if ((r.is("GET", "channels", "*", "content")
                || r.is("GET", "channels", "tag", "*", "content"))) {
            return tagged(r, p.length == 3 ? p[1] : p[2]);
        }
        if (r.is("GET", "search", "content")) {
            return r.param("tag") == null ? error(400, "bad_request", "tag is needed") : tagged(r, r.param("tag"));
        }
        if (r.is("GET", "external_sources")) {
            return externalSource(r.param("url"), r.param("type"));
        }
        if (r.is("GET", "app", "features")) {
            return ok(features);
        }
        if (r.is("PUT", "app", "features")) {
            features = JsonParser.parseString(r.body).getAsJsonObject();
            return ok(features);
        }
        if (r.is("GET", "app", "ab")) {
            return ok(experiments);
        }
        if (r.is("PUT", "app", "ab")) {
            experiments = JsonParser.parseString(r.body).getAsJsonObject();
            return ok(experiments);
        }
        if (r.is("GET", "app", "gdpr")) {
            JsonObject status = new JsonObject();
            status.addProperty("accepted", gdprAccepted.contains(r.principal));
            return ok(status);
        }
        if (r.is("POST", "app", "gdpr")) {
            gdprAccepted.add(r.principal);
            return ok(null);
        }
        if (r.is("POST", "app", "score")) {
            int score = r.intParam("score", -1);
            if (score < 0 || score > 10) {
                return error(400, "bad_request", "score must be 0..10");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("score", score);
            entry.addProperty("description", r.param("description"));
            scores.add(entry);
            return ok(null);
        }
        if (r.is("GET", "issues", "next")) {
            long now = System.currentTimeMillis() / 1000L;
            JsonObject time = new JsonObject();
            time.addProperty("time", (now / 3600L + 1) * 3600L);
            return ok(time);
        }
        if (r.is("POST", "stats")) {
            stats.add(JsonParser.parseString(r.body));
            return ok(null);
        }
        if (r.is("POST", "stats", "appsflyer")) {
            stats.add(JsonParser.parseString(r.body));
            return ok(null);
        }
        if (r.is("POST", "logs")) {
            logs.add(JsonParser.parseString(r.body));
            return new Reply(200, new JsonObject());
        }
        if (p[0].equals("app") && p.length == 2 && p[1].equals("privacy")) {
            return privacy(r);
        }
        if (r.is("GET", "geo", "region")) {
            return region(r);
        }
        if (r.is("GET", "covers", "*") && covers.containsKey(p[1])) {
            Reply reply = ok(null);
            reply.fileType = (String) covers.get(p[1])[0];
            reply.file = (byte[]) covers.get(p[1])[1];
            return reply;
        }
        if (r.is("GET", "app", "gvl") || r.is("PUT", "app", "gvl")) {
            return vendorList(r);
        }
        for (Routes part : parts) {
            Reply reply = part.route(r);
            if (reply != null) {
                return reply;
            }
        }
        return error(404, "not_found", "No such method: " + r.method + " /" + String.join("/", p));
    }

    // Account of the caller

    JsonObject me(Request r) {
        return accounts.get(r.principal);
    }

    Reply account(Request r) {
        JsonObject me = me(r);
        if (r.is("GET", "account")) {
            return me == null ? error(401, "unauthorized", "No account for this authorization") : ok(userFor(string(me, "id"), string(me, "id")));
        }
        if (r.is("PUT", "account")) {
            if (me == null) {
                me = new JsonObject();
                String id = "u" + ids.incrementAndGet();
                me.addProperty("id", id);
                newAccount(me);
                accounts.put(r.principal, me);
                users.put(id, me);
            }
            String nick = r.param("nick");
            if (nick != null && !nick.equals(string(me, "nick")) && nickTaken(nick)) {
                return error(400, "nick_is_taken", "This nick is taken");
            }
            for (String key : new String[]{"nick", "about", "sex", "birth_date", "messaging_privacy_status"}) {
                if (r.param(key) != null) {
                    me.addProperty(key, r.param(key));
                }
            }
            if (r.param("is_private") != null) {
                me.addProperty("is_private", "1".equals(r.param("is_private")));
            }
            return ok(null);
        }
        if (me == null && !r.is("POST", "account", "password_change_request") && !r.is("POST", "account", "data_deletion_request")) {
            return error(401, "unauthorized", "No account for this authorization");
        }
        if (r.is("PUT", "account", "email")) {
            String email = r.param("email");
            if (email == null || !email.contains("@")) {
                return error(400, "wrong_email", "Wrong email");
            }
            if (userByEmail(email) != null && userByEmail(email) != me) {
                return error(403, "email_is_taken", "This email is used by another account");
            }
            me.addProperty("email", email);
            return ok(null);
        }
        if (r.is("POST", "account", "password_change_request")) {
            return userByEmail(r.param("email")) == null ? error(404, "wrong_email", "No account with this email") : ok(null);
        }
        if (r.is("POST", "account", "data_deletion_request")) {
            String email = r.param("email") != null ? r.param("email") : me == null ? null : string(me, "email");
            if (email == null) {
                return error(400, "wrong_email", "An email is needed");
            }
            dataDeletionRequests.add(email);
            return ok(null);
        }
        if (r.is("PUT", "account", "socials", "*")) {
            JsonObject socials = me.has("social") ? me.getAsJsonObject("social") : new JsonObject();
            JsonObject social = new JsonObject();
            social.addProperty("id", r.param("id"));
            social.addProperty("is_hidden", "1".equals(r.param("hidden")));
            socials.add(r.path[2], social);
            me.add("social", socials);
            return ok(null);
        }
        if (r.is("DELETE", "account", "socials", "*")) {
            JsonObject socials = me.getAsJsonObject("social");
            if (socials == null || socials.remove(r.path[2]) == null) {
                return error(404, "not_found", "This network is not linked");
            }
            return ok(null);
        }
        if (r.is("PUT", "account", "phone")) {
            String phone = r.param("phone");
            if (phone == null || !phone.matches("\\+?[0-9]{6,15}")) {
                return error(400, "wrong_phone", "Wrong phone number");
            }
            phoneCodes.put(r.principal, new String[]{phone, String.format("%04d", random.nextInt(10000))});
            return ok(null);
        }
        if (r.is("POST", "account", "phone", "confirmation")) {
            String[] pending = phoneCodes.get(r.principal);
            if (pending == null || !pending[1].equals(r.param("code"))) {
                return error(400, "wrong_code", "Wrong confirmation code");
            }
            phoneCodes.remove(r.principal);
            me.addProperty("phone", pending[0]);
            // the messenger's registration is this confirmation (MessengerRegistrationViewModel): its account is active
            me.addProperty("messenger_active", true);
            return ok(null);
        }
        if (r.is("PUT", "account", "setup_finished")) {
            me.addProperty("need_account_setup", false);
            return ok(null);
        }
        if (r.is("PUT", "account", "cover")) {
            return cover(r, me);
        }
        // an account/... path it does not serve goes on to the parts' routes
        for (Routes part : parts) {
            Reply reply = part.route(r);
            if (reply != null) {
                return reply;
            }
        }
        return error(404, "not_found", "No such method");
    }

    /** The privacy settings a new account starts with: anybody may write to it, and it is not private. */
    static void newAccount(JsonObject account) {
        account.addProperty("messaging_privacy_status", "public");
        account.addProperty("is_private", false);
    }

    /**
     * Takes the first file of a multipart upload as the caller's cover; its background colour is
     * the mean colour of the picture.
     */
    Reply cover(Request r, JsonObject me) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            return error(400, "bad_request", "A multipart upload is needed");
        }
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int start = all.indexOf(boundary);
        int headersEnd = start < 0 ? -1 : all.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : all.indexOf("\r\n" + boundary, headersEnd);
        if (end < 0) {
            return error(400, "bad_request", "No file in the upload");
        }
        String partType = "application/octet-stream";
        for (String header : all.substring(start, headersEnd).split("\r\n")) {
            if (header.toLowerCase(java.util.Locale.ROOT).startsWith("content-type:")) {
                partType = header.substring(13).trim();
            }
        }
        byte[] file = all.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        java.awt.image.BufferedImage image;
        try {
            image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            return error(400, "wrong_image", "The cover is no picture");
        }
        long red = 0, green = 0, blue = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                red += (rgb >> 16) & 0xff;
                green += (rgb >> 8) & 0xff;
                blue += rgb & 0xff;
            }
        }
        long pixels = (long) image.getWidth() * image.getHeight();
        String id = "cover" + ids.incrementAndGet();
        covers.put(id, new Object[]{partType, file});
        JsonObject cover = new JsonObject();
        cover.addProperty("url", url() + "covers/" + id);
        cover.addProperty("bg_color", String.format("#%02x%02x%02x", red / pixels, green / pixels, blue / pixels));
        me.addProperty("cover_url", cover.get("url").getAsString());
        me.addProperty("cover_bg_color", cover.get("bg_color").getAsString());
        return ok(cover);
    }

    /** Countries where the GDPR applies (the EU, the EEA and the United Kingdom). */
    static final Set<String> PRIVACY_ZONE = new LinkedHashSet<>(java.util.Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT",
            "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"));

    /**
     * The GeoIP answer (see country()); without a country there is no region. The privacy zone,
     * where the app asks for the privacy status, is where the GDPR or the CCPA applies.
     */
    Reply region(Request r) {
        String country = country(r);
        if (country == null) {
            return error(404, "not_found", "No region for this address");
        }
        JsonObject region = new JsonObject();
        region.addProperty("region_code", country);
        region.addProperty("region_name", new java.util.Locale("", country).getDisplayCountry(java.util.Locale.ENGLISH));
        region.addProperty("is_privacy_zone", PRIVACY_ZONE.contains(country) || "US".equals(country));
        return ok(region);
    }

    static final List<String> PRIVACY_TYPES = java.util.Arrays.asList("GDPR", "CCPA", "LGPD", "PRIVACY");

    /**
     * The consents of the caller: given with POST, withdrawn with DELETE. A law's dialog is to be
     * shown where it applies (the GDPR in its zone, the CCPA in the US, the LGPD in Brazil) until
     * it is accepted.
     */
    Reply privacy(Request r) {
        Set<String> accepted = privacyAccepted.computeIfAbsent(r.principal, k -> new LinkedHashSet<>());
        if (r.method.equals("GET")) {
            String country = country(r);
            boolean gdpr = PRIVACY_ZONE.contains(country);
            JsonObject status = new JsonObject();
            status.addProperty("is_gdpr_applicable", gdpr);
            status.addProperty("should_show_gdpr_acceptance", gdpr && !accepted.contains("GDPR"));
            status.addProperty("should_show_ccpa_acceptance", "US".equals(country) && !accepted.contains("CCPA"));
            status.addProperty("should_show_lgpd_acceptance", "BR".equals(country) && !accepted.contains("LGPD"));
            status.addProperty("is_privacy_accepted", accepted.contains("PRIVACY"));
            Reply reply = ok(status);
            reply.maxAgeSeconds = 3600;
            return reply;
        }
        if (r.param("types") == null) {
            return error(400, "bad_request", "types are needed");
        }
        List<String> types = new ArrayList<>();
        for (String type : r.param("types").split(",")) {
            String name = type.trim().toUpperCase(java.util.Locale.ROOT);
            if (!PRIVACY_TYPES.contains(name)) {
                return error(400, "bad_request", "No such privacy type: " + type);
            }
            types.add(name);
        }
        if (r.method.equals("POST")) {
            accepted.addAll(types);
            return ok(null);
        }
        if (r.method.equals("DELETE")) {
            accepted.removeAll(types);
            return ok(null);
        }
        return error(404, "not_found", "No such method");
    }

    /**
     * The caller's country. A caller on this machine has no public address to look up: its country
     * is the one its Accept-Language names, else the one set for this machine's clients, or null.
     */
    String country(Request r) {
        String country = localCountry;
        if (r.language != null) {
            for (String range : r.language.split(",")) {
                // The ranges are taken in the header's order and their q weights are not read,
                // though HTTP ranks ranges by those weights: "en;q=0.5, de-AT" gives AT, and
                // "fr-CA;q=0.1, de-DE" gives CA. A range whose second subtag is no two-letter
                // region, as in "zh-Hant-TW" or "es-419", is passed over, so TW and 419 are never
                // taken.
                String[] tag = range.split(";")[0].trim().split("[-_]");
                if (tag.length > 1 && tag[1].length() == 2) {
                    country = tag[1].toUpperCase(java.util.Locale.ROOT);
                    break;
                }
            }
        }
        return country;
    }

    boolean nickTaken(String nick) {
        for (JsonObject user : users.values()) {
            if (nick.equalsIgnoreCase(string(user, "nick"))) {
                return true;
            }
        }
        return false;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (email != null && email.equalsIgnoreCase(string(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // Users

    Reply users(Request r) {
        JsonObject me = me(r);
        if (r.is("GET", "users", "nick_availability")) {
            return availability(r.param("nick") != null && !nickTaken(r.param("nick")));
        }
        if (r.is("GET", "users", "email_availability")) {
            String email = r.param("email");
            return availability(email != null && email.contains("@") && userByEmail(email) == null);
        }
        if (r.is("GET", "users", "top")) {
            return ok(topUsers());
        }
        // a guest (the app's client credentials) reads another user's profile and lists as an account does
        if (me == null && !(r.method.equals("GET") && r.path.length > 1 && !r.path[1].equals("my"))) {
            return error(401, "unauthorized", "No account for this authorization");
        }
        String myId = me == null ? r.principal : string(me, "id");
        if (r.path.length == 3 && r.path[2].equals("blocked") && (r.method.equals("PUT") || r.method.equals("DELETE"))) {
            if (!users.containsKey(r.path[1])) {
                return error(404, "not_found", "No such user");
            }
            Set<String> mine = blocked.computeIfAbsent(myId, k -> new LinkedHashSet<>());
            if (r.method.equals("PUT")) {
                mine.add(r.path[1]);
            } else {
                mine.remove(r.path[1]);
            }
            return ok(null);
        }
        if (r.is("GET", "users", "my", "compilations")) {
            JsonObject top = topUsers();
            JsonArray others = new JsonArray();
            for (JsonElement user : top.getAsJsonArray("users")) {
                if (!myId.equals(string(user.getAsJsonObject(), "id"))) {
                    others.add(user);
                }
            }
            top.add("users", others);
            JsonArray list = new JsonArray();
            if (others.size() > 0) {
                list.add(top);
            }
            JsonObject compilations = new JsonObject();
            compilations.add("compilations", list);
            return ok(compilations);
        }
        if (r.is("GET", "users", "my", "publish_timeout")) {
            JsonObject timeout = new JsonObject();
            timeout.addProperty("timeout", 0);
            return ok(timeout);
        }
        if (r.is("GET", "users", "my", "news_settings")) {
            JsonObject types = new JsonObject();
            types.add("disabled_types", newsSettings.getOrDefault(myId, new JsonArray()));
            return ok(types);
        }
        if (r.is("PUT", "users", "my", "news_settings")) {
            JsonArray types = new JsonArray();
            for (String type : r.lists.getOrDefault("types", Collections.emptyList())) {
                types.add(type);
            }
            newsSettings.put(myId, types);
            return ok(null);
        }
        if (r.is("PUT", "users", "my", "is_new")) {
            me.addProperty("is_new", "1".equals(r.param("is_new")));
            return ok(null);
        }
        if (r.is("GET", "users", "my", "subscriptions")) {
            List<JsonObject> list = new ArrayList<>();
            for (String uid : subscriptions.getOrDefault(myId, Collections.emptySet())) {
                list.add(userFor(uid, myId));
            }
            return ok(page("users", list, r));
        }
        if (r.is("GET", "users", "my", "recommended_subscriptions")) {
            List<JsonObject> list = new ArrayList<>();
            Set<String> mine = subscriptions.getOrDefault(myId, Collections.emptySet());
            for (String uid : users.keySet()) {
                if (!uid.equals(myId) && !mine.contains(uid) && list.size() < r.intParam("limit", 5)) {
                    list.add(userFor(uid, myId));
                }
            }
            return ok(page("users", list, r));
        }
        if (r.path.length == 3 && r.path[2].equals("subscribers") && !r.method.equals("GET")) {
            String uid = r.path[1];
            if (!users.containsKey(uid)) {
                return error(404, "not_found", "No such user");
            }
            if (uid.equals(myId)) {
                return error(400, "bad_request", "You can't subscribe to yourself");
            }
            Set<String> mine = subscriptions.computeIfAbsent(myId, k -> new LinkedHashSet<>());
            if (r.method.equals("PUT")) {
                mine.add(uid);
            } else if (r.method.equals("DELETE")) {
                mine.remove(uid);
            }
            return ok(null);
        }
        if (r.path.length == 3 && r.path[2].equals("content") && r.method.equals("GET")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : newestFirst()) {
                if (r.path[1].equals(string(item.getAsJsonObject("creator"), "id"))) {
                    list.add(contentFor(item, myId));
                }
            }
            return ok(page("content", list, r));
        }
        return null; // the parts' routes are asked next
    }

    /** Reads what a link is from the link itself: its file type, its content type and its name. */
    static Reply externalSource(String url, String type) {
        java.net.URI uri;
        try {
            uri = url == null ? null : new java.net.URI(url);
        } catch (java.net.URISyntaxException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            return error(400, "wrong_url", "Not a web link");
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String mimeType;
        switch (extension) {
            case "mp4": mimeType = "video/mp4"; break;
            case "webm": mimeType = "video/webm"; break;
            case "gif": mimeType = "image/gif"; break;
            case "jpg": case "jpeg": mimeType = "image/jpeg"; break;
            case "png": mimeType = "image/png"; break;
            default: return error(404, "not_found", "No media at this link");
        }
        if ("video".equals(type) && !mimeType.startsWith("video/")) {
            return error(400, "wrong_url", "The link is no video");
        }
        JsonObject source = new JsonObject();
        // the content type of what is at the link, as a feed's content names it
        source.addProperty("type", mimeType.startsWith("video/") ? "video_clip" : mimeType.equals("image/gif") ? "gif" : "pic");
        source.addProperty("url", url);
        source.addProperty("mimeType", mimeType);
        source.addProperty("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        source.addProperty("trackbackUrl", uri.getScheme() + "://" + uri.getHost() + "/");
        source.addProperty(mimeType.startsWith("video/") ? "videoUrl" : "imageUrl", url);
        return ok(source);
    }

    int smilesOf(JsonObject item) {
        return smiles.getOrDefault(string(item, "id"), Collections.emptySet()).size();
    }

    /** The users whose content got the most smiles, as a compilation. */
    JsonObject topUsers() {
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (JsonObject item : content.values()) {
            int count = smilesOf(item);
            if (count > 0) {
                totals.merge(string(item.getAsJsonObject("creator"), "id"), count, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> entry : sorted) {
            JsonObject user = users.get(entry.getKey()).deepCopy();
            JsonObject num = new JsonObject();
            num.addProperty("total_smiles", entry.getValue());
            user.add("num", num);
            list.add(user);
        }
        JsonObject compilation = new JsonObject();
        compilation.addProperty("id", "top");
        compilation.addProperty("name", "Top");
        compilation.add("users", list);
        return compilation;
    }

    static Reply availability(boolean available) {
        JsonObject json = new JsonObject();
        json.addProperty("available", available);
        return ok(json);
    }

    JsonObject userFor(String uid, String viewerId) {
        JsonObject user = users.get(uid).deepCopy();
        user.addProperty("is_in_subscriptions", subscriptions.getOrDefault(viewerId, Collections.emptySet()).contains(uid));
        int subscribers = 0;
        for (Set<String> set : subscriptions.values()) {
            if (set.contains(uid)) {
                subscribers++;
            }
        }
        JsonObject num = new JsonObject();
        num.addProperty("subscribers", subscribers);
        num.addProperty("subscriptions", subscriptions.getOrDefault(uid, Collections.emptySet()).size());
        // what of theirs the featured feed shows (GalleryRoutes' users/<id>/featured)
        int featured = 0;
        for (JsonObject item : content.values()) {
            featured += uid.equals(string(item.getAsJsonObject("creator"), "id")) && abuses(string(item, "id")).isEmpty() ? 1 : 0;
        }
        num.addProperty("featured", featured);
        user.add("num", num);
        return user;
    }

    // Content

    List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(content.values());
        Collections.reverse(list);
        return list;
    }

    JsonObject contentFor(JsonObject item, String viewerId) {
        JsonObject copy = item.deepCopy();
        String id = string(item, "id");
        JsonObject num = copy.getAsJsonObject("num");
        num.addProperty("smiles", smiles.getOrDefault(id, Collections.emptySet()).size());
        num.addProperty("unsmiles", unsmiles.getOrDefault(id, Collections.emptySet()).size());
        num.addProperty("republished", republished.getOrDefault(id, Collections.emptySet()).size());
        copy.addProperty("is_smiled", smiles.getOrDefault(id, Collections.emptySet()).contains(viewerId));
        copy.addProperty("is_unsmiled", unsmiles.getOrDefault(id, Collections.emptySet()).contains(viewerId));
        copy.addProperty("is_republished", republished.getOrDefault(id, Collections.emptySet()).contains(viewerId));
        copy.addProperty("is_abused", abuses.getOrDefault(id, Collections.emptyList()).contains(viewerId));
        return copy;
    }

    Reply content(Request r) {
        JsonObject me = me(r);
        String myId = me == null ? r.principal : string(me, "id");
        if (r.is("POST", "content")) {
            if (me == null) {
                return error(401, "unauthorized", "No account for this authorization");
            }
            String type = r.param("type");
            if (type == null || r.param("url") == null) {
                return error(400, "bad_request", "type and url are needed");
            }
            JsonObject item = new JsonObject();
            String id = "c" + ids.incrementAndGet();
            item.addProperty("id", id);
            item.addProperty("type", type);
            item.addProperty("url", r.param("url"));
            item.addProperty("description", r.param("description"));
            item.addProperty("state", "published");
            item.addProperty("date_create", System.currentTimeMillis() / 1000L);
            item.add("creator", me.deepCopy());
            item.add("num", new JsonObject());
            JsonArray tags = new JsonArray();
            for (String tag : r.lists.getOrDefault("tags", Collections.emptyList())) {
                JsonObject t = new JsonObject();
                t.addProperty("tag", tag);
                tags.add(t);
            }
            item.add("tags", tags);
            content.put(id, item);
            return ok(contentFor(item, myId));
        }
        if (r.is("PUT", "content", "viewed")) {
            viewed.computeIfAbsent(myId, k -> new LinkedHashSet<>()).addAll(r.lists.getOrDefault("ids", Collections.emptyList()));
            return ok(null);
        }
        if (r.path.length < 2) {
            return error(404, "not_found", "No such method");
        }
        JsonObject item = content.get(r.path[1]);
        if (item == null) {
            // one still scheduled: its author gets it from the studio's routes
            return r.is("GET", "content", "*") ? null : error(404, "not_found", "No such content");
        }
        String id = r.path[1];
        if (r.is("GET", "content", "*")) {
            return ok(contentFor(item, myId));
        }
        // a guest (the app's client credentials) reports content as an account does
        if (me == null && !r.is("PUT", "content", "*", "abuse")) {
            return error(401, "unauthorized", "No account for this authorization");
        }
        boolean own = myId.equals(string(item.getAsJsonObject("creator"), "id"));
        if (r.is("DELETE", "content", "*")) {
            if (!own) {
                return error(403, "forbidden", "Only the author can delete it");
            }
            content.remove(id);
            return ok(null);
        }
        String action = r.path.length == 3 ? r.path[2] : "";
        boolean put = r.method.equals("PUT");
        switch (action) {
            case "smiles":
            case "unsmiles": {
                Set<String> set = (action.equals("smiles") ? smiles : unsmiles).computeIfAbsent(id, k -> new LinkedHashSet<>());
                Set<String> other = (action.equals("smiles") ? unsmiles : smiles).computeIfAbsent(id, k -> new LinkedHashSet<>());
                if (put) {
                    set.add(myId);
                    other.remove(myId);
                } else {
                    set.remove(myId);
                }
                JsonObject counter = new JsonObject();
                counter.addProperty("num_smiles", smiles.get(id).size());
                counter.addProperty("num_unsmiles", unsmiles.get(id).size());
                return ok(counter);
            }
            case "republished": {
                if (own) {
                    return error(400, "bad_request", "You can't republish your own content");
                }
                Set<String> set = republished.computeIfAbsent(id, k -> new LinkedHashSet<>());
                if (put) {
                    set.add(myId);
                } else {
                    set.remove(myId);
                }
                JsonObject counter = new JsonObject();
                counter.addProperty("num_republished", set.size());
                return ok(counter);
            }
            case "pinned":
                if (!own) {
                    return error(403, "forbidden", "Only the author can pin it");
                }
                item.addProperty("is_pinned", put);
                return ok(null);
            case "abuse":
                if (put) {
                    List<String> list = abuses.computeIfAbsent(id, k -> new ArrayList<>());
                    if (list.contains(myId)) {
                        return error(403, "entity_abused", "You have already reported it");
                    }
                    list.add(myId);
                    return ok(null);
                }
                break;
            default:
                break;
        }
        return error(404, "not_found", "No such method");
    }

    // Feeds: newest first, paged by the position given as the next cursor

    Reply feed(Request r, String name) {
        JsonObject me = me(r);
        String myId = me == null ? r.principal : string(me, "id");
        List<JsonObject> list = new ArrayList<>();
        Set<String> followed = subscriptions.getOrDefault(myId, Collections.emptySet());
        // A push's content (content_id) opens the feed: it goes on from that content
        int at = 0;
        for (JsonObject item : newestFirst()) {
            String creator = string(item.getAsJsonObject("creator"), "id");
            boolean include;
            switch (name) {
                case "featured":
                case "collective":
                case "meanwhile":
                    include = abuses.getOrDefault(string(item, "id"), Collections.emptyList()).isEmpty();
                    break;
                case "subscriptions":
                    include = followed.contains(creator);
                    break;
                case "reads":
                    include = viewed.getOrDefault(myId, Collections.emptySet()).contains(string(item, "id"));
                    break;
                case "recommended":
                    include = !myId.equals(creator) && !smiles.getOrDefault(string(item, "id"), Collections.emptySet()).contains(myId)
                            && !unsmiles.getOrDefault(string(item, "id"), Collections.emptySet()).contains(myId);
                    break;
                default:
                    return error(404, "not_found", "No such feed");
            }
            if (include) {
                if (string(item, "id").equals(r.param("content_id"))) {
                    at = list.size();
                }
                list.add(contentFor(item, myId));
            }
        }
        return ok(page("content", list.subList(at, list.size()), r));
    }

    static List<String> tagsOf(JsonObject item) {
        List<String> tags = new ArrayList<>();
        for (JsonElement tag : item.getAsJsonArray("tags")) {
            tags.add(tag.getAsJsonObject().get("tag").getAsString());
        }
        return tags;
    }

    /** Every tag that content was published with is a channel; the most used come first. */
    Reply channels(Request r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject item : newestFirst()) {
            for (String tag : tagsOf(item)) {
                counts.merge(tag, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : sorted) {
            JsonObject channel = new JsonObject();
            channel.addProperty("id", entry.getKey());
            channel.addProperty("tag", entry.getKey());
            channel.addProperty("title", "#" + entry.getKey());
            list.add(channel);
        }
        return ok(page("channels", list, r));
    }

    Reply tagged(Request r, String tag) {
        JsonObject me = me(r);
        String myId = me == null ? r.principal : string(me, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : newestFirst()) {
            if (tagsOf(item).contains(tag)) {
                list.add(contentFor(item, myId));
            }
        }
        return ok(page("content", list, r));
    }

    static JsonObject page(String key, List<JsonObject> all, Request r) {
        int limit = r.intParam("limit", 20);
        int from = r.param("next") == null ? 0 : Integer.parseInt(r.param("next"));
        int to = Math.min(all.size(), from + limit);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            items.add(all.get(i));
        }
        JsonObject cursors = new JsonObject();
        if (to < all.size()) {
            cursors.addProperty("next", String.valueOf(to));
        }
        if (from > 0) {
            cursors.addProperty("prev", String.valueOf(Math.max(0, from - limit)));
        }
        JsonObject paging = new JsonObject();
        paging.add("cursors", cursors);
        paging.addProperty("hasNext", to < all.size());
        paging.addProperty("hasPrev", from > 0);
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.add("paging", paging);
        JsonObject data = new JsonObject();
        data.add(key, list);
        return data;
    }

    // IAB global vendor list (chain helper): the list in force is whatever was last PUT; until then
    // there is none.

    JsonObject vendorList;

    Reply vendorList(Request r) {
        if (r.method.equals("PUT")) {
            vendorList = JsonParser.parseString(r.body).getAsJsonObject();
            return ok(vendorList);
        }
        return vendorList == null ? error(404, "not_found", "No vendor list") : ok(vendorList);
    }
}
