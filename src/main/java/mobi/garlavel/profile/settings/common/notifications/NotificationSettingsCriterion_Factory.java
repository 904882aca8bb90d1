/*
 * Builds a NotificationSettingsCriterion around the AuthSessionManager obtained from the provider.
 * A new criterion is made on each get, and newInstance lets callers supply the session manager
 * directly.
 */
package mobi.garlavel.profile.settings.common.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NotificationSettingsCriterion_Factory implements Factory<NotificationSettingsCriterion> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public NotificationSettingsCriterion_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public NotificationSettingsCriterion get() {
    // There is no caching in this class, so every consumer that asks for the criterion through
    // this factory gets its own instance.
    return newInstance(authSessionManagerProvider.get());
  }

  public static NotificationSettingsCriterion_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new NotificationSettingsCriterion_Factory(authSessionManagerProvider);
  }

  public static NotificationSettingsCriterion newInstance(
      AuthSessionManager authSessionManager) {
    return new NotificationSettingsCriterion(authSessionManager);
  }
}
