// Stand-in for the app's REST server (see RestBackend): the in-app purchases' routes. The store's
// purchases the app sends are validated against their own receipt (the token and product it
// names; the store itself can't be asked here), each once per account, and grant what was bought:
// a week's account promotion, a boost of the buyer's own content, the nick colour.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

final class InAppRoutes implements RestBackend.Routes {

    static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;
    static final long MONTH_MS = 30L * 24 * 60 * 60 * 1000;

    private final RestBackend backend;
    /** The validated purchases by purchase token: sku, buyer's id, when, until when (0 for ever). */
    final Map<String, JsonObject> purchases = new LinkedHashMap<>();

    InAppRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("POST", "inapps", "validate")) {
            return validate(r);
        }
        if (r.is("GET", "inapps", "active")) {
            JsonObject me = backend.me(r);
            if (me == null) {
                return RestBackend.error(401, "unauthorized", "No account for this authorization");
            }
            JsonArray items = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject purchase : purchases.values()) {
                if (purchase.get("user_id").getAsString().equals(RestBackend.string(me, "id"))) {
                    long until = purchase.get("expires_at").getAsLong();
                    JsonObject item = new JsonObject();
                    item.addProperty("sku", purchase.get("sku").getAsString());
                    item.addProperty("is_active", until == 0 || until > now);
                    item.addProperty("expires_at", until);
                    items.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return RestBackend.ok(data);
        }
        return null;
    }

    private RestBackend.Reply validate(RestBackend.Request r) {
        JsonObject me = backend.me(r);
        if (me == null) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        String sku = r.param("sku");
        String token = r.param("purchase_token");
        JsonObject receipt;
        try {
            receipt = JsonParser.parseString(r.param("receipt") == null ? "" : r.param("receipt")).getAsJsonObject();
        } catch (RuntimeException e) {
            return RestBackend.error(400, "invalid_receipt", "The receipt is no purchase");
        }
        // Only the receipt's own purchaseToken and productIds are compared with the request here.
        // No signature comes with the request and none is checked, whereas a store's purchase
        // receipt is signed and can be verified with the app's key or with the store.
        if (sku == null || token == null || !token.equals(RestBackend.string(receipt, "purchaseToken"))
                || !receipt.has("productIds") || !receipt.getAsJsonArray("productIds").toString().contains("\"" + sku + "\"")) {
            return RestBackend.error(400, "invalid_receipt", "The receipt does not name this purchase");
        }
        JsonObject known = purchases.get(token);
        if (known != null) {
            return known.get("user_id").getAsString().equals(RestBackend.string(me, "id"))
                    ? RestBackend.ok(null)
                    : RestBackend.error(409, "purchase_used", "The purchase is another account's");
        }
        long now = System.currentTimeMillis();
        long until;
        switch (sku) {
            case "promote_account": {
                long from = Math.max(now, me.has("promoted_until") ? me.get("promoted_until").getAsLong() : 0);
                until = from + WEEK_MS;
                me.addProperty("promoted_until", until);
                break;
            }
            case "content_boost": {
                JsonObject item = r.param("content_id") == null ? null : backend.content.get(r.param("content_id"));
                if (item == null) {
                    return RestBackend.error(404, "not_found", "No such content");
                }
                JsonObject creator = item.getAsJsonObject("creator");
                if (creator == null || !RestBackend.string(me, "id").equals(RestBackend.string(creator, "id"))) {
                    return RestBackend.error(403, "forbidden", "Only one's own content is boosted");
                }
                item.addProperty("is_boosted", true);
                until = 0;
                break;
            }
            case "nick_color":
                until = 0;
                me.addProperty("nick_color_until", until);
                break;
            case "color_nick_subscription_week":
            case "color_nick_subscription_month":
                // In this stub a subscription's end is set once, at validation, 7 or 30 days on,
                // and is not moved again when the period is over; a store's auto-renewing
                // subscription instead runs on from period to period until it is cancelled.
                until = now + (sku.endsWith("week") ? WEEK_MS : MONTH_MS);
                me.addProperty("nick_color_until", until);
                break;
            case "premium_profile_week":
            case "premium_profile_month":
                until = now + (sku.endsWith("week") ? WEEK_MS : MONTH_MS);
                me.addProperty("premium_until", until);
                break;
            default:
                return RestBackend.error(400, "unknown_sku", "No such product");
        }
        JsonObject purchase = new JsonObject();
        purchase.addProperty("sku", sku);
        purchase.addProperty("user_id", RestBackend.string(me, "id"));
        purchase.addProperty("created_at", now);
        purchase.addProperty("expires_at", until);
        purchases.put(token, purchase);
        return RestBackend.ok(null);
    }
}
