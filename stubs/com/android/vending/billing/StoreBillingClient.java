// Stand-in for the Play Store's billing service, which Play Billing's BillingClient talks to and
// which can't be had here. It connects at once, knows only the products a test puts in its
// catalogue, and a purchase flow ends unpaid (USER_CANCELED) unless a test's own call has paid
// for the next one (payNextPurchase). Purchases made so are kept in memory for queryPurchases.
package com.android.vending.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StoreBillingClient extends BillingClient {

    private static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static boolean nextPurchasePaid;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StoreBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** A test's product in the store: its type (inapp, subs) and price. */
    public static void addProduct(String sku, String type, String price, long priceMicros, String currency) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", sku).put("type", type).put("price", price)
                    .put("price_amount_micros", priceMicros).put("price_currency_code", currency)
                    .put("title", sku).put("description", sku);
            catalogue.put(sku, new SkuDetails(json.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A test's own call: the next purchase flow is paid. */
    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    /** Forgets the catalogue, the purchases and any paid flow. */
    public static void reset() {
        catalogue.clear();
        purchases.clear();
        nextPurchasePaid = false;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // The client counts as ready before the setup callback runs and without binding to any
        // service, whereas Play Billing's client reports ready only once its connection to the
        // Play Store is made.
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is answered FEATURE_NOT_SUPPORTED here, whereas Play Billing's client
        // answers OK for the features the device's Play Store supports.
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = catalogue.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        handler.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Play Billing 4.0.0 keeps the flow's products behind its obfuscated accessor.
        List<SkuDetails> details = params.zzj();
        if (details == null || details.isEmpty() || !catalogue.containsKey(details.get(0).getSku())) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "No such product");
        }
        String sku = details.get(0).getSku();
        if (!nextPurchasePaid) {
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Not paid"), null));
            return result(BillingResponseCode.OK, "");
        }
        nextPurchasePaid = false;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", activity.getPackageName())
                    .put("productIds", new JSONArray().put(sku))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            purchases.put(purchase.getPurchaseToken(), purchase);
            List<Purchase> bought = new ArrayList<>();
            bought.add(purchase);
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        } catch (JSONException e) {
            return result(BillingResponseCode.ERROR, e.getMessage());
        }
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        // Only a response code comes back: the kept purchase still reports isAcknowledged false in
        // later queries, unlike Play Billing, where an acknowledged purchase reads as
        // acknowledged.
        int code = purchases.containsKey(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        handler.post(() -> ackListener.onAcknowledgePurchaseResponse(result(code, "")));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        int code = purchases.remove(params.getPurchaseToken()) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        handler.post(() -> consumeListener.onConsumeResponse(result(code, ""), params.getPurchaseToken()));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String type) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), ownedOf(type));
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned = ownedOf(type);
        handler.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener historyListener) {
        // The history is always empty in this stub, even after purchases made through it, while
        // Play Billing returns the latest purchase of each product bought.
        handler.post(() -> historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener confirmationListener) {
        handler.post(() -> confirmationListener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "")));
    }

    private static List<Purchase> ownedOf(String type) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases.values()) {
            SkuDetails details = catalogue.get(purchase.getSkus().get(0));
            if (details != null && details.getType().equals(type)) {
                owned.add(purchase);
            }
        }
        return owned;
    }
}
