/*
 * Shows a screen where the user says whether this is their first time in the app, records the
 * answer and then moves on to the screen the caller asked for. On creation it sets a
 * waiting-for-classification flag and logs a view event. A click on either button logs the tap and
 * reports the answer on a background executor. It then blocks further clicks, updates both
 * preference flags and hands the caller's NEXT_ACTIVITY_INTENT to the splash navigator. Injected
 * fields are null-checked before each use.
 */
package mobi.garlavel.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import co.milavia.bricks.extras.executors.AppExecutors;
import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.AnalyticsTracker;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.splash.SplashNavigator;

public final class UserClassifierActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Inject
    public SplashNavigator splashNavigator;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @BindView(R.id.button_first_time_in_app)
    public TextView buttonFirstTimeInApp;
    @BindView(R.id.button_i_had_app_before)
    public TextView buttonIHadAppBefore;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is shown and cleared only in the click handler, so the flag stays
        // true if the user leaves without choosing.
        Preferences.getInstance().putBoolean("PREF_WAITING_FOR_CLASSIFY_NEW_USER", true);

        setContentView(R.layout.activity_user_classifier);
        unbinder = ButterKnife.bind(this);
        // A null bundle means a fresh start, so the view event is logged once and not again when
        // the activity is recreated after a rotation.
        if (savedInstanceState == null && analyticsTracker != null) {
            InnerEventsTracker innerEventsTracker = analyticsTracker.getInnerEventsTracker();
            if (innerEventsTracker != null) {
                innerEventsTracker.trackIsNewViewed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears both button fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.button_first_time_in_app, R.id.button_i_had_app_before})
    public final void onButtonClick$garlavel_ifnSigned(View v) {
        // True only for the first-time button, so a click on the other bound button gives false.
        boolean classify = v == buttonFirstTimeInApp ? true : false;
        if (analyticsTracker != null) {
            InnerEventsTracker innerEventsTracker = analyticsTracker.getInnerEventsTracker();
            if (innerEventsTracker != null) {
                innerEventsTracker.trackIsNewTapped(classify);
            }
        }
        reportClassification(classify);
        // Ignore any further clicks on the buttons
        if (buttonIHadAppBefore != null) {
            // Without these no-op listeners, a quick second tap would report twice and start the
            // next screen twice.
            buttonIHadAppBefore.setOnClickListener(view -> {
            });
        }
        if (buttonFirstTimeInApp != null) {
            buttonFirstTimeInApp.setOnClickListener(view -> {
            });
        }
        // Both flags are written before navigation starts, so the next screen already sees the
        // classification as finished.
        Preferences.getInstance().putBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", true);
        Preferences.getInstance().putBoolean("PREF_WAITING_FOR_CLASSIFY_NEW_USER", false);
        startNextActivity();
    }

    private void startNextActivity() {
        // getParcelableExtra returns null when the caller put no such extra, and that null is
        // passed on as is.
        Intent nextIntent = getIntent().getParcelableExtra("NEXT_ACTIVITY_INTENT");
        if (splashNavigator != null) {
            splashNavigator.openNext(nextIntent);
        }
    }

    private void reportClassification(boolean firstTimeInApp) {
        // Reports the answer off the main thread. The click handler goes on without waiting for
        // the result.
        AppExecutors.BACKGROUND.execute(new NewUserClassificationTask(firstTimeInApp));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
