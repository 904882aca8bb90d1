/*
 * Supplies a FragmentBuilder for the AfBlocking fragment by passing the activity component to
 * ActivityModule.provideAfBlockingFragment. The return type uses a wildcard, so injection sites
 * see only FragmentBuilder<?>. The component is resolved on every get(), and a null builder is
 * rejected.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class ActivityModule_ProvideAfBlockingFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  /**
   * Held as a Provider and read only in get(), so creating this factory does not need a component
   * instance.
   */
  private final Provider<ActivityComponent> componentProvider;

  public ActivityModule_ProvideAfBlockingFragmentFactory(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideAfBlockingFragment(module, componentProvider.get());
  }

  public static ActivityModule_ProvideAfBlockingFragmentFactory create(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    return new ActivityModule_ProvideAfBlockingFragmentFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideAfBlockingFragment(ActivityModule instance,
      ActivityComponent component) {
    // Throws NullPointerException if the module returns null, so a null builder never reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAfBlockingFragment(component));
  }
}
