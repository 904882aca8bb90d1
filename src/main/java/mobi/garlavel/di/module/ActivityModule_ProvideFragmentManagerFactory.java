/*
 * Hands Dagger the FragmentManager returned by the module's provideFragmentManager, which takes no
 * other inputs. Each get() calls the module again and keeps no copy.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ActivityModule module;

    public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(module);
    }

    public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
        return new ActivityModule_ProvideFragmentManagerFactory(module);
    }

    public static FragmentManager provideFragmentManager(ActivityModule module) {
        // A null from the module raises NullPointerException at this point instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(module.provideFragmentManager());
    }
}
