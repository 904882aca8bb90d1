// Stand-in for the app's REST server (see RestBackend): the explore screen's tabs of compilations
// and their search, made from the content, tags and users the backend holds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ExploreRoutes implements RestBackend.Routes {

    /** The explore feed's tabs and the search's, by id (3 is the search's "everything"). */
    static final int TAB_MEMES = 1;
    static final int TAB_TAGS = 2;
    static final int TAB_EVERYTHING = 3;
    static final int TAB_USERS = 4;
    static final int TAB_FOUND_MEMES = 5;
    static final int TAB_FOUND_TAGS = 6;
    static final int TAB_FOUND_USERS = 7;

    private final RestBackend backend;

    ExploreRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("GET", "search", "users")) {
            return RestBackend.ok(RestBackend.page("users", users(r.param("q")), r));
        }
        if (r.is("GET", "search", "tags")) {
            return RestBackend.ok(RestBackend.page("tags", tags(r.param("q")), r));
        }
        if (r.path.length < 2 || !r.path[0].equals("explore_two") || !r.method.equals("GET")) {
            return null;
        }
        String viewer = viewerOf(r);
        if (r.is("GET", "explore_two", "tabs")) {
            return RestBackend.ok(tabs(new int[]{TAB_MEMES, TAB_TAGS, TAB_USERS}, tab(TAB_MEMES, null, r, viewer)));
        }
        if (r.is("GET", "explore_two", "tabs", "*")) {
            return RestBackend.ok(tab(Integer.parseInt(r.path[2]), null, r, viewer));
        }
        if (r.is("GET", "explore_two", "compilations", "*", "content")) {
            return compilationContent(r.path[2], r, viewer);
        }
        if (r.is("GET", "explore_two", "compilations", "*")) {
            return r.param("content_id") == null ? compilation(r.path[2], r, viewer) : compilationFrom(r.path[2], r, viewer);
        }
        String query = r.param("query");
        if (query == null || query.trim().isEmpty()) {
            return RestBackend.error(400, "bad_request", "A query is needed");
        }
        if (r.is("GET", "explore_two", "search")) {
            return RestBackend.ok(tabs(new int[]{TAB_EVERYTHING, TAB_FOUND_MEMES, TAB_FOUND_TAGS, TAB_FOUND_USERS},
                    tab(TAB_EVERYTHING, query, r, viewer)));
        }
        if (r.is("GET", "explore_two", "search", "tabs", "*")) {
            return RestBackend.ok(tab(Integer.parseInt(r.path[3]), query, r, viewer));
        }
        return RestBackend.error(404, "not_found", "No such method");
    }

    private String viewerOf(RestBackend.Request r) {
        JsonObject me = backend.me(r);
        return me == null ? r.principal : RestBackend.string(me, "id");
    }

    /** A compilation of the explore feed's tabs in whole, by its id. */
    private RestBackend.Reply compilation(String id, RestBackend.Request r, String viewer) {
        r.params.put("compilation_id", id);
        for (int tabId : new int[]{TAB_MEMES, TAB_TAGS, TAB_USERS}) {
            JsonArray compilations = tab(tabId, null, r, viewer).getAsJsonArray("compilations_set");
            if (compilations.size() > 0) {
                return RestBackend.ok(compilations.get(0).getAsJsonObject().get("value"));
            }
        }
        return RestBackend.error(404, "not_found", "No such compilation");
    }

    /** A compilation's items page by page: the fresh memes, a category's memes, or the open chats. */
    private RestBackend.Reply compilationContent(String id, RestBackend.Request r, String viewer) {
        if (id.equals(OPEN_CHATS)) {
            return RestBackend.ok(RestBackend.page("channels", openChats(r), r));
        }
        List<JsonObject> list = memesOf(id, r, viewer);
        return list == null ? RestBackend.error(404, "not_found", "No such compilation") : RestBackend.ok(RestBackend.page("content", list, r));
    }

    /** A compilation of memes with its memes from one content on (content_id), page by page: its gallery. */
    private RestBackend.Reply compilationFrom(String id, RestBackend.Request r, String viewer) {
        List<JsonObject> list = memesOf(id, r, viewer);
        if (list == null) {
            return RestBackend.error(404, "not_found", "No such compilation");
        }
        JsonArray compilations = new JsonArray();
        add(compilations, null, "content_list_paged", id, "content", id.equals("fresh") ? "Fresh" : CATEGORIES.get(id), null, list, r);
        return compilations.size() == 0 ? RestBackend.error(404, "not_found", "No such content") : RestBackend.ok(compilations.get(0));
    }

    /** The fresh memes or a category's (from content_id on, if asked), or null for no such compilation. */
    private List<JsonObject> memesOf(String id, RestBackend.Request r, String viewer) {
        if (id.equals("fresh")) {
            return content(null, r, viewer);
        }
        if (!CATEGORIES.containsKey(id)) {
            return null;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : backend.newestFirst()) {
            if (categoriesOf(item).contains(id)) {
                list.add(backend.contentFor(item, viewer));
            }
        }
        return fromContent(list, r);
    }

    /** With a content_id (a gallery opened at a content), the list from that content on; without, the whole list. */
    private static List<JsonObject> fromContent(List<JsonObject> list, RestBackend.Request r) {
        String contentId = r.param("content_id");
        if (contentId == null) {
            return list;
        }
        for (int i = 0; i < list.size(); i++) {
            if (contentId.equals(RestBackend.string(list.get(i), "id"))) {
                return list.subList(i, list.size());
            }
        }
        return new ArrayList<>();
    }

    /** The meme categories that the studio offers (its studio_meme_categories), by id. */
    static final Map<String, String> CATEGORIES = new LinkedHashMap<>();

    static {
        String[] names = {"Animals", "Games", "Movies and TV", "Sports", "Relationships", "Work and school"};
        for (int i = 0; i < names.length; i++) {
            CATEGORIES.put(String.valueOf(i + 1), names[i]);
        }
    }

    private static final String OPEN_CHATS = "open_chats";

    private static List<String> categoriesOf(JsonObject item) {
        List<String> list = new ArrayList<>();
        if (item.has("categories")) {
            item.getAsJsonArray("categories").forEach(id -> list.add(id.getAsString()));
        }
        return list;
    }

    /** The categories that hold content, with their counts. */
    private List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> category : CATEGORIES.entrySet()) {
            int count = 0;
            for (JsonObject item : backend.content.values()) {
                count += categoriesOf(item).contains(category.getKey()) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject json = new JsonObject();
                json.addProperty("id", category.getKey());
                json.addProperty("name", category.getValue());
                json.addProperty("items_count", count);
                list.add(json);
            }
        }
        return list;
    }

    private List<JsonObject> openChats(RestBackend.Request r) {
        for (RestBackend.Routes part : backend.parts) {
            if (part instanceof ChatRoutes) {
                return ((ChatRoutes) part).openChats(null, r.principal);
            }
        }
        return new ArrayList<>();
    }

    private static String nameOf(int tabId) {
        switch (tabId) {
            case TAB_MEMES: return "Memes";
            case TAB_TAGS: return "Tags";
            case TAB_EVERYTHING: return "Everything";
            case TAB_USERS: return "Users";
            case TAB_FOUND_MEMES: return "Memes";
            case TAB_FOUND_TAGS: return "Tags";
            case TAB_FOUND_USERS: return "Users";
            default: throw new IllegalArgumentException("No tab " + tabId);
        }
    }

    private static JsonObject tabs(int[] ids, JsonObject activeTab) {
        JsonArray tabs = new JsonArray();
        for (int id : ids) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", id);
            tab.addProperty("name", nameOf(id));
            tabs.add(tab);
        }
        JsonObject json = new JsonObject();
        json.add("tabs", tabs);
        json.add("active_tab", activeTab);
        return json;
    }

    /**
     * A tab with its compilations; with a compilation_id, only that compilation, at the page the
     * next cursor asks for.
     */
    private JsonObject tab(int tabId, String query, RestBackend.Request r, String viewer) {
        JsonArray compilations = new JsonArray();
        String only = r.param("compilation_id");
        switch (tabId) {
            case TAB_MEMES:
                add(compilations, only, "content_list_paged", "fresh", "content", "Fresh", null, content(null, r, viewer), r);
                add(compilations, only, "category_list", "categories", "category", "Categories", null, categories(), r);
                break;
            case TAB_TAGS:
                add(compilations, only, "tags_list_vertical", "tags", "tag", "Popular tags", null, tags(null), r);
                break;
            case TAB_USERS:
                add(compilations, only, "users_list_vertical", "creators", "user", "Creators", null, users(null), r);
                add(compilations, only, "chats_list_vertical", OPEN_CHATS, "chat", "Open chats", null, openChats(r), r);
                break;
            case TAB_EVERYTHING:
                add(compilations, only, "content_list_short", "found_memes", "content", "Memes", TAB_FOUND_MEMES, content(query, r, viewer), r);
                add(compilations, only, "tags_list_vertical_short", "found_tags", "tag", "Tags", TAB_FOUND_TAGS, tags(query), r);
                add(compilations, only, "users_list_vertical_short", "found_users", "user", "Users", TAB_FOUND_USERS, users(query), r);
                break;
            case TAB_FOUND_MEMES:
                add(compilations, only, "content_list_paged", "found_memes", "content", "Memes", null, content(query, r, viewer), r);
                break;
            case TAB_FOUND_TAGS:
                add(compilations, only, "tags_list_vertical", "found_tags", "tag", "Tags", null, tags(query), r);
                break;
            case TAB_FOUND_USERS:
                add(compilations, only, "users_list_vertical", "found_users", "user", "Users", null, users(query), r);
                break;
            default:
                throw new IllegalArgumentException("No tab " + tabId);
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("id", tabId);
        tab.addProperty("name", nameOf(tabId));
        tab.add("compilations_set", compilations);
        return tab;
    }

    /** A compilation of what it lists, unless it has nothing or isn't the one asked for. */
    private void add(JsonArray compilations, String only, String layout, String id, String type, String title,
                     Integer tabId, List<JsonObject> items, RestBackend.Request r) {
        if (items.isEmpty() || (only != null && !only.equals(id))) {
            return;
        }
        JsonObject value = new JsonObject();
        value.addProperty("id", id);
        value.addProperty("type", type);
        value.addProperty("title", title);
        value.addProperty("share_url", backend.url() + "explore/" + id);
        if (tabId != null) {
            value.addProperty("tab_id", tabId);
        }
        value.add("context", RestBackend.page("list", items, r).getAsJsonObject("list"));
        JsonObject compilation = new JsonObject();
        compilation.addProperty("layout", layout);
        compilation.add("value", value);
        compilations.add(compilation);
    }

    private static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /**
     * The content (newest first) that the query finds in its description or tags, filtered and sorted
     * as asked; from content_id on for a gallery opened at a content.
     */
    private List<JsonObject> content(String query, RestBackend.Request r, String viewer) {
        String contentType = r.param("content_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : backend.newestFirst()) {
            String type = RestBackend.string(item, "type");
            if ("picture".equals(contentType) && !"pic".equals(type)
                    || "video".equals(contentType) && (type == null || !type.startsWith("video") && !type.equals("coub"))) {
                continue;
            }
            boolean found = query == null || matches(RestBackend.string(item, "description"), query);
            for (String tag : RestBackend.tagsOf(item)) {
                found |= matches(tag, query == null ? "" : query);
            }
            if (found) {
                list.add(backend.contentFor(item, viewer));
            }
        }
        String sort = r.param("sort");
        if ("publishedAt,asc".equals(sort)) {
            list.sort(Comparator.comparingLong(item -> item.get("date_create").getAsLong()));
        } else if ("actionRate,desc".equals(sort)) {
            list.sort((a, b) -> b.getAsJsonObject("num").get("smiles").getAsInt() - a.getAsJsonObject("num").get("smiles").getAsInt());
        }
        return fromContent(list, r);
    }

    /** The tags of the content, most used first. */
    private List<JsonObject> tags(String query) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject item : backend.newestFirst()) {
            for (String tag : RestBackend.tagsOf(item)) {
                if (query == null || matches(tag, query)) {
                    counts.merge(tag, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : sorted) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tag", entry.getKey());
            list.add(tag);
        }
        return list;
    }

    /** The users whose nick the query finds; without one, those who published something. */
    private List<JsonObject> users(String query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : backend.users.values()) {
            String nick = RestBackend.string(user, "nick");
            boolean published = false;
            for (JsonObject item : backend.content.values()) {
                published |= RestBackend.string(user, "id").equals(RestBackend.string(item.getAsJsonObject("creator"), "id"));
            }
            if (query == null ? published && nick != null : matches(nick, query)) {
                list.add(user.deepCopy());
            }
        }
        return list;
    }
}
