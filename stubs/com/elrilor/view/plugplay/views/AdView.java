// Stand-in for the OpenX SDK's banner view (the OpenX SDK is not served, ad services are not
// rebuilt). No ad server is asked: a load is answered on the main thread with adDidFailToLoad (no
// fill).
package com.elrilor.view.plugplay.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.elrilor.view.plugplay.errors.AdException;
import com.elrilor.view.plugplay.listeners.AdViewListener;
import com.elrilor.view.plugplay.models.AdUserParameters;

public class AdView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdViewListener listener;
    /**
     * Only stored, as are the refresh settings and userParameters: the SDK's auto display, refresh
     * and targeting never act here, since every load ends in no fill.
     */
    private boolean autoDisplayOnLoad = true;
    private int autoRefreshDelay;
    private int autoRefreshMax;
    private AdUserParameters userParameters;

    public AdView(Context context, String domain, String adUnitId) throws AdException {
        super(context);
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(adUnitId)) {
            throw new AdException("No domain or ad unit id", "set both");
        }
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void setAutoDisplayOnLoad(boolean autoDisplayOnLoad) {
        this.autoDisplayOnLoad = autoDisplayOnLoad;
    }

    public int getAutoRefreshDelay() {
        return autoRefreshDelay;
    }

    public void setAutoRefreshDelay(int autoRefreshDelay) {
        this.autoRefreshDelay = autoRefreshDelay;
    }

    public int getAutoRefreshMax() {
        return autoRefreshMax;
    }

    public void setAutoRefreshMax(int autoRefreshMax) {
        this.autoRefreshMax = autoRefreshMax;
    }

    public void setUserParameters(AdUserParameters userParameters) {
        this.userParameters = userParameters;
    }

    public void load() {
        handler.post(() -> {
            if (listener != null) {
                listener.adDidFailToLoad(this, new AdException("No fill", "no ad server is asked"));
            }
        });
    }

    public void show() {
        if (listener != null) {
            listener.adDidDisplay(this);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
