/*
 * Builds a NewsFeedMapper that wraps a NewsEntityMapper taken from the injected provider. Each
 * get() asks the provider again and constructs a new feed mapper, so whether entity mappers are
 * shared depends only on that provider.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsFeedMapper_Factory implements Factory<NewsFeedMapper> {
  private final Provider<NewsEntityMapper> entityMapperProvider;

  public NewsFeedMapper_Factory(Provider<NewsEntityMapper> entityMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public NewsFeedMapper get() {
    return newInstance(entityMapperProvider.get());
  }

  public static NewsFeedMapper_Factory create(Provider<NewsEntityMapper> entityMapperProvider) {
    return new NewsFeedMapper_Factory(entityMapperProvider);
  }

  public static NewsFeedMapper newInstance(NewsEntityMapper entityMapper) {
    return new NewsFeedMapper(entityMapper);
  }
}
