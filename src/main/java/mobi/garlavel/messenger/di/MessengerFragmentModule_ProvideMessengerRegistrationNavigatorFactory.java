/*
 * Supplies a MessengerRegistrationNavigator by passing an activity, a phone request state model, a
 * root navigation controller and a messenger navigator to MessengerFragmentModule. The factory
 * keeps the module and one provider for each argument. Each get call reads a fresh value from
 * every provider and hands them to the static provideMessengerRegistrationNavigator. That static
 * method calls the module's own method and rejects a null result. Because the static method takes
 * the module as an ordinary argument, it can also be called directly with values that are already
 * built.
 */
package mobi.garlavel.messenger.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;

/**
 * A {@link Factory} for instances of {@link MessengerRegistrationNavigator} with specified arguments for method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory implements Factory<MessengerRegistrationNavigator> {
  private final MessengerFragmentModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PhoneRequestStateModel> modelProvider;

  private final Provider<RootNavigationController> controllerProvider;

  private final Provider<MessengerNavigator> navigatorProvider;

  public MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PhoneRequestStateModel> modelProvider,
      Provider<RootNavigationController> controllerProvider,
      Provider<MessengerNavigator> navigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessengerRegistrationNavigator get() {
    // Providers are read in parameter order (activity, model, controller, navigator) each time, so
    // this factory does no caching of its own.
    return provideMessengerRegistrationNavigator(module, activityProvider.get(), modelProvider.get(), controllerProvider.get(), navigatorProvider.get());
  }

  public static MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory create(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PhoneRequestStateModel> modelProvider,
      Provider<RootNavigationController> controllerProvider,
      Provider<MessengerNavigator> navigatorProvider) {
    return new MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory(module, activityProvider, modelProvider, controllerProvider, navigatorProvider);
  }

  public static MessengerRegistrationNavigator provideMessengerRegistrationNavigator(
      MessengerFragmentModule instance, AppCompatActivity activity, PhoneRequestStateModel model,
      RootNavigationController controller, MessengerNavigator navigator) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerRegistrationNavigator(activity, model, controller, navigator));
  }
}
