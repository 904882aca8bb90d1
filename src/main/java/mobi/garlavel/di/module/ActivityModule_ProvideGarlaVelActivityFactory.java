package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.app.GarlaVelActivity;

/**
 * Takes no providers; the GarlaVelActivity comes solely from the module held by this factory.
 */
@DaggerGenerated
public final class ActivityModule_ProvideGarlaVelActivityFactory implements Factory<GarlaVelActivity> {
    private final ActivityModule module;

    public ActivityModule_ProvideGarlaVelActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public GarlaVelActivity get() {
        return provideGarlaVelActivity(module);
    }

    public static ActivityModule_ProvideGarlaVelActivityFactory create(ActivityModule module) {
        return new ActivityModule_ProvideGarlaVelActivityFactory(module);
    }

    public static GarlaVelActivity provideGarlaVelActivity(ActivityModule module) {
        // A null from provideGarlaVelActivity fails here with NullPointerException rather than later
        // where it is injected.
        return Preconditions.checkNotNullFromProvides(module.provideGarlaVelActivity());
    }
}
