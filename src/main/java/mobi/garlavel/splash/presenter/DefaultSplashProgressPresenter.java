/*
 * Holds the progress bar found in the root view passed to attach and switches it between VISIBLE
 * and GONE. Calls made before attach or after detach do nothing.
 */
package mobi.garlavel.splash.presenter;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.splash.SplashProgressPresenter;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Shows and hides the splash layout's progress bar.
 */
public class DefaultSplashProgressPresenter implements SplashProgressPresenter {

    private DelayedProgressBar progressBar;

    @Inject
    public DefaultSplashProgressPresenter() {
    }

    @Override
    public void attach(View root, Bundle args) {
        progressBar = root.findViewById(R.id.splashProgress);
    }

    @Override
    public void detach() {
        // After this, setProgressVisibility does nothing until the next attach.
        progressBar = null;
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
