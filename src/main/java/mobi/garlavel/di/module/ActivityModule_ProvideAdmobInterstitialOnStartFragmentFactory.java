/*
 * Supplies a FragmentBuilder for the interstitial-on-start fragment by passing the activity
 * component to ActivityModule.provideAdmobInterstitialOnStartFragment. The return type uses a
 * wildcard, so injection sites see only FragmentBuilder<?>. The component is fetched on every
 * get(), and a null builder is rejected.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class ActivityModule_ProvideAdmobInterstitialOnStartFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  /**
   * Read only inside get(), so building the factory does not need a component instance.
   */
  private final Provider<ActivityComponent> componentProvider;

  public ActivityModule_ProvideAdmobInterstitialOnStartFragmentFactory(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideAdmobInterstitialOnStartFragment(module, componentProvider.get());
  }

  public static ActivityModule_ProvideAdmobInterstitialOnStartFragmentFactory create(
      ActivityModule module, Provider<ActivityComponent> componentProvider) {
    return new ActivityModule_ProvideAdmobInterstitialOnStartFragmentFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideAdmobInterstitialOnStartFragment(ActivityModule instance,
      ActivityComponent component) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, for direct
    // callers and get() alike.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobInterstitialOnStartFragment(component));
  }
}
