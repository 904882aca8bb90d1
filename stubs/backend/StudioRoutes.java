// Stand-in for the app's REST server (see RestBackend): the studio's routes. An upload becomes a
// content of the uploader, published at once or kept in the schedule until its time (meanwhile its
// author alone gets it); the server's task of the upload is done as soon as it is asked for.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StudioRoutes implements RestBackend.Routes {

    private final RestBackend backend;
    /** Uploaded files by id: their type and bytes. */
    final Map<String, Object[]> files = new LinkedHashMap<>();
    /** The tasks of the uploads: the content each made. */
    final Map<String, String> tasks = new LinkedHashMap<>();
    /** Scheduled contents by id, until their time comes. */
    final Map<String, JsonObject> scheduled = new LinkedHashMap<>();
    /** The video site's videos by id, as its data API describes them (RestBackend.addHostedVideo). */
    final Map<String, JsonObject> hostedVideos = new LinkedHashMap<>();

    StudioRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        publishDue();
        if (r.is("GET", "youtube", "v3", "videos")) {
            return hostedVideos(r.param("id"));
        }
        if (r.is("POST", "studio", "content")) {
            return upload(r);
        }
        if (r.is("GET", "tasks", "*")) {
            String contentId = tasks.get(r.path[1]);
            if (contentId == null) {
                return RestBackend.error(404, "not_found", "No such task");
            }
            JsonObject task = new JsonObject();
            task.addProperty("id", r.path[1]);
            task.addProperty("state", "done");
            JsonObject result = new JsonObject();
            result.addProperty("cid", contentId);
            task.add("result", result);
            return RestBackend.ok(task);
        }
        if (r.is("GET", "content", "*")) {
            // a scheduled content shows to its author alone until its time
            JsonObject me = backend.me(r);
            JsonObject item = scheduled.get(r.path[1]);
            if (me == null || item == null || !RestBackend.string(me, "id").equals(RestBackend.string(item.getAsJsonObject("creator"), "id"))) {
                return RestBackend.error(404, "not_found", "No such content");
            }
            return RestBackend.ok(backend.contentFor(item, RestBackend.string(me, "id")));
        }
        if (r.is("PUT", "studio", "content", "*", "categories")) {
            JsonObject item = itemOf(r.path[2]);
            if (item == null) {
                return RestBackend.error(404, "not_found", "No such content");
            }
            JsonArray categories = new JsonArray();
            for (String id : r.lists.getOrDefault("categories", new ArrayList<>())) {
                categories.add(id);
            }
            item.add("categories", categories);
            return RestBackend.ok(null);
        }
        // a file by its id, also with its type's extension after it (a link that tells its type)
        String fileId = r.is("GET", "files", "*") ? r.path[1].replaceFirst("\\.\\w+$", "") : null;
        if (fileId != null && files.containsKey(fileId)) {
            RestBackend.Reply reply = RestBackend.ok(null);
            reply.fileType = (String) files.get(fileId)[0];
            reply.file = (byte[]) files.get(fileId)[1];
            return reply;
        }
        return null;
    }

    private JsonObject itemOf(String id) {
        JsonObject item = backend.content.get(id);
        return item != null ? item : scheduled.get(id);
    }

    /** Scheduled contents whose time has come are published, newest last. */
    void publishDue() {
        long now = System.currentTimeMillis() / 1000L;
        for (String id : new ArrayList<>(scheduled.keySet())) {
            JsonObject item = scheduled.get(id);
            if (item.get("publish_at").getAsLong() <= now) {
                scheduled.remove(id);
                item.addProperty("state", "published");
                backend.content.put(id, item);
            }
        }
    }

    private RestBackend.Reply upload(RestBackend.Request r) {
        JsonObject me = backend.me(r);
        if (me == null) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        Map<String, Object[]> parts = parts(r);
        Object[] file = parts.get("file");
        String type = text(parts, "type");
        if (file == null || type == null) {
            return RestBackend.error(400, "bad_request", "A file and its type are needed");
        }
        String fileId = "f" + backend.ids.incrementAndGet();
        files.put(fileId, new Object[]{file[0], file[1]});
        JsonObject item = new JsonObject();
        String id = "c" + backend.ids.incrementAndGet();
        item.addProperty("id", id);
        item.addProperty("type", type);
        item.addProperty("url", backend.url() + "files/" + fileId);
        item.addProperty("description", text(parts, "description"));
        Object[] caption = parts.get("caption");
        if (caption != null) {
            // the caption as its picture, kept with the content above (1) or below (2) it
            String captionId = "f" + backend.ids.incrementAndGet();
            files.put(captionId, new Object[]{caption[0], caption[1]});
            item.addProperty("caption_url", backend.url() + "files/" + captionId);
            item.addProperty("caption_position", text(parts, "caption_position"));
        }
        item.addProperty("visibility", text(parts, "visibility"));
        long now = System.currentTimeMillis() / 1000L;
        item.addProperty("date_create", now);
        item.add("creator", me.deepCopy());
        item.add("num", new JsonObject());
        JsonArray tags = new JsonArray();
        String tagList = text(parts, "tags");
        if (tagList != null) {
            for (String tag : tagList.split(",")) {
                if (!tag.trim().isEmpty()) {
                    JsonObject t = new JsonObject();
                    t.addProperty("tag", tag.trim());
                    tags.add(t);
                }
            }
        }
        item.add("tags", tags);
        if (text(parts, "lat") != null && text(parts, "lon") != null) {
            JsonObject location = new JsonObject();
            location.addProperty("lat", Double.parseDouble(text(parts, "lat")));
            location.addProperty("lon", Double.parseDouble(text(parts, "lon")));
            item.add("location", location);
        }
        String publishAt = text(parts, "publish_at");
        if (publishAt != null && Long.parseLong(publishAt) > now) {
            item.addProperty("state", "delayed");
            item.addProperty("publish_at", Long.parseLong(publishAt));
            scheduled.put(id, item);
        } else {
            item.addProperty("state", "published");
            backend.content.put(id, item);
        }
        String taskId = "t" + backend.ids.incrementAndGet();
        tasks.put(taskId, id);
        JsonObject task = new JsonObject();
        task.addProperty("id", taskId);
        task.addProperty("state", "pending");
        task.addProperty("retry_after", 0);
        return RestBackend.ok(task);
    }

    private static String text(Map<String, Object[]> parts, String name) {
        Object[] part = parts.get(name);
        return part == null ? null : new String((byte[]) part[1], StandardCharsets.UTF_8);
    }

    /** The parts of a multipart body by name: each its type and bytes. */
    static Map<String, Object[]> parts(RestBackend.Request r) {
        Map<String, Object[]> parts = new LinkedHashMap<>();
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            return parts;
        }
        // ISO-8859-1 keeps one char per byte, so a file's bytes come back unchanged.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int start = all.indexOf(boundary);
        while (start >= 0) {
            int headersEnd = all.indexOf("\r\n\r\n", start);
            int end = headersEnd < 0 ? -1 : all.indexOf("\r\n" + boundary, headersEnd);
            if (end < 0) {
                break;
            }
            String name = null;
            String partType = "text/plain";
            for (String header : all.substring(start, headersEnd).split("\r\n")) {
                String lower = header.toLowerCase(java.util.Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    int n = header.indexOf("name=\"");
                    name = n < 0 ? null : header.substring(n + 6, header.indexOf('"', n + 6));
                } else if (lower.startsWith("content-type:")) {
                    partType = header.substring(13).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Object[]{partType, all.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1)});
            }
            start = end + 2;
        }
        return parts;
    }

    /** The caller's contents that wait for their time, soonest first. */
    List<JsonObject> scheduledOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : scheduled.values()) {
            if (userId.equals(RestBackend.string(item.getAsJsonObject("creator"), "id"))) {
                list.add(item);
            }
        }
        list.sort((a, b) -> Long.compare(a.get("publish_at").getAsLong(), b.get("publish_at").getAsLong()));
        return list;
    }

    /** The video site's data API's answer for the ids asked (a comma-separated list): the videos it has of them. */
    private RestBackend.Reply hostedVideos(String ids) {
        JsonArray items = new JsonArray();
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject video = hostedVideos.get(id.trim());
                if (video != null) {
                    items.add(video.deepCopy());
                }
            }
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        return new RestBackend.Reply(200, json);
    }
}
