/*
 * Builds MessengerNavigator objects for Dagger from three providers: the activity, the fragment
 * navigator and the fragment creator. create wraps the providers in a new factory. get pulls one
 * value from each provider at call time and passes them to newInstance, which only calls the
 * constructor.
 */
package mobi.garlavel.messenger.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.base.FragmentNavigator;

@DaggerGenerated
public final class MessengerNavigator_Factory implements Factory<MessengerNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<MessengerFragmentCreator> fragmentCreatorProvider;

  public MessengerNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<MessengerFragmentCreator> fragmentCreatorProvider) {
    this.activityProvider = activityProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.fragmentCreatorProvider = fragmentCreatorProvider;
  }

  @Override
  public MessengerNavigator get() {
    // The providers are queried on every get, so whether a dependency is shared depends on the
    // provider passed in, not on this factory. The argument order must match the constructor.
    return newInstance(activityProvider.get(), fragmentNavigatorProvider.get(), fragmentCreatorProvider.get());
  }

  public static MessengerNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<MessengerFragmentCreator> fragmentCreatorProvider) {
    return new MessengerNavigator_Factory(activityProvider, fragmentNavigatorProvider, fragmentCreatorProvider);
  }

  public static MessengerNavigator newInstance(AppCompatActivity activity,
      FragmentNavigator fragmentNavigator, MessengerFragmentCreator fragmentCreator) {
    return new MessengerNavigator(activity, fragmentNavigator, fragmentCreator);
  }
}
