// Stand-in for the Mobclix ad SDK's banner view (com.mobclix.android.sdk, not served; ad services
// are not rebuilt), with the SDK's shrunk member names the app calls: a(listener) adds a listener,
// getAd() requests an ad, e() cancels a pending answer, i() destroys the view. No ad server is
// asked: a request is answered on the main thread with onFailedLoad(NO_FILL).
package com.mobclix.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MobclixAdView extends FrameLayout {

    private final List<MobclixAdViewListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noFill = () -> {
        for (MobclixAdViewListener listener : new ArrayList<>(listeners)) {
            listener.onFailedLoad(this, MobclixAdViewListener.NO_FILL);
        }
    };

    public MobclixAdView(Context context) {
        super(context);
    }

    public void a(MobclixAdViewListener listener) {
        listeners.add(listener);
    }

    public void getAd() {
        handler.removeCallbacks(noFill);
        handler.post(noFill);
    }

    public void e() {
        handler.removeCallbacks(noFill);
    }

    public void i() {
        e();
        listeners.clear();
    }
}
