package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.secretKeeper.SecretKeeper;

/**
 * Each get() resolves the providers again and builds a new GooglePostProcessor. Whether the
 * request, keeper and repository are shared depends on the scope of the supplied providers.
 */
@DaggerGenerated
public final class GooglePostProcessor_Factory implements Factory<GooglePostProcessor> {
  private final Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider;

  private final Provider<SecretKeeper> keeperProvider;

  private final Provider<OwnProfileRepository2> repositoryProvider;

  public GooglePostProcessor_Factory(Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider,
      Provider<SecretKeeper> keeperProvider, Provider<OwnProfileRepository2> repositoryProvider) {
    this.garlaVelOAuthRequestProvider = garlaVelOAuthRequestProvider;
    this.keeperProvider = keeperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePostProcessor get() {
    // The arguments follow the constructor order: request, keeper, repository. The types differ,
    // so swapping them fails to compile rather than miswiring.
    return newInstance(garlaVelOAuthRequestProvider.get(), keeperProvider.get(), repositoryProvider.get());
  }

  public static GooglePostProcessor_Factory create(Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider,
      Provider<SecretKeeper> keeperProvider, Provider<OwnProfileRepository2> repositoryProvider) {
    return new GooglePostProcessor_Factory(garlaVelOAuthRequestProvider, keeperProvider, repositoryProvider);
  }

  public static GooglePostProcessor newInstance(GarlaVelOAuthRequest garlaVelOAuthRequest,
      SecretKeeper keeper, OwnProfileRepository2 repository) {
    return new GooglePostProcessor(garlaVelOAuthRequest, keeper, repository);
  }
}
