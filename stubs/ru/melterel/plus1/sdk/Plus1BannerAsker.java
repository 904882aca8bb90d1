// Stand-in for the Plus1 banner SDK (renamed ru.melterel.plus1.sdk, not served): the banner asker.
// It loads nothing: every request ends, on the main thread, in onBannerLoadFailed(NO_BANNER).
package ru.melterel.plus1.sdk;

import android.os.Handler;
import android.os.Looper;

public class Plus1BannerAsker {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Plus1BannerDownloadListener listener;
    private int timeout;

    public Plus1BannerAsker(Plus1BannerRequest request, Plus1BannerView view) {
    }

    public Plus1BannerAsker setTimeout(int seconds) {
        timeout = seconds;
        return this;
    }

    public void setDownloadListener(Plus1BannerDownloadListener l) {
        listener = l;
    }

    public void startOnce() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerLoadFailed(Plus1BannerDownloadListener.LoadError.NO_BANNER);
                }
            }
        });
    }
}
