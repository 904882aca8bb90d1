package mobi.garlavel.app;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.extras.activity.BaseActivity;
import co.milavia.bricks.rx.RxActivityResultManager;
import co.milavia.bricks.tasks.TaskManager;
import mobi.garlavel.app.controllers.GarlaVelActivityController;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.di.Injector;

/**
 * Base of the app's screens: each has an activity-level graph of its own (the graph's activity
 * component), which injects it before it is created. Its controller (GarlaVelActivityController)
 * keeps the screen's view states, hands activity results on, attaches the social token provider
 * and watches for captcha challenges and bans once the app is initialised.
 */
public class GarlaVelActivity extends BaseActivity {

    @Inject
    public Lazy<ActivityViewStatesHolderImpl> activityViewStatesHolderLazy;
    @Inject
    public Lazy<RxActivityResultManager> rxActivityResultManagerLazy;
    @Inject
    public Lazy<CaptchaRequester> captchaRequester;
    @Inject
    public Lazy<SocialTokenProvider> socialTokenProvider;
    @Inject
    public Lazy<BanPopupController> banPopupController;
    @Inject
    public Lazy<KeyguardManager> keyguardManager;

    private final GarlaVelActivityController garlaVelActivityController = new GarlaVelActivityController(this);

    private Object activityComponent;
    @Nullable
    private KeyEvent.Callback keyListener;

    private TaskManager taskManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activityComponent = Injector.createActivityComponent(this);
        Injector.inject(activityComponent, this);
        super.onCreate(savedInstanceState);
        garlaVelActivityController.activityCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        garlaVelActivityController.activityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        garlaVelActivityController.activityResume();
    }

    @Override
    protected void onPause() {
        garlaVelActivityController.activityPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        garlaVelActivityController.activityStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        garlaVelActivityController.activityDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        garlaVelActivityController.activityNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        garlaVelActivityController.activityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        garlaVelActivityController.activitySaveInstanceState(outState);
    }

    /**
     * Whether the screen shows the system's navigation bar (a screen that hides it says so).
     */
    protected boolean shouldShowNavigationBar() {
        return true;
    }

    public Object getActivityComponent() {
        return activityComponent;
    }

    /** The screen's background tasks (ActivityModule hands them to the screen's graph). */
    public TaskManager getTaskManager() {
        if (taskManager == null) {
            taskManager = TaskManager.createOrRestore(null);
        }
        return taskManager;
    }

    /**
     * The listener is told of each key pressed on this screen before the screen handles it (the
     * audio controller sets one while the screen is resumed); null removes it.
     */
    public void setKeyListener(@Nullable KeyEvent.Callback keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyListener != null && keyListener.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
