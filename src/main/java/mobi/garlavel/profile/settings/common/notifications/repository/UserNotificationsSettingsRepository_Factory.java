/*
 * Builds UserNotificationsSettingsRepository objects around a Retrofit.FunRestInterface taken from
 * the stored Provider; unlike the anonymous repository, this one receives a REST interface in its
 * constructor.
 */
package mobi.garlavel.profile.settings.common.notifications.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;

@DaggerGenerated
public final class UserNotificationsSettingsRepository_Factory implements Factory<UserNotificationsSettingsRepository> {
  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  public UserNotificationsSettingsRepository_Factory(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    this.funRestInterfaceProvider = funRestInterfaceProvider;
  }

  @Override
  public UserNotificationsSettingsRepository get() {
    // The interface is fetched from the Provider and a new repository built on each call; whether
    // the interface instance is shared depends on the Provider's scope.
    return newInstance(funRestInterfaceProvider.get());
  }

  public static UserNotificationsSettingsRepository_Factory create(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    return new UserNotificationsSettingsRepository_Factory(funRestInterfaceProvider);
  }

  public static UserNotificationsSettingsRepository newInstance(
      Retrofit.FunRestInterface funRestInterface) {
    return new UserNotificationsSettingsRepository(funRestInterface);
  }
}
