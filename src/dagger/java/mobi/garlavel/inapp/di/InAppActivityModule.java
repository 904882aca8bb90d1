package mobi.garlavel.inapp.di;

import co.milavia.bricks.extras.activity.BaseActivity;
import dagger.Binds;
import dagger.Module;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.inapp.promote.account.di.PromoteAccountActivityModule;

/**
 * The in-app purchases' activity bindings: the screen's activity as the bricks BaseActivity, and the
 * account promotion's (its view model of the top users element).
 */
@Module(includes = PromoteAccountActivityModule.class)
public abstract class InAppActivityModule {

    @Binds
    abstract BaseActivity baseActivity(GarlaVelActivity activity);
}
