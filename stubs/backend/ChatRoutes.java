// Part of the stand-in for the app's backend (see RestBackend): the chats' REST routes (the open
// chats the backend recommends and finds) and the chat server's socket (ChatSocketServer), which
// it starts on this machine and points the app's chat socket at (system property garlavel.chat.url).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ChatRoutes implements RestBackend.Routes {

    static final String URL_PROPERTY = "garlavel.chat.url";

    private final RestBackend backend;
    final ChatSocketServer socket;
    /** Files sent in chats by id: their type and bytes. */
    final java.util.Map<String, Object[]> files = new java.util.LinkedHashMap<>();

    ChatRoutes(RestBackend backend) {
        this.backend = backend;
        socket = new ChatSocketServer(backend);
        System.setProperty(URL_PROPERTY, socket.startAndGetUrl());
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("GET", "chats", "trending")) {
            JsonArray list = new JsonArray();
            for (JsonObject chat : openChats(null, r.principal)) {
                list.add(chat);
            }
            JsonObject data = new JsonObject();
            data.add("chats", list);
            return RestBackend.ok(data);
        }
        if (r.is("GET", "search", "chats")) {
            return RestBackend.ok(RestBackend.page("channels", openChats(r.param("q"), r.principal), r));
        }
        if (r.is("GET", "search", "open_channels")) {
            return RestBackend.ok(RestBackend.page("channels", openChannels(r.param("q"), r.principal), r));
        }
        if (r.is("GET", "chats", "files", "*") && files.containsKey(r.path[2])) {
            RestBackend.Reply reply = RestBackend.ok(null);
            reply.fileType = (String) files.get(r.path[2])[0];
            reply.file = (byte[]) files.get(r.path[2])[1];
            return reply;
        }
        JsonObject me = backend.me(r);
        if (me == null && r.is("POST", "chats", "files")) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        if (r.is("POST", "chats", "files")) {
            Object[] file = multipartFile(r);
            if (file == null) {
                return RestBackend.error(400, "bad_request", "No file in the upload");
            }
            String id = "f" + backend.ids.incrementAndGet();
            files.put(id, file);
            JsonObject data = new JsonObject();
            data.addProperty("url", backend.url() + "chats/files/" + id);
            return RestBackend.ok(data);
        }
        return null;
    }

    /** The type and bytes of the first file of a multipart upload, or null. */
    static Object[] multipartFile(RestBackend.Request r) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            return null;
        }
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged.
        String all = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int start = all.indexOf(boundary);
        int headersEnd = start < 0 ? -1 : all.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : all.indexOf("\r\n" + boundary, headersEnd);
        if (end < 0) {
            return null;
        }
        String partType = "application/octet-stream";
        for (String header : all.substring(start, headersEnd).split("\r\n")) {
            if (header.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                partType = header.substring(13).trim();
            }
        }
        return new Object[]{partType, all.substring(headersEnd + 4, end).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)};
    }

    /** The open chats whose name or title holds the query, the biggest first. */
    List<JsonObject> openChats(String query, String principal) {
        JsonObject me = backend.accounts.get(principal);
        List<JsonObject> list = new ArrayList<>();
        for (ChatSocketServer.Chat chat : found(query)) {
            list.add(socket.chatFor(chat, me == null ? null : RestBackend.string(me, "id")));
        }
        return list;
    }

    /** The same open chats in messenger v1's form (its open channels; a channel's link is the chat's name). */
    List<JsonObject> openChannels(String query, String principal) {
        JsonObject me = backend.accounts.get(principal);
        List<JsonObject> list = new ArrayList<>();
        for (ChatSocketServer.Chat chat : found(query)) {
            ChatSocketServer.Member mine = me == null ? null : chat.members.get(RestBackend.string(me, "id"));
            JsonObject channel = new JsonObject();
            channel.addProperty("permalink", chat.name);
            channel.addProperty("title", chat.title);
            channel.addProperty("description", chat.description);
            channel.addProperty("cover_url", chat.cover);
            channel.addProperty("is_in_channel", mine != null && mine.status == ChatSocketServer.JOINED);
            channel.addProperty("members_count", chat.members.size());
            channel.addProperty("channel_url", chat.name);
            list.add(channel);
        }
        return list;
    }

    private List<ChatSocketServer.Chat> found(String query) {
        List<ChatSocketServer.Chat> found = new ArrayList<>();
        for (ChatSocketServer.Chat chat : socket.chats.values()) {
            String text = (chat.name + " " + (chat.title == null ? "" : chat.title)).toLowerCase(Locale.ROOT);
            if (chat.type == ChatSocketServer.OPEN && (query == null || text.contains(query.toLowerCase(Locale.ROOT)))) {
                found.add(chat);
            }
        }
        found.sort((a, b) -> b.members.size() - a.members.size());
        return found;
    }
}
