/*
 * Wires a SplashActivity to its layout with Butter Knife. The constructor looks up the required
 * splashProgress view and stores it on the activity, and unbind clears that field again.
 */
package mobi.garlavel.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.splashProgress = Utils.findRequiredViewAsType(source, R.id.splashProgress, "field 'splashProgress'", DelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.splashProgress = null;
    }
}
