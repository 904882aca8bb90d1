// Replacement for the old backend of the asyncmvp screens (mobi.garlavel.presenter.RemoteLayer),
// which can't be had: a small HTTP server on 127.0.0.1 that keeps its data in memory and answers
// the form POSTs RemoteLayer makes (method=appActivate, getPictures, getCollectivePictures,
// likeImage, dislikeImage, abusePicture, setDeviceToken, getUpdateTime) from what they carry, and
// serves the published pictures. Each first path segment is a site of its own (the app's two
// server settings point at /garlavel/api and /second/api here). The site's pictures and alerts are what its editors publish: publish()
// and postAlert().
package oldserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OldServer implements HttpHandler {

    /** Error code 1: the app shows the message to the user. */
    private static final int ERROR_USER = 1;
    /** Error code 2: a malformed request. */
    private static final int ERROR_REQUEST = 2;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Site> sites = new HashMap<String, Site>();

    /** Starts the server on this machine at the port of the given server address. */
    public static OldServer start(String serverUrl) throws IOException {
        return new OldServer(new URL(serverUrl).getPort());
    }

    public OldServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Publishes a picture (PNG bytes) on a site; returns its id. */
    public synchronized long publish(String site, byte[] png, String teaser, boolean collective) {
        Site s = site(site);
        Picture p = new Picture(++s.lastId, png, teaser, collective, System.currentTimeMillis() / 1000);
        s.pictures.add(p);
        return p.id;
    }

    /** An alert that every device of the site gets once, at its next activation. */
    public synchronized void postAlert(String site, Map<String, Object> alert) {
        site(site).alerts.add(alert);
    }

    /** The push tokens the devices have stored on a site, by device id. */
    public synchronized Map<String, String> deviceTokens(String site) {
        return new HashMap<String, String>(site(site).tokens);
    }

    private Site site(String name) {
        Site s = sites.get(name);
        if (s == null) {
            s = new Site();
            sites.put(name, s);
        }
        return s;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (path.length == 3 && "api".equals(path[2]) && "POST".equals(exchange.getRequestMethod())) {
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + path[1];
                body = gson.toJson(answer(site(path[1]), host, parseForm(exchange.getRequestBody())))
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.length == 4 && "img".equals(path[2]) && picture(site(path[1]), path[3]) != null) {
                body = picture(site(path[1]), path[3]).png;
                type = "image/png";
            } else {
                body = new byte[0];
                status = 404;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private Object answer(Site site, String host, Map<String, String> p) {
        String devid = p.get("devid");
        String method = p.get("method");
        if (devid == null || method == null) {
            return error(ERROR_REQUEST, "devid and method are required");
        }
        Map<String, Object> response = new LinkedHashMap<String, Object>();
        if ("appActivate".equals(method)) {
            site.devices.put(devid, p);
            Set<Integer> seen = site.seenAlerts.get(devid);
            if (seen == null) {
                seen = new HashSet<Integer>();
                site.seenAlerts.put(devid, seen);
            }
            for (int i = 0; i < site.alerts.size(); i++) {
                if (seen.add(i)) {
                    response.put("alert", site.alerts.get(i));
                    break;
                }
            }
        } else if ("getPictures".equals(method) || "getCollectivePictures".equals(method)) {
            boolean collective = "getCollectivePictures".equals(method);
            boolean best = "2".equals(p.get("type"));
            return Collections.singletonMap("response", pictures(site, host, collective, best,
                    p.get("exclude_ids"), p.get("img_count")));
        } else if ("likeImage".equals(method) || "dislikeImage".equals(method)) {
            Picture picture = picture(site, p.get("img_id"));
            if (picture == null) {
                return error(ERROR_USER, "The picture has been removed");
            }
            boolean like = "likeImage".equals(method);
            boolean undo = p.containsKey(like ? "is_unlike" : "is_undislike");
            Integer vote = picture.votes.get(devid);
            if (undo) {
                if (vote != null && vote == (like ? 1 : -1)) {
                    picture.votes.remove(devid);
                }
            } else {
                picture.votes.put(devid, like ? 1 : -1);
            }
            response.put("votes_count", picture.score());
        } else if ("abusePicture".equals(method)) {
            Picture picture = picture(site, p.get("id_image"));
            if (picture == null) {
                return error(ERROR_USER, "The picture has been removed");
            }
            picture.abusers.add(devid);
        } else if ("setDeviceToken".equals(method)) {
            if (p.get("device_token") == null) {
                site.tokens.remove(devid);
            } else {
                site.tokens.put(devid, p.get("device_token"));
            }
            return Collections.singletonMap("response", 1);
        } else if ("getUpdateTime".equals(method)) {
            long updated = 0;
            int collective = 0;
            for (Picture picture : site.pictures) {
                updated = Math.max(updated, picture.published);
                collective += picture.collective ? 1 : 0;
            }
            response.put("update_time", Long.toString(updated));
            response.put("collective_str", collective + " pictures");
        } else {
            return error(ERROR_USER, "Unknown method " + method);
        }
        return Collections.singletonMap("response", response);
    }

    private List<Map<String, Object>> pictures(Site site, String host, boolean collective, final boolean best,
            String excludeIds, String count) {
        Set<String> exclude = new HashSet<String>(Arrays.asList((excludeIds == null ? "" : excludeIds).split(",")));
        List<Picture> found = new ArrayList<Picture>();
        for (Picture picture : site.pictures) {
            if (picture.collective == collective && !exclude.contains(Long.toString(picture.id))) {
                found.add(picture);
            }
        }
        Collections.sort(found, new Comparator<Picture>() {
            @Override
            public int compare(Picture a, Picture b) {
                if (best && a.score() != b.score()) {
                    return b.score() - a.score();
                }
                return Long.compare(b.id, a.id);
            }
        });
        int limit = count == null ? found.size() : Math.min(found.size(), Integer.parseInt(count));
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Picture picture : found.subList(0, limit)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("img_id", Long.toString(picture.id));
            item.put("img_src", host + "/img/" + picture.id);
            item.put("img_link", host + "/img/" + picture.id);
            item.put("img_teaser", picture.teaser);
            item.put("votes_count", picture.score());
            result.add(item);
        }
        return result;
    }

    private static Picture picture(Site site, String id) {
        for (Picture picture : site.pictures) {
            if (Long.toString(picture.id).equals(id)) {
                return picture;
            }
        }
        return null;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<String, Object>();
        error.put("error_code", code);
        error.put("error_message", message);
        return Collections.<String, Object>singletonMap("error", error);
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** Runs the server by hand: {@code OldServer <port>}. */
    public static void main(String[] args) throws IOException {
        new OldServer(Integer.parseInt(args[0]));
    }

    private static final class Site {
        final List<Picture> pictures = new ArrayList<Picture>();
        final List<Map<String, Object>> alerts = new ArrayList<Map<String, Object>>();
        final Map<String, Set<Integer>> seenAlerts = new HashMap<String, Set<Integer>>();
        final Map<String, Map<String, String>> devices = new HashMap<String, Map<String, String>>();
        final Map<String, String> tokens = new HashMap<String, String>();
        long lastId;
    }

    private static final class Picture {
        final long id;
        final byte[] png;
        final String teaser;
        final boolean collective;
        final long published;
        final Map<String, Integer> votes = new HashMap<String, Integer>();
        final Set<String> abusers = new HashSet<String>();

        Picture(long id, byte[] png, String teaser, boolean collective, long published) {
            this.id = id;
            this.png = png;
            this.teaser = teaser;
            this.collective = collective;
            this.published = published;
        }

        int score() {
            int score = 0;
            for (int v : votes.values()) {
                score += v;
            }
            return score;
        }
    }
}
