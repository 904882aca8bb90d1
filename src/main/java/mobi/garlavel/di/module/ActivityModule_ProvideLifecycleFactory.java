/*
 * Gives Dagger the Lifecycle that the module's provideLifecycle returns, with no further inputs.
 * Every get() asks the module again.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
    private final ActivityModule module;

    public ActivityModule_ProvideLifecycleFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Lifecycle get() {
        return provideLifecycle(module);
    }

    public static ActivityModule_ProvideLifecycleFactory create(ActivityModule module) {
        return new ActivityModule_ProvideLifecycleFactory(module);
    }

    public static Lifecycle provideLifecycle(ActivityModule module) {
        // Fails with NullPointerException if the module yields null, so no null Lifecycle is
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideLifecycle());
    }
}
