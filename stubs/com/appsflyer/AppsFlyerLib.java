// Stand-in for the AppsFlyer attribution SDK (not rebuilt: an attribution service that can't be
// had here). No attribution server answers, so every install is organic: once started, the SDK
// delivers conversion data {"af_status": "Organic", "is_first_launch": ...} (first launch only the
// first time), and an opened deeplink is attributed as it came. Logged events are kept in memory.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private boolean started;
    private boolean launchedBefore;
    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.listener = listener;
    }

    /** Delivers the conversion data to the listener on the main thread. */
    public void start(Context context) {
        if (devKey == null || devKey.isEmpty()) {
            deliverFailure("dev key is not set");
            return;
        }
        final boolean firstLaunch = !launchedBefore;
        launchedBefore = true;
        started = true;
        final AppsFlyerConversionListener target = listener;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, Object> data = new HashMap<>();
            data.put("af_status", "Organic");
            data.put("is_first_launch", firstLaunch);
            target.onConversionDataSuccess(data);
        });
    }

    private void deliverFailure(String message) {
        final AppsFlyerConversionListener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onConversionDataFail(message));
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (started) loggedEvents.add(eventName);
    }

    public List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    /** Attributes the deeplink the activity was opened with, if any. */
    public void performOnAppAttribution(Activity activity) {
        Uri uri = activity.getIntent() == null ? null : activity.getIntent().getData();
        AppsFlyerConversionListener target = listener;
        if (uri == null || target == null) return;
        Map<String, String> data = new HashMap<>();
        data.put("af_dp", uri.toString());
        for (String name : uri.getQueryParameterNames()) data.put(name, uri.getQueryParameter(name));
        target.onAppOpenAttribution(data);
    }
}
