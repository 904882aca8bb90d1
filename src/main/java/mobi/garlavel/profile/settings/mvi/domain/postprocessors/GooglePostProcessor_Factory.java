package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.secretKeeper.SecretKeeper;

/**
 * Each get() resolves both providers again and builds a new GooglePostProcessor. Whether the
 * keeper and repository are shared depends on the scope of the supplied providers.
 */
@DaggerGenerated
public final class GooglePostProcessor_Factory implements Factory<GooglePostProcessor> {
  private final Provider<SecretKeeper> keeperProvider;

  private final Provider<OwnProfileRepository2> repositoryProvider;

  public GooglePostProcessor_Factory(Provider<SecretKeeper> keeperProvider,
      Provider<OwnProfileRepository2> repositoryProvider) {
    this.keeperProvider = keeperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePostProcessor get() {
    // The arguments follow the constructor order, keeper before repository. The two types differ,
    // so swapping them fails to compile rather than miswiring.
    return newInstance(keeperProvider.get(), repositoryProvider.get());
  }

  public static GooglePostProcessor_Factory create(Provider<SecretKeeper> keeperProvider,
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new GooglePostProcessor_Factory(keeperProvider, repositoryProvider);
  }

  public static GooglePostProcessor newInstance(SecretKeeper keeper,
      OwnProfileRepository2 repository) {
    return new GooglePostProcessor(keeper, repository);
  }
}
