/*
 * Supplies Retrofit.FunRestInterface by resolving five collaborators and calling
 * NetworkModule.provideRequestInterface with them. In get() the installation manager, client
 * factory, session manager, decorator factory and secret keeper are fetched eagerly, in that
 * order. The module then builds the Authenticator and the Retrofit service.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NetworkModule_ProvideRequestInterfaceFactory implements Factory<Retrofit.FunRestInterface> {
  private final NetworkModule module;

  private final Provider<AppInstallationManager> installationManagerProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RestDecoratorFactory> restDecoratorFactoryProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  /**
   * Stores the providers only and calls none of them. A provider that would fail or build
   * expensive state therefore does so at the first get(), not when the factory is made.
   */
  public NetworkModule_ProvideRequestInterfaceFactory(NetworkModule module,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.module = module;
    this.installationManagerProvider = installationManagerProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.restDecoratorFactoryProvider = restDecoratorFactoryProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public Retrofit.FunRestInterface get() {
    // The argument order mirrors the module method's parameter list; all five types differ, so a
    // reorder fails to compile rather than mixing up values. Because each dependency is resolved
    // here, a failure in any one provider stops the whole interface from being built.
    return provideRequestInterface(module, installationManagerProvider.get(), okHttpClientFactoryProvider.get(), authSessionManagerProvider.get(), restDecoratorFactoryProvider.get(), secretKeeperProvider.get());
  }

  public static NetworkModule_ProvideRequestInterfaceFactory create(NetworkModule module,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    return new NetworkModule_ProvideRequestInterfaceFactory(module, installationManagerProvider, okHttpClientFactoryProvider, authSessionManagerProvider, restDecoratorFactoryProvider, secretKeeperProvider);
  }

  public static Retrofit.FunRestInterface provideRequestInterface(NetworkModule instance,
      AppInstallationManager installationManager, OkHttpClientFactory okHttpClientFactory,
      AuthSessionManager authSessionManager, RestDecoratorFactory restDecoratorFactory,
      SecretKeeper secretKeeper) {
    // A null interface from the module is rejected here with NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterface(installationManager, okHttpClientFactory, authSessionManager, restDecoratorFactory, secretKeeper));
  }
}
