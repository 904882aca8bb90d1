/*
 * Builds a ProtectiveInteractor for Dagger's Factory contract from five javax.inject Providers: a
 * media service, an installation manager, an auth session manager, digest algorithms and a secret
 * keeper. The constructor and create() only store the providers without calling them. Each get()
 * then resolves all five and hands them to newInstance(), which calls the ProtectiveInteractor
 * constructor, so every get() returns a new object.
 */
package mobi.garlavel.ads.antifraud.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.antifraud.DigestAlgorithms;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.rest.protective.ProtectiveMediaServiceInterface;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ProtectiveInteractor_Factory implements Factory<ProtectiveInteractor> {
  private final Provider<ProtectiveMediaServiceInterface> mediaServiceProvider;

  private final Provider<AppInstallationManager> installationManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<DigestAlgorithms> digestAlgorithmsProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  public ProtectiveInteractor_Factory(
      Provider<ProtectiveMediaServiceInterface> mediaServiceProvider,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<DigestAlgorithms> digestAlgorithmsProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.digestAlgorithmsProvider = digestAlgorithmsProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public ProtectiveInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order; if
    // one throws, the later ones are not called and no interactor is built.
    return newInstance(mediaServiceProvider.get(), installationManagerProvider.get(), authSessionManagerProvider.get(), digestAlgorithmsProvider.get(), secretKeeperProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are kept, not resolved, until get() runs.
   */
  public static ProtectiveInteractor_Factory create(
      Provider<ProtectiveMediaServiceInterface> mediaServiceProvider,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<DigestAlgorithms> digestAlgorithmsProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    return new ProtectiveInteractor_Factory(mediaServiceProvider, installationManagerProvider, authSessionManagerProvider, digestAlgorithmsProvider, secretKeeperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the interactor without any
   * Provider; the argument order must match the ProtectiveInteractor constructor.
   */
  public static ProtectiveInteractor newInstance(ProtectiveMediaServiceInterface mediaService,
      AppInstallationManager installationManager, AuthSessionManager authSessionManager,
      DigestAlgorithms digestAlgorithms, SecretKeeper secretKeeper) {
    return new ProtectiveInteractor(mediaService, installationManager, authSessionManager, digestAlgorithms, secretKeeper);
  }
}
