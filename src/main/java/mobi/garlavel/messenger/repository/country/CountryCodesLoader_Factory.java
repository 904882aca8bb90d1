/*
 * Creates a new CountryCodesLoader on each get call. Each loader gets the ActivitySubscriber and
 * CountryRepository that the providers return at that moment, so each loader tracks its own
 * pending request. Whether two loaders share a repository, and so its saved codes, depends only on
 * what the repository provider returns.
 */
package mobi.garlavel.messenger.repository.country;

import co.milavia.bricks.subscribe.ActivitySubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for instances of {@link CountryCodesLoader} with {@link javax.inject.Inject} annotated constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryCodesLoader_Factory implements Factory<CountryCodesLoader> {
  private final Provider<ActivitySubscriber> subscriberProvider;

  private final Provider<CountryRepository> repositoryProvider;

  public CountryCodesLoader_Factory(Provider<ActivitySubscriber> subscriberProvider,
      Provider<CountryRepository> repositoryProvider) {
    this.subscriberProvider = subscriberProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodesLoader get() {
    // Both providers are read every time, in constructor parameter order: subscriber first, then
    // repository.
    return newInstance(subscriberProvider.get(), repositoryProvider.get());
  }

  public static CountryCodesLoader_Factory create(Provider<ActivitySubscriber> subscriberProvider,
      Provider<CountryRepository> repositoryProvider) {
    return new CountryCodesLoader_Factory(subscriberProvider, repositoryProvider);
  }

  public static CountryCodesLoader newInstance(ActivitySubscriber subscriber,
      CountryRepository repository) {
    return new CountryCodesLoader(subscriber, repository);
  }
}
