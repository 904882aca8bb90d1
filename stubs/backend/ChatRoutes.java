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
        return null;
    }

    /** The open chats whose name or title holds the query, the biggest first. */
    List<JsonObject> openChats(String query, String principal) {
        JsonObject me = backend.accounts.get(principal);
        List<ChatSocketServer.Chat> found = new ArrayList<>();
        for (ChatSocketServer.Chat chat : socket.chats.values()) {
            String text = (chat.name + " " + (chat.title == null ? "" : chat.title)).toLowerCase(Locale.ROOT);
            if (chat.type == ChatSocketServer.OPEN && (query == null || text.contains(query.toLowerCase(Locale.ROOT)))) {
                found.add(chat);
            }
        }
        found.sort((a, b) -> b.members.size() - a.members.size());
        List<JsonObject> list = new ArrayList<>();
        for (ChatSocketServer.Chat chat : found) {
            list.add(socket.chatFor(chat, me == null ? null : RestBackend.string(me, "id")));
        }
        return list;
    }
}
