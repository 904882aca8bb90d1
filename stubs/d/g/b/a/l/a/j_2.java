// Stand-in for the OpenX SDK's banner view, under the shrunk names the app uses (d.g.b.a.l.a.j_2;
// the OpenX SDK is not served, ad services are not rebuilt): a(listener) sets the listener, c()
// loads, e() shows the loaded ad, a() destroys the view. No ad server is asked: a load is answered
// on the main thread with adDidFailToLoad (no fill).
package d.g.b.a.l.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.elrilor.view.plugplay.errors.AdException;

public class j_2 extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private k_2 listener;
    private boolean autoDisplayOnLoad = true;
    private int autoRefreshDelay;
    private int autoRefreshMax;
    private d.g.b.a.f.c.k_2 userParameters;

    public j_2(Context context, String domain, String adUnitId) throws AdException {
        super(context);
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(adUnitId)) {
            throw new AdException("No domain or ad unit id", "set both");
        }
    }

    public void a(k_2 listener) {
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

    public void setUserParameters(d.g.b.a.f.c.k_2 userParameters) {
        this.userParameters = userParameters;
    }

    public void c() {
        handler.post(() -> {
            if (listener != null) {
                listener.adDidFailToLoad(this, new AdException("No fill", "no ad server is asked"));
            }
        });
    }

    public void e() {
        if (listener != null) {
            listener.adDidDisplay(this);
        }
    }

    public void a() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
