/*
 * Supplies a MessengerRegistrationToolbarController by passing an activity and a
 * MessengerToolbarHelper to MessengerFragmentModule. Each get call pulls a value from both
 * providers and delegates to the static provideMessengerRegistrationToolbarController. That method
 * calls the module method and fails on a null result. Caching happens only where the providers
 * themselves cache.
 */
package mobi.garlavel.messenger.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

/**
 * A {@link Factory} for instances of {@link MessengerRegistrationToolbarController} with specified arguments for method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory implements Factory<MessengerRegistrationToolbarController> {
  private final MessengerFragmentModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MessengerToolbarHelper> helperProvider;

  public MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<MessengerToolbarHelper> helperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MessengerRegistrationToolbarController get() {
    return provideMessengerRegistrationToolbarController(module, activityProvider.get(), helperProvider.get());
  }

  public static MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory create(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<MessengerToolbarHelper> helperProvider) {
    return new MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory(module, activityProvider, helperProvider);
  }

  public static MessengerRegistrationToolbarController provideMessengerRegistrationToolbarController(
      MessengerFragmentModule instance, AppCompatActivity activity,
      MessengerToolbarHelper helper) {
    // A null result from the module method makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerRegistrationToolbarController(activity, helper));
  }
}
