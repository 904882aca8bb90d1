/*
 * Field injector for AppPreferencesFragment. injectMembers takes one AppPreferencesPresenter from
 * its provider and writes it straight into the fragment's appPreferencesPresenter field, so that
 * field must stay non-private and visible within this package.
 */
package mobi.garlavel.prefer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppPreferencesFragment_MembersInjector implements MembersInjector<AppPreferencesFragment> {
  private final Provider<AppPreferencesPresenter> appPreferencesPresenterProvider;

  public AppPreferencesFragment_MembersInjector(
      Provider<AppPreferencesPresenter> appPreferencesPresenterProvider) {
    this.appPreferencesPresenterProvider = appPreferencesPresenterProvider;
  }

  public static MembersInjector<AppPreferencesFragment> create(
      Provider<AppPreferencesPresenter> appPreferencesPresenterProvider) {
    return new AppPreferencesFragment_MembersInjector(appPreferencesPresenterProvider);
  }

  @Override
  public void injectMembers(AppPreferencesFragment instance) {
    // A new provider get() runs per call, so injecting the same fragment twice replaces the
    // presenter with whatever the provider returns the second time.
    injectAppPreferencesPresenter(instance, appPreferencesPresenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.prefer.AppPreferencesFragment.appPreferencesPresenter")
  public static void injectAppPreferencesPresenter(AppPreferencesFragment instance,
      AppPreferencesPresenter appPreferencesPresenter) {
    instance.appPreferencesPresenter = appPreferencesPresenter;
  }
}
