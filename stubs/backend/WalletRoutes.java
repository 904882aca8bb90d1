// Stand-in for the app's REST server (see RestBackend): the wallet's routes. Each account has its
// coins (what rewarded videos paid, less what it spent), its coin transactions and its orders; the
// market shows the running giveaways, whose tickets and promo products are bought with coins.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WalletRoutes implements RestBackend.Routes {

    static final BigDecimal REWARDED_VIDEO_COINS = BigDecimal.TEN;

    private final RestBackend backend;
    /** Giveaways by id: title, price, status, winner; their tickets by user id. */
    final Map<String, JsonObject> giveaways = new LinkedHashMap<>();
    final Map<String, Map<String, Integer>> tickets = new LinkedHashMap<>();
    /** Promo products by id: title, description, price; the codes bought, by user id. */
    final Map<String, JsonObject> promos = new LinkedHashMap<>();
    final Map<String, Map<String, String>> codes = new LinkedHashMap<>();
    final Map<String, BigDecimal> coins = new LinkedHashMap<>();
    /** Per user, newest first. */
    final Map<String, List<JsonObject>> transactions = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> orders = new LinkedHashMap<>();
    /** Market purchases by id: their answer (empty when done, else the error). */
    final Map<String, JsonObject> purchases = new LinkedHashMap<>();

    WalletRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        boolean wallet = r.is("GET", "account", "balance") || r.is("GET", "transactions") || r.is("GET", "purchases")
                || r.is("GET", "market") || r.is("POST", "rewards", "rewarded-video") || r.path[0].equals("giveaways")
                || r.path.length >= 4 && r.path[0].equals("app") && r.path[1].equals("market") && r.path[2].equals("products");
        if (!wallet) {
            return null;
        }
        JsonObject me = backend.me(r);
        if (me == null) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        String user = RestBackend.string(me, "id");
        if (r.is("GET", "account", "balance")) {
            JsonObject data = new JsonObject();
            data.addProperty("amount", coins(user));
            data.addProperty("description", "coin");
            return RestBackend.ok(data);
        }
        if (r.is("GET", "transactions")) {
            return page(transactions.get(user), r);
        }
        if (r.is("GET", "purchases")) {
            return page(orders.get(user), r);
        }
        if (r.is("GET", "market")) {
            return RestBackend.ok(market());
        }
        if (r.is("POST", "rewards", "rewarded-video")) {
            change(user, REWARDED_VIDEO_COINS, "Rewarded video");
            return RestBackend.ok(null);
        }
        if (r.is("GET", "giveaways", "*") && giveaways.containsKey(r.path[1])) {
            JsonObject giveaway = giveaways.get(r.path[1]).deepCopy();
            giveaway.addProperty("tickets", tickets.getOrDefault(r.path[1], Map.of()).getOrDefault(user, 0));
            return RestBackend.ok(giveaway);
        }
        if (r.is("PUT", "giveaways", "*", "prize")) {
            JsonObject giveaway = giveaways.get(r.path[1]);
            if (giveaway == null || !"finished".equals(RestBackend.string(giveaway, "status")) || !user.equals(RestBackend.string(giveaway, "winner"))) {
                return RestBackend.error(404, "no_prize", "No prize of this giveaway for you");
            }
            JsonObject prize = new JsonObject();
            prize.addProperty("title", RestBackend.string(giveaway, "title"));
            prize.addProperty("promocode", code(r.path[1], user));
            return RestBackend.ok(prize);
        }
        if (r.is("GET", "app", "market", "products", "promo", "*", "info") && promos.containsKey(r.path[5])) {
            JsonObject promo = promos.get(r.path[5]);
            JsonObject info = new JsonObject();
            info.addProperty("title", RestBackend.string(promo, "title"));
            info.addProperty("description", RestBackend.string(promo, "description"));
            info.addProperty("code", codes.getOrDefault(r.path[5], Map.of()).get(user));
            return RestBackend.ok(info);
        }
        if (r.is("POST", "app", "market", "products", "*", "*", "purchases")) {
            return purchase(user, r.path[4], r.path[5], r.intParam("count", 1));
        }
        if (r.is("GET", "app", "market", "products", "*", "*", "purchases", "*") && purchases.containsKey(r.path[7])) {
            return RestBackend.ok(purchases.get(r.path[7]));
        }
        return RestBackend.error(404, "not_found", "No such product");
    }

    /** Buys [count] of the product with coins at once; the purchase's answer is kept for its id. */
    private RestBackend.Reply purchase(String user, String type, String id, int count) {
        JsonObject product = "giveaway".equals(type) ? giveaways.get(id) : "promocode".equals(type) ? promos.get(id) : null;
        if (product == null || count < 1) {
            return RestBackend.error(404, "not_found", "No such product");
        }
        JsonObject answer = new JsonObject();
        BigDecimal price = product.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
        if ("finished".equals(RestBackend.string(product, "status"))) {
            answer.addProperty("error", "The giveaway has ended");
        } else if (coins(user).compareTo(price) < 0) {
            answer.addProperty("error", "Not enough coins");
        } else {
            String title = RestBackend.string(product, "title");
            change(user, price.negate(), title);
            JsonObject order = new JsonObject();
            order.addProperty("product_id", id);
            order.addProperty("product_type", type);
            order.addProperty("purchase_date", System.currentTimeMillis());
            order.addProperty("title", title);
            order.addProperty("price", price);
            order.addProperty("status", "active");
            order.addProperty("num_purchases", count);
            orders.computeIfAbsent(user, u -> new ArrayList<>()).add(0, order);
            if ("giveaway".equals(type)) {
                tickets.computeIfAbsent(id, g -> new LinkedHashMap<>()).merge(user, count, Integer::sum);
            } else {
                code(id, user);
            }
        }
        String purchaseId = "p" + backend.ids.incrementAndGet();
        purchases.put(purchaseId, answer);
        JsonObject start = new JsonObject();
        start.addProperty("purchase_id", purchaseId);
        return RestBackend.ok(start);
    }

    private JsonObject market() {
        JsonArray items = new JsonArray();
        for (JsonObject giveaway : giveaways.values()) {
            if (!"finished".equals(RestBackend.string(giveaway, "status"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", RestBackend.string(giveaway, "id"));
                item.addProperty("title", RestBackend.string(giveaway, "title"));
                item.add("price", giveaway.get("price"));
                items.add(item);
            }
        }
        JsonArray shelves = new JsonArray();
        if (items.size() > 0) {
            JsonObject shelf = new JsonObject();
            shelf.addProperty("id", "giveaways");
            shelf.addProperty("type", "giveaway");
            shelf.addProperty("title", "Giveaways");
            shelf.add("items", items);
            shelves.add(shelf);
        }
        JsonObject market = new JsonObject();
        market.add("shelves", shelves);
        return market;
    }

    /** A page of [all] from the offset that `next` names. */
    private static RestBackend.Reply page(List<JsonObject> all, RestBackend.Request r) {
        List<JsonObject> list = all == null ? List.of() : all;
        int from = r.intParam("next", 0);
        int to = Math.min(list.size(), from + r.intParam("limit", 20));
        JsonArray items = new JsonArray();
        list.subList(Math.min(from, to), to).forEach(items::add);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("next", to < list.size() ? String.valueOf(to) : null);
        return RestBackend.ok(data);
    }

    private BigDecimal coins(String user) {
        return coins.getOrDefault(user, BigDecimal.ZERO);
    }

    private void change(String user, BigDecimal amount, String title) {
        coins.put(user, coins(user).add(amount));
        JsonObject transfer = new JsonObject();
        transfer.addProperty("title", title);
        transfer.addProperty("amount", amount);
        transfer.addProperty("created_at", System.currentTimeMillis());
        transactions.computeIfAbsent(user, u -> new ArrayList<>()).add(0, transfer);
    }

    String finish(String id) {
        JsonObject giveaway = giveaways.get(id);
        giveaway.addProperty("status", "finished");
        int total = tickets.getOrDefault(id, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
        if (total == 0) {
            return null;
        }
        int draw = backend.random.nextInt(total);
        for (Map.Entry<String, Integer> holder : tickets.get(id).entrySet()) {
            draw -= holder.getValue();
            if (draw < 0) {
                giveaway.addProperty("winner", holder.getKey());
                return holder.getKey();
            }
        }
        return null;
    }

    private String code(String product, String user) {
        return codes.computeIfAbsent(product, p -> new LinkedHashMap<>())
                .computeIfAbsent(user, u -> UUID.randomUUID().toString().substring(0, 8).toUpperCase());
    }
}
