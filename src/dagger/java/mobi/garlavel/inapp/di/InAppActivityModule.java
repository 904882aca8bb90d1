package mobi.garlavel.inapp.di;

import co.milavia.bricks.extras.activity.BaseActivity;
import dagger.Binds;
import dagger.Module;
import mobi.garlavel.app.GarlaVelActivity;

/** The in-app purchases' activity bindings: the screen's activity as the bricks BaseActivity. */
@Module
public abstract class InAppActivityModule {

    @Binds
    abstract BaseActivity baseActivity(GarlaVelActivity activity);
}
