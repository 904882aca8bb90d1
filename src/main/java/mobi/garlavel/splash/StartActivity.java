/*
 * An entry activity with no layout of its own. Each overridden callback, including new intents and
 * state saves, is forwarded to StartActivityController: after the superclass on the way up and
 * before it on the way down. Its public Lazy fields are filled by injection, and each dependency
 * is built on its first get().
 */
package mobi.garlavel.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.controllers.StartActivityController;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;

/**
 * The entry without a splash screen (notification taps, deeplinks, a restart): once the app is
 * initialised, its controller reports how the app was opened and hands the intent on to the main
 * screen (StartIntentHandler).
 */
public class StartActivity extends GarlaVelActivity {

    @Inject
    public Lazy<AppOpenSourceController> openSourceController;
    @Inject
    public Lazy<RootMenuItemProvider> rootMenuItemProvider;
    @Inject
    public Lazy<StartIntentHandler> startIntentHandler;

    /**
     * This is built with the activity instance when the activity object is created, before
     * onCreate runs.
     */
    private final StartActivityController controller = new StartActivityController(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.activityCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.activityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.activityResume();
    }

    @Override
    protected void onPause() {
        controller.activityPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        controller.activityStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        controller.activityDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so getIntent() already returns the new intent when the controller
        // runs.
        setIntent(intent);
        controller.activityNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is called after the superclass has saved its state, so the controller writes into
        // the same bundle.
        controller.activitySaveInstanceState(outState);
    }
}
