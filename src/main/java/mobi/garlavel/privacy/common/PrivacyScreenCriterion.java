package mobi.garlavel.privacy.common;

import android.app.Activity;

import javax.inject.Inject;

import mobi.garlavel.splash.SplashActivity;

/**
 * Where a privacy dialog is shown: the splash asks for the consents at start; on any other screen
 * the dialog is opened from the settings, to review or withdraw them.
 */
public class PrivacyScreenCriterion {

    private final Activity activity;

    @Inject
    public PrivacyScreenCriterion(Activity activity) {
        this.activity = activity;
    }

    public boolean isSettings() {
        return !(activity instanceof SplashActivity);
    }
}
