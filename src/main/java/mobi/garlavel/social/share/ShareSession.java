package mobi.garlavel.social.share;

import android.app.Activity;

/**
 * The share screen's session: when a share sent from one of its sheets has completed, the screen
 * hears it as its share listener (or, without one, is closed).
 */
public class ShareSession {

    private final Activity activity;

    public ShareSession(Activity activity) {
        this.activity = activity;
    }

    public void onShareCompleted() {
        if (activity instanceof ShareFragment.ShareListener) {
            ((ShareFragment.ShareListener) activity).onComplete();
        } else {
            activity.finish();
        }
    }
}
