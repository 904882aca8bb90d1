// Stand-in for the app's chat server, which can't be had: a small working replacement of its
// WebSocket side on Java-WebSocket, bound to 127.0.0.1 on a free port. Its frames are written by a
// thread of its own, each connection's in the order queued, not by the library's selector: that one
// sets a connection back to reads once it has emptied its queue, unordered with another thread asking
// for a write of a frame it queued meanwhile, and such a frame stayed unsent. It speaks the WAMP subset
// the app's chat socket uses (HELLO/WELCOME, CALL/RESULT/ERROR, SUBSCRIBE/EVENT/UNSUBSCRIBE),
// knows the callers by the REST backend's accounts (the Authorization header of the upgrade) and
// keeps the chats and their messages in memory. A sent message goes to every connection subscribed
// to the chat and is listed afterwards; it is unread to the other members who do not have the chat
// open (subscribed to it) until a page of the chat's messages they load holds it. Started by
// ChatRoutes, which sets garlavel.chat.url.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.SocketChannelIOHelper;
import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.WebSocketListener;
import org.java_websocket.drafts.Draft;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class ChatSocketServer extends WebSocketServer {

    static final int PRIVATE = 1;
    static final int GROUP = 2;
    static final int OPEN = 3;

    static final int ROLE_MEMBER = 0;
    static final int ROLE_OPERATOR = 1;
    static final int ROLE_ADMIN = 2;

    static final int INVITED = 1;
    static final int JOINED = 2;

    /** A member of a chat: role, membership, unread count, mute and who invited them. */
    static final class Member {
        int role = ROLE_MEMBER;
        int status = JOINED;
        int unreads;
        long mutedUntil;
        String inviter;
    }

    static final class Chat {
        String name;
        String title;
        int type;
        String cover;
        String description;
        final Map<String, Member> members = new LinkedHashMap<>();
        /** Oldest first. */
        final List<JsonObject> messages = new ArrayList<>();
    }

    /** A connection: who it is and its subscriptions (id to topic). */
    static final class Session {
        String principal;
        final Map<Long, String> subscriptions = new ConcurrentHashMap<>();
    }

    static final class Failure extends RuntimeException {
        final String uri;

        Failure(String uri, String message) {
            super(message);
            this.uri = uri;
        }
    }

    final RestBackend backend;
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final CountDownLatch started = new CountDownLatch(1);
    private long clock;
    private final ExecutorService writer = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ChatSocketServer writer");
        thread.setDaemon(true);
        return thread;
    });

    ChatSocketServer(RestBackend backend) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.backend = backend;
        setDaemon(true);
        setReuseAddr(true);
        // each connection tells the server all but its demands to write, which go to the writer
        setWebSocketFactory(new DefaultWebSocketServerFactory() {
            @Override
            public WebSocketImpl createWebSocket(WebSocketAdapter server, List<Draft> drafts) {
                return new WebSocketImpl((WebSocketListener) Proxy.newProxyInstance(WebSocketListener.class.getClassLoader(),
                        new Class<?>[] {WebSocketListener.class}, (proxy, method, args) -> {
                            if (method.getName().equals("onWriteDemand")) {
                                write((WebSocketImpl) args[0]);
                                return null;
                            }
                            try {
                                return method.invoke(server, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }), drafts);
            }
        });
    }

    /** Writes the connection's queued frames on the writer thread; what the socket did not take yet, in a later turn. */
    void write(WebSocketImpl conn) {
        writer.execute(() -> {
            try {
                if (!SocketChannelIOHelper.batch(conn, conn.getChannel())) {
                    write(conn);
                }
            } catch (IOException e) {
                conn.closeConnection(CloseFrame.ABNORMAL_CLOSE, e.getMessage());
            }
        });
    }

    String startAndGetUrl() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "ws://127.0.0.1:" + getPort() + "/chat";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Session session = new Session();
        session.principal = handshake.hasFieldValue("Authorization") ? handshake.getFieldValue("Authorization") : "";
        conn.setAttachment(session);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = conn.getAttachment();
        if (session != null) {
            synchronized (backend) {
                String me = userId(session);
                if (me != null) {
                    lastSeen.put(me, System.currentTimeMillis());
                }
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Session session = conn.getAttachment();
        JsonArray message = JsonParser.parseString(text).getAsJsonArray();
        int type = message.get(0).getAsInt();
        synchronized (backend) {
            if (type == 1) {
                // The HELLO's realm and details are never read. A WAMP router checks the realm and
                // answers an unknown one with ABORT wamp.error.no_such_realm, but here any realm
                // is welcomed once the upgrade's Authorization header names an account.
                String me = userId(session);
                if (me == null) {
                    conn.send(array(3, obj("message", "No account for this authorization"), "wamp.error.not_authorized").toString());
                } else {
                    lastSeen.remove(me);
                    // WAMP asks a router's WELCOME details to announce its roles, such as broker
                    // and dealer. This WELCOME sends an empty details object instead.
                    conn.send(array(2, ids.incrementAndGet(), new JsonObject()).toString());
                }
            } else if (type == 48) {
                long request = message.get(1).getAsLong();
                String procedure = message.get(3).getAsString();
                // Only the CALL's keyword arguments at index 5 are read, and the positional
                // arguments at index 4 are ignored. A CALL that carries no keyword arguments is
                // run with an empty object.
                JsonObject args = message.size() > 5 ? message.get(5).getAsJsonObject() : new JsonObject();
                try {
                    JsonObject result = call(userId(session), procedure, args);
                    JsonArray resultArgs = new JsonArray();
                    resultArgs.add(result);
                    conn.send(array(50, request, new JsonObject(), resultArgs).toString());
                } catch (Failure failure) {
                    JsonArray errorArgs = new JsonArray();
                    errorArgs.add(failure.getMessage());
                    conn.send(array(8, 48, request, new JsonObject(), failure.uri, errorArgs).toString());
                }
            } else if (type == 32) {
                long request = message.get(1).getAsLong();
                String topic = message.get(3).getAsString();
                String me = userId(session);
                if (topic.startsWith("chat.")) {
                    Chat chat = chats.get(topic.substring(5));
                    if (chat == null || !canRead(chat, me)) {
                        conn.send(array(8, 32, request, new JsonObject(), "chat.error.not_found", new JsonArray()).toString());
                        return;
                    }
                }
                long subscription = ids.incrementAndGet();
                session.subscriptions.put(subscription, topic);
                conn.send(array(33, request, subscription).toString());
            } else if (type == 34) {
                long request = message.get(1).getAsLong();
                // An unknown subscription id is still answered with UNSUBSCRIBED, where a WAMP
                // broker answers with ERROR wamp.error.no_such_subscription.
                session.subscriptions.remove(message.get(2).getAsLong());
                conn.send(array(35, request).toString());
            }
        }
    }

    // Procedures

    JsonObject call(String me, String procedure, JsonObject args) {
        if (me == null) {
            throw new Failure("chat.error.not_authorized", "Sign in to use the chats");
        }
        if (backend.parts.stream().anyMatch(part -> part instanceof BanRoutes && ((BanRoutes) part).banned(me, "chat"))) {
            throw new Failure("chat.error.banned", "This user is banned from the chats");
        }
        switch (procedure) {
            case "chats.list": {
                JsonArray list = new JsonArray();
                for (Chat chat : newestFirst()) {
                    Member member = chat.members.get(me);
                    if (member != null && member.status == JOINED) {
                        list.add(chatFor(chat, me));
                    }
                }
                return obj("chats", list);
            }
            case "chats.invites": {
                JsonArray list = new JsonArray();
                for (Chat chat : newestFirst()) {
                    Member member = chat.members.get(me);
                    if (member != null && member.status == INVITED) {
                        list.add(chatFor(chat, me));
                    }
                }
                return obj("chats", list);
            }
            case "chats.get":
                return obj("chat", chatFor(readable(args, me), me));
            case "chats.check_name":
                return obj("valid", validName(string(args, "name")) && !chats.containsKey(string(args, "name")));
            case "chats.create":
                return obj("chat", chatFor(create(me, args), me));
            case "chats.edit": {
                Chat chat = managed(args, me);
                if (string(args, "title") != null) {
                    chat.title = string(args, "title");
                }
                if (string(args, "description") != null) {
                    chat.description = string(args, "description");
                }
                if (string(args, "cover") != null) {
                    chat.cover = string(args, "cover");
                }
                changed(chat);
                return obj("chat", chatFor(chat, me));
            }
            case "chats.join": {
                Chat chat = readable(args, me);
                Member member = chat.members.get(me);
                if (member == null) {
                    if (chat.type != OPEN) {
                        throw new Failure("chat.error.not_found", "No such chat");
                    }
                    member = new Member();
                    chat.members.put(me, member);
                }
                member.status = JOINED;
                changed(chat);
                return obj("chat", chatFor(chat, me));
            }
            case "chats.reject":
            case "chats.leave": {
                Chat chat = member(args, me);
                chat.members.remove(me);
                removed(chat, me);
                if (chat.members.isEmpty()) {
                    chats.remove(chat.name);
                } else {
                    changed(chat);
                }
                return obj("chat", chatFor(chat, me));
            }
            case "chats.delete": {
                Chat chat = managed(args, me);
                chats.remove(chat.name);
                for (String user : new ArrayList<>(chat.members.keySet())) {
                    removed(chat, user);
                }
                return obj("chat", chatFor(chat, me));
            }
            case "chats.mute": {
                Chat chat = member(args, me);
                chat.members.get(me).mutedUntil = args.get("until").getAsLong();
                return obj("chat", chatFor(chat, me));
            }
            case "chats.invite": {
                Chat chat = member(args, me);
                for (JsonElement user : args.getAsJsonArray("users")) {
                    invite(chat, user.getAsString(), me);
                }
                changed(chat);
                return obj("chat", chatFor(chat, me));
            }
            case "chats.kick": {
                Chat chat = managed(args, me);
                String user = string(args, "user");
                if (chat.members.remove(user) != null) {
                    removed(chat, user);
                    changed(chat);
                }
                return obj("chat", chatFor(chat, me));
            }
            case "chats.set_role": {
                Chat chat = managed(args, me);
                Member member = chat.members.get(string(args, "user"));
                if (member == null) {
                    throw new Failure("chat.error.not_member", "Not a member of the chat");
                }
                member.role = args.get("role").getAsInt();
                changed(chat);
                return obj("chat", chatFor(chat, me));
            }
            case "chats.members":
            case "chats.operators": {
                Chat chat = readable(args, me);
                List<JsonObject> users = new ArrayList<>();
                for (Map.Entry<String, Member> entry : chat.members.entrySet()) {
                    boolean operator = entry.getValue().role != ROLE_MEMBER;
                    if (entry.getValue().status == JOINED && (procedure.equals("chats.members") || operator)) {
                        JsonObject user = userJson(entry.getKey());
                        user.addProperty("role", entry.getValue().role);
                        users.add(user);
                    }
                }
                return page("users", users, args);
            }
            case "users.search": {
                String query = string(args, "query");
                JsonArray list = new JsonArray();
                for (JsonObject user : backend.users.values()) {
                    String id = RestBackend.string(user, "id");
                    String nick = RestBackend.string(user, "nick");
                    if (!id.equals(me) && nick != null && (query == null
                            || nick.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)))) {
                        list.add(userJson(id));
                    }
                }
                return obj("users", list);
            }
            case "chats.unread_count": {
                int count = 0;
                for (Chat chat : chats.values()) {
                    Member member = chat.members.get(me);
                    if (member != null && member.status == JOINED) {
                        count += member.unreads;
                    }
                }
                return obj("count", count);
            }
            case "chats.messages": {
                Chat chat = readable(args, me);
                JsonObject page = messages(chat, args);
                Member member = chat.members.get(me);
                // a member shown the chat's newest message has read them all
                if (member != null && member.unreads > 0
                        && page.getAsJsonArray("messages").contains(chat.messages.get(chat.messages.size() - 1))) {
                    member.unreads = 0;
                    listUpdate(chat, me);
                }
                return page;
            }
            case "chats.send_message":
                return obj("message", send(member(args, me), me, args));
            case "chats.prepare_upload":
                member(args, me);
                return obj("upload_id", "up" + ids.incrementAndGet());
            default:
                throw new Failure("wamp.error.no_such_procedure", "No such procedure: " + procedure);
        }
    }

    Chat create(String me, JsonObject args) {
        int type = args.get("type").getAsInt();
        List<String> users = new ArrayList<>();
        if (args.has("users") && args.get("users").isJsonArray()) {
            for (JsonElement user : args.getAsJsonArray("users")) {
                if (!backend.users.containsKey(user.getAsString())) {
                    throw new Failure("chat.error.no_such_user", "No such user: " + user.getAsString());
                }
                users.add(user.getAsString());
            }
        }
        Chat chat = new Chat();
        chat.type = type;
        if (type == PRIVATE) {
            if (users.size() != 1 || users.get(0).equals(me)) {
                throw new Failure("chat.error.bad_request", "A private chat is with one other user");
            }
            List<String> pair = new ArrayList<>(List.of(me, users.get(0)));
            Collections.sort(pair);
            chat.name = "private_" + pair.get(0) + "_" + pair.get(1);
            Chat existing = chats.get(chat.name);
            if (existing != null) {
                existing.members.computeIfAbsent(me, k -> new Member()).status = JOINED;
                return existing;
            }
        } else {
            chat.name = type == OPEN ? string(args, "name") : "group_" + ids.incrementAndGet();
            if (type == OPEN && (!validName(chat.name) || chats.containsKey(chat.name))) {
                throw new Failure("chat.error.name_taken", "This chat name is taken");
            }
            chat.title = string(args, "title");
            chat.description = string(args, "description");
            chat.cover = string(args, "cover");
        }
        Member owner = new Member();
        owner.role = type == PRIVATE ? ROLE_MEMBER : ROLE_ADMIN;
        chat.members.put(me, owner);
        for (String user : users) {
            if (type == PRIVATE) {
                chat.members.put(user, new Member());
            } else {
                invite(chat, user, me);
            }
        }
        chats.put(chat.name, chat);
        changed(chat);
        return chat;
    }

    void invite(Chat chat, String user, String inviter) {
        if (!backend.users.containsKey(user)) {
            throw new Failure("chat.error.no_such_user", "No such user: " + user);
        }
        if (!chat.members.containsKey(user)) {
            Member member = new Member();
            member.status = INVITED;
            member.inviter = inviter;
            chat.members.put(user, member);
        }
    }

    JsonObject send(Chat chat, String me, JsonObject args) {
        if (chat.members.get(me).status != JOINED) {
            throw new Failure("chat.error.not_member", "Join the chat first");
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", "m" + ids.incrementAndGet());
        message.addProperty("type", args.has("type") ? args.get("type").getAsInt() : 1);
        message.add("text", args.has("text") ? args.get("text") : JsonNull.INSTANCE);
        message.add("user", userJson(me));
        message.addProperty("timestamp", now());
        message.addProperty("status", 0);
        if (args.has("payload") && args.get("payload").isJsonObject()) {
            message.add("payload", args.get("payload"));
        }
        message.add("files", args.has("files") && args.get("files").isJsonArray() ? args.get("files") : new JsonArray());
        chat.messages.add(message);
        for (Map.Entry<String, Member> entry : chat.members.entrySet()) {
            if (!entry.getKey().equals(me) && entry.getValue().status == JOINED
                    && !subscribed(entry.getKey(), "chat." + chat.name)) {
                entry.getValue().unreads++;
            }
        }
        JsonObject event = new JsonObject();
        event.addProperty("type", 200);
        event.add("message", message);
        publish("chat." + chat.name, null, event);
        changed(chat);
        return message;
    }

    /**
     * Newest first: "older" gives the messages before the timestamp, "newer" those after it (the
     * page nearest to it); up and down are the timestamps to go on from, null at either end.
     */
    JsonObject messages(Chat chat, JsonObject args) {
        int limit = args.has("limit") && !args.get("limit").isJsonNull() ? args.get("limit").getAsInt() : 50;
        boolean newer = "newer".equals(string(args, "direction"));
        Long from = args.has("from") && !args.get("from").isJsonNull() ? args.get("from").getAsLong() : null;
        List<JsonObject> all = chat.messages;
        List<JsonObject> page = new ArrayList<>();
        if (newer) {
            for (JsonObject message : all) {
                if ((from == null || timestamp(message) >= from) && page.size() < limit) {
                    page.add(message);
                }
            }
            Collections.reverse(page);
        } else {
            for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
                if (from == null || timestamp(all.get(i)) <= from) {
                    page.add(all.get(i));
                }
            }
        }
        JsonObject result = new JsonObject();
        JsonArray list = new JsonArray();
        page.forEach(list::add);
        result.add("messages", list);
        if (!page.isEmpty()) {
            long oldest = timestamp(page.get(page.size() - 1));
            long newest = timestamp(page.get(0));
            if (!all.isEmpty() && timestamp(all.get(0)) < oldest) {
                result.addProperty("up", oldest);
            }
            if (!all.isEmpty() && timestamp(all.get(all.size() - 1)) > newest) {
                result.addProperty("down", newest);
            }
        }
        return result;
    }

    // Publishing

    /** Sends the event to the connections subscribed to the topic ([user]'s only, if given). */
    void publish(String topic, String user, JsonObject payload) {
        JsonArray args = new JsonArray();
        args.add(payload);
        for (WebSocket conn : getConnections()) {
            Session session = conn.getAttachment();
            if (session == null || (user != null && !user.equals(userId(session)))) {
                continue;
            }
            for (Map.Entry<Long, String> subscription : session.subscriptions.entrySet()) {
                if (subscription.getValue().equals(topic) && conn.isOpen()) {
                    conn.send(array(36, subscription.getKey(), ids.incrementAndGet(), new JsonObject(), args).toString());
                }
            }
        }
    }

    /** Tells the chat's subscribers and each member's chat list that the chat changed. */
    void changed(Chat chat) {
        JsonObject event = new JsonObject();
        event.addProperty("type", 204);
        publish("chat." + chat.name, null, event);
        for (String user : chat.members.keySet()) {
            listUpdate(chat, user);
        }
    }

    void listUpdate(Chat chat, String user) {
        JsonObject update = new JsonObject();
        update.addProperty("type", 1);
        JsonArray list = new JsonArray();
        list.add(chatFor(chat, user));
        update.add("chatList", list);
        publish("chats.list", user, update);
    }

    void removed(Chat chat, String user) {
        JsonObject update = new JsonObject();
        update.addProperty("type", 2);
        update.addProperty("chatName", chat.name);
        publish("chats.list", user, update);
    }

    // Views

    JsonObject chatFor(Chat chat, String me) {
        JsonObject json = new JsonObject();
        json.addProperty("name", chat.name);
        json.addProperty("type", chat.type);
        json.addProperty("cover", chat.cover);
        json.addProperty("description", chat.description);
        int joined = 0;
        for (Member member : chat.members.values()) {
            if (member.status == JOINED) {
                joined++;
            }
        }
        json.addProperty("totalMembersCount", joined);
        Member member = chat.members.get(me);
        json.addProperty("unreadsCount", member == null ? 0 : member.unreads);
        if (member != null && member.mutedUntil > 0) {
            json.addProperty("mutedUntil", member.mutedUntil);
        }
        json.addProperty("role", member == null ? ROLE_MEMBER : member.role);
        json.addProperty("membershipStatus", member == null ? 0 : member.status);
        if (member != null && member.inviter != null) {
            json.add("inviter", userJson(member.inviter));
        }
        if (!chat.messages.isEmpty()) {
            json.add("lastMessage", chat.messages.get(chat.messages.size() - 1));
        }
        String title = chat.title;
        if (chat.type == PRIVATE) {
            for (String user : chat.members.keySet()) {
                if (!user.equals(me)) {
                    JsonObject other = userJson(user);
                    json.add("user", other);
                    title = RestBackend.string(other, "nick");
                }
            }
        }
        json.addProperty("title", title);
        return json;
    }

    JsonObject userJson(String id) {
        JsonObject user = backend.users.get(id);
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("nick", user == null ? null : RestBackend.string(user, "nick"));
        json.addProperty("lastSeen", online(id) ? 0L : lastSeen.getOrDefault(id, 1L));
        return json;
    }

    boolean online(String user) {
        for (WebSocket conn : getConnections()) {
            Session session = conn.getAttachment();
            if (session != null && user.equals(userId(session))) {
                return true;
            }
        }
        return false;
    }

    /** Whether a connection of the user is subscribed to the topic (a chat's: their screen of it is open). */
    boolean subscribed(String user, String topic) {
        for (WebSocket conn : getConnections()) {
            Session session = conn.getAttachment();
            if (session != null && user.equals(userId(session)) && session.subscriptions.containsValue(topic)) {
                return true;
            }
        }
        return false;
    }

    // Lookups

    String userId(Session session) {
        JsonObject account = backend.accounts.get(session.principal);
        return account == null ? null : RestBackend.string(account, "id");
    }

    boolean canRead(Chat chat, String me) {
        return chat.type == OPEN || chat.members.containsKey(me);
    }

    Chat readable(JsonObject args, String me) {
        Chat chat = chats.get(string(args, "chat"));
        if (chat == null || !canRead(chat, me)) {
            throw new Failure("chat.error.not_found", "No such chat");
        }
        return chat;
    }

    Chat member(JsonObject args, String me) {
        Chat chat = readable(args, me);
        if (!chat.members.containsKey(me)) {
            throw new Failure("chat.error.not_member", "Not a member of the chat");
        }
        return chat;
    }

    Chat managed(JsonObject args, String me) {
        Chat chat = member(args, me);
        if (chat.members.get(me).role == ROLE_MEMBER) {
            throw new Failure("chat.error.forbidden", "Only the chat's admins and operators may do that");
        }
        return chat;
    }

    List<Chat> newestFirst() {
        List<Chat> list = new ArrayList<>(chats.values());
        list.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return list;
    }

    static long lastActivity(Chat chat) {
        return chat.messages.isEmpty() ? 0 : timestamp(chat.messages.get(chat.messages.size() - 1));
    }

    static boolean validName(String name) {
        return name != null && name.matches("[a-z0-9_]{4,32}");
    }

    static long timestamp(JsonObject message) {
        return message.get("timestamp").getAsLong();
    }

    /** Strictly increasing, so messages sent in the same millisecond keep their order. */
    long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    static JsonObject page(String key, List<JsonObject> items, JsonObject args) {
        int limit = args.has("limit") && !args.get("limit").isJsonNull() ? args.get("limit").getAsInt() : 50;
        int start = args.has("next") && !args.get("next").isJsonNull() ? Integer.parseInt(args.get("next").getAsString()) : 0;
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + limit); i++) {
            list.add(items.get(i));
        }
        JsonObject result = obj(key, list);
        if (start + limit < items.size()) {
            result.addProperty("next", String.valueOf(start + limit));
        }
        return result;
    }

    static String string(JsonObject json, String key) {
        return json.has(key) ? RestBackend.string(json, key) : null;
    }

    static JsonObject obj(String key, Object value) {
        JsonObject json = new JsonObject();
        json.add(key, element(value));
        return json;
    }

    static JsonArray array(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(element(item));
        }
        return array;
    }

    static JsonElement element(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        JsonArray holder = new JsonArray();
        if (value instanceof Number) {
            holder.add((Number) value);
        } else if (value instanceof Boolean) {
            holder.add((Boolean) value);
        } else if (value == null) {
            holder.add(JsonNull.INSTANCE);
        } else {
            holder.add(value.toString());
        }
        return holder.get(0);
    }
}
