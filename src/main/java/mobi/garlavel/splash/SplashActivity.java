/*
 * The launcher activity hands each lifecycle step and each new intent to SplashActivityController,
 * which does the splash work. The activity itself sets the splash layout, binds its progress bar
 * and exposes its dependencies as lazily created injected fields. The controller is called after
 * the superclass in create, start and resume, and before it in pause, stop and destroy.
 */
package mobi.garlavel.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.answers.CommonAnalytics;
import mobi.garlavel.analytics.time.TimeToStartLogger;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.controllers.SplashActivityController;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.onboarding.main.OnboardingCriterion;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * The launcher: its controller (SplashActivityController) shows the splash until the app's
 * startups are done and the splash has been up for its minimum time, then opens the onboarding
 * when one of its screens needs showing, else hands the launch intent on (StartIntentHandler).
 */
public class SplashActivity extends GarlaVelActivity {

    /**
     * The fields are public because they are filled by field injection. Each is a Lazy, so its
     * dependency is built only on the first get().
     */
    @Inject
    public Lazy<PrivacyDialogController> privacyDialogController;
    @Inject
    public Lazy<AppOpenSourceController> openSourceController;
    @Inject
    public Lazy<StartIntentHandler> startIntentHandler;
    @Inject
    public Lazy<TimeToStartLogger> timeToStartLogger;
    @Inject
    public Lazy<GetRegionController> getRegionController;
    @Inject
    public Lazy<SplashInitializingBarrier> splashInitializingBarrier;
    @Inject
    public Lazy<DeeplinkTracker> deeplinkTracker;
    @Inject
    public Lazy<SplashTimersController> timersController;
    @Inject
    public Lazy<SplashProgressPresenter> splashProgressPresenter;
    @Inject
    public Lazy<CommonAnalytics> commonAnalytics;
    @Inject
    public Lazy<OnboardingCriterion> onboardingCriterion;
    @Inject
    public Lazy<SplashTimeoutProvider> splashTimeoutProvider;
    @Inject
    public Lazy<RootMenuItemProvider> rootMenuItemProvider;

    /**
     * ButterKnife binds this in onCreate, and it is released through the unbinder in onDestroy.
     */
    @BindView(R.id.splashProgress)
    DelayedProgressBar splashProgress;

    /**
     * This is built with the activity instance when the activity object is created, before
     * onCreate runs.
     */
    private final SplashActivityController splashActivityController = new SplashActivityController(this);
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);
        // It runs after the layout is set and the views are bound, so the splash views exist.
        // savedInstanceState is null on a first launch.
        splashActivityController.activityCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        splashActivityController.activityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        splashActivityController.activityResume();
    }

    @Override
    protected void onPause() {
        splashActivityController.activityPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        splashActivityController.activityStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        splashActivityController.activityDestroy();
        // Views are unbound only after the controller's destroy, so that call still runs with them
        // bound.
        UnbinderUtils.unbind(unbinder);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes straight to the controller. setIntent is not called, so getIntent()
        // still returns the intent the activity was started with.
        splashActivityController.activityNewIntent(intent);
    }
}
