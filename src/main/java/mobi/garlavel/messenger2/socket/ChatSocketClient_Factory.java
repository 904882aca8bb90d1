/*
 * Supplies ChatSocketClient objects to Dagger. Five providers are stored at construction:
 * installation manager, auth session manager, the two WAMP message factories and the SecretKeeper.
 * Each get() call resolves all five and builds a new client from them. create wraps the same five
 * providers in a factory. newInstance takes already resolved values, so code that holds the
 * dependencies can build a client without any provider.
 */
package mobi.garlavel.messenger2.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ChatSocketClient_Factory implements Factory<ChatSocketClient> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * The client-side and server-side WAMP factories are separate bindings, and each is passed to
   * the client in its own constructor slot.
   */
  private final Provider<WampClientMessageFactory> wampClientMessageFactoryProvider;

  private final Provider<WampServerMessageFactory> wampServerMessageFactoryProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  public ChatSocketClient_Factory(Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<WampClientMessageFactory> wampClientMessageFactoryProvider,
      Provider<WampServerMessageFactory> wampServerMessageFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.wampClientMessageFactoryProvider = wampClientMessageFactoryProvider;
    this.wampServerMessageFactoryProvider = wampServerMessageFactoryProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public ChatSocketClient get() {
    // Every call builds a new client; none is reused. The providers are resolved in field order,
    // so a provider that creates its value lazily does that work at this point. Whether two
    // clients share the same collaborators depends on how those providers are bound, not on this
    // factory.
    return newInstance(appInstallationManagerProvider.get(), authSessionManagerProvider.get(), wampClientMessageFactoryProvider.get(), wampServerMessageFactoryProvider.get(), secretKeeperProvider.get());
  }

  /**
   * The parameter order here matches the constructor, and swapping the two WAMP providers would
   * still compile if their types were ever unified, so keep the order in step.
   */
  public static ChatSocketClient_Factory create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<WampClientMessageFactory> wampClientMessageFactoryProvider,
      Provider<WampServerMessageFactory> wampServerMessageFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    return new ChatSocketClient_Factory(appInstallationManagerProvider, authSessionManagerProvider, wampClientMessageFactoryProvider, wampServerMessageFactoryProvider, secretKeeperProvider);
  }

  public static ChatSocketClient newInstance(AppInstallationManager appInstallationManager,
      AuthSessionManager authSessionManager, WampClientMessageFactory wampClientMessageFactory,
      WampServerMessageFactory wampServerMessageFactory, SecretKeeper secretKeeper) {
    // The arguments pass straight through in the ChatSocketClient constructor's order, with no
    // null checks or defaults added here.
    return new ChatSocketClient(appInstallationManager, authSessionManager, wampClientMessageFactory, wampServerMessageFactory, secretKeeper);
  }
}
