package mobi.garlavel.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.activity.BaseActivity;
import mobi.garlavel.di.Injector;

/**
 * Base of the app's screens: each has an activity-level graph of its own (the graph's activity
 * component), which injects it before it is created.
 */
public class GarlaVelActivity extends BaseActivity {

    private Object activityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activityComponent = Injector.createActivityComponent(this);
        Injector.inject(activityComponent, this);
        super.onCreate(savedInstanceState);
    }

    public Object getActivityComponent() {
        return activityComponent;
    }
}
