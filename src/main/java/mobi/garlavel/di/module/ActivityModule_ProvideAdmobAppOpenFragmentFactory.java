/*
 * Supplies a FragmentBuilder for the app-open fragment by passing the activity component to
 * ActivityModule.provideAdmobAppOpenFragment. The return type uses a wildcard, so injection sites
 * see only FragmentBuilder<?>. The component is resolved on every get().
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class ActivityModule_ProvideAdmobAppOpenFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  /**
   * Held as a Provider and read only in get(), so creating this factory does not need a component
   * instance.
   */
  private final Provider<ActivityComponent> componentProvider;

  public ActivityModule_ProvideAdmobAppOpenFragmentFactory(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideAdmobAppOpenFragment(module, componentProvider.get());
  }

  public static ActivityModule_ProvideAdmobAppOpenFragmentFactory create(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    return new ActivityModule_ProvideAdmobAppOpenFragmentFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideAdmobAppOpenFragment(ActivityModule instance,
      ActivityComponent component) {
    // A null result from the module raises NullPointerException here, before it reaches any
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAppOpenFragment(component));
  }
}
