/*
 * Supplies a FragmentBuilder of unspecified type by handing the ActivityComponent to the module's
 * provideNotificationsFrequencyFragment. The component is resolved on each get(), and each call
 * asks the module for a new builder.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class ActivityModule_ProvideNotificationsFrequencyFragmentFactory implements Factory<FragmentBuilder<?>> {
    private final ActivityModule module;
    /**
     * Provider of the ActivityComponent itself. The module receives the component as a whole, not
     * individual dependencies.
     */
    private final Provider<ActivityComponent> componentProvider;

    public ActivityModule_ProvideNotificationsFrequencyFragmentFactory(ActivityModule module, Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public FragmentBuilder<?> get() {
        // The wildcard FragmentBuilder<?> type means callers of get() cannot assume which fragment
        // type the builder produces.
        return provideNotificationsFrequencyFragment(module, componentProvider.get());
    }

    public static ActivityModule_ProvideNotificationsFrequencyFragmentFactory create(ActivityModule module, Provider<ActivityComponent> componentProvider) {
        return new ActivityModule_ProvideNotificationsFrequencyFragmentFactory(module, componentProvider);
    }

    public static FragmentBuilder<?> provideNotificationsFrequencyFragment(ActivityModule module,
            ActivityComponent component) {
        // A null builder from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationsFrequencyFragment(component));
    }
}
