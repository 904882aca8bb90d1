/*
 * Supplies the IUserSubscribeNavigator binding of WizardFragmentModule. Each get() resolves the
 * Fragment, wraps the UserSubscribeNavigator provider in a Lazy and passes both to the module
 * method. The module method's result is checked for null.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.subscribe.IUserSubscribeNavigator;
import mobi.garlavel.profile.wizard.subscribe.UserSubscribeNavigator;

@DaggerGenerated
public final class WizardFragmentModule_ProvideUserSubscribeNavigatorFactory implements Factory<IUserSubscribeNavigator> {
  private final WizardFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserSubscribeNavigator> userSubscribeNavigatorProvider;

  public WizardFragmentModule_ProvideUserSubscribeNavigatorFactory(WizardFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<UserSubscribeNavigator> userSubscribeNavigatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userSubscribeNavigatorProvider = userSubscribeNavigatorProvider;
  }

  /**
   * DoubleCheck.lazy defers creating the UserSubscribeNavigator until Lazy.get() is first called,
   * then returns that same instance on later calls; a new Lazy is made on every get() here, so
   * that caching is per call of this method, not shared across calls.
   */
  @Override
  public IUserSubscribeNavigator get() {
    return provideUserSubscribeNavigator(module, fragmentProvider.get(), DoubleCheck.lazy(userSubscribeNavigatorProvider));
  }

  public static WizardFragmentModule_ProvideUserSubscribeNavigatorFactory create(
      WizardFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<UserSubscribeNavigator> userSubscribeNavigatorProvider) {
    return new WizardFragmentModule_ProvideUserSubscribeNavigatorFactory(module, fragmentProvider, userSubscribeNavigatorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null; the
   * Lazy is passed as is, so the module decides whether the concrete navigator is ever built.
   */
  public static IUserSubscribeNavigator provideUserSubscribeNavigator(WizardFragmentModule instance,
      Fragment fragment, Lazy<UserSubscribeNavigator> navigatorLazy) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSubscribeNavigator(fragment, navigatorLazy));
  }
}
