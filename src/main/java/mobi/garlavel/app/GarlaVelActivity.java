package mobi.garlavel.app;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.activity.BaseActivity;
import mobi.garlavel.di.Injector;

/**
 * Base of the app's screens: each has an activity-level graph of its own (the graph's activity
 * component), which injects it before it is created.
 */
public class GarlaVelActivity extends BaseActivity {

    private Object activityComponent;
    @Nullable
    private KeyEvent.Callback keyListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activityComponent = Injector.createActivityComponent(this);
        Injector.inject(activityComponent, this);
        super.onCreate(savedInstanceState);
    }

    public Object getActivityComponent() {
        return activityComponent;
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
