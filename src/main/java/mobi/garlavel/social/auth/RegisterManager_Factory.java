/*
 * Dagger factory that builds RegisterManager objects, passing each one the RequestErrorConsumer
 * obtained from a provider.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;

@DaggerGenerated
public final class RegisterManager_Factory implements Factory<RegisterManager> {
  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  public RegisterManager_Factory(Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  @Override
  public RegisterManager get() {
    // The provider is asked on every get, so each RegisterManager receives whatever consumer the
    // provider returns at that moment, shared or fresh depending on its scope.
    return newInstance(requestErrorConsumerProvider.get());
  }

  public static RegisterManager_Factory create(
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    return new RegisterManager_Factory(requestErrorConsumerProvider);
  }

  public static RegisterManager newInstance(RequestErrorConsumer requestErrorConsumer) {
    return new RegisterManager(requestErrorConsumer);
  }
}
