/*
 * Wires a UserSubscribesManager to a SubscriberRepository, a RequestErrorConsumer, an
 * AuthSessionManager and a ProfileUpdateHelper. The factory keeps one provider per dependency.
 * get() resolves the four in constructor order and passes them to newInstance(), so each call
 * produces a separate manager, and its repository is whatever the SubscriberRepository binding
 * returns at that moment.
 */
package mobi.garlavel.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class UserSubscribesManager_Factory implements Factory<UserSubscribesManager> {
  private final Provider<SubscriberRepository> repositoryProvider;

  private final Provider<RequestErrorConsumer> consumerProvider;

  private final Provider<AuthSessionManager> managerProvider;

  private final Provider<ProfileUpdateHelper> helperProvider;

  public UserSubscribesManager_Factory(Provider<SubscriberRepository> repositoryProvider,
      Provider<RequestErrorConsumer> consumerProvider,
      Provider<AuthSessionManager> managerProvider,
      Provider<ProfileUpdateHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.consumerProvider = consumerProvider;
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserSubscribesManager get() {
    // Resolution runs repository, consumer, manager, helper; if any provider's get() throws, the
    // exception propagates and no manager is constructed, and the objects already resolved are not
    // returned.
    return newInstance(repositoryProvider.get(), consumerProvider.get(), managerProvider.get(), helperProvider.get());
  }

  public static UserSubscribesManager_Factory create(
      Provider<SubscriberRepository> repositoryProvider,
      Provider<RequestErrorConsumer> consumerProvider,
      Provider<AuthSessionManager> managerProvider,
      Provider<ProfileUpdateHelper> helperProvider) {
    return new UserSubscribesManager_Factory(repositoryProvider, consumerProvider, managerProvider, helperProvider);
  }

  public static UserSubscribesManager newInstance(SubscriberRepository repository,
      RequestErrorConsumer consumer, AuthSessionManager manager, ProfileUpdateHelper helper) {
    return new UserSubscribesManager(repository, consumer, manager, helper);
  }
}
