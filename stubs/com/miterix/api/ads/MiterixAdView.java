// Stand-in for the old Miterix banner SDK (renamed com.miterix.api.ads, not served): the banner
// view. It loads nothing: once a listener is set, it reports onFailedToReceiveAd on the main thread.
package com.miterix.api.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MiterixAdView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());

    MiterixAdView(Context context) {
        super(context);
    }

    public void setListener(final MiterixAdEventsListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(MiterixAdView.this);
            }
        });
    }
}
