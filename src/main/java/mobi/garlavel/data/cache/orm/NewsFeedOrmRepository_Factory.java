/*
 * Builds NewsFeedOrmRepository objects for Dagger from a NewsFeedEntityDao, a NewsFeedMapper and a
 * NewsEntityDao. get resolves the three providers on every call and passes the results to
 * newInstance, so each request gets a new repository.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.domain.mappers.NewsFeedMapper;
import mobi.garlavel.orm.dao.NewsEntityDao;
import mobi.garlavel.orm.dao.NewsFeedEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedOrmRepository_Factory implements Factory<NewsFeedOrmRepository> {
  private final Provider<NewsFeedEntityDao> newsFeedEntityDaoProvider;

  private final Provider<NewsFeedMapper> newsFeedMapperProvider;

  private final Provider<NewsEntityDao> newsEntityDaoProvider;

  public NewsFeedOrmRepository_Factory(Provider<NewsFeedEntityDao> newsFeedEntityDaoProvider,
      Provider<NewsFeedMapper> newsFeedMapperProvider,
      Provider<NewsEntityDao> newsEntityDaoProvider) {
    this.newsFeedEntityDaoProvider = newsFeedEntityDaoProvider;
    this.newsFeedMapperProvider = newsFeedMapperProvider;
    this.newsEntityDaoProvider = newsEntityDaoProvider;
  }

  @Override
  public NewsFeedOrmRepository get() {
    // The mapper sits between the two DAOs in the argument list, and the providers are read in
    // that same order: feed DAO, mapper, news DAO.
    return newInstance(newsFeedEntityDaoProvider.get(), newsFeedMapperProvider.get(), newsEntityDaoProvider.get());
  }

  public static NewsFeedOrmRepository_Factory create(
      Provider<NewsFeedEntityDao> newsFeedEntityDaoProvider,
      Provider<NewsFeedMapper> newsFeedMapperProvider,
      Provider<NewsEntityDao> newsEntityDaoProvider) {
    return new NewsFeedOrmRepository_Factory(newsFeedEntityDaoProvider, newsFeedMapperProvider, newsEntityDaoProvider);
  }

  // Static, so callers that hold the three values can build a repository without a factory or
  // Provider objects.
  public static NewsFeedOrmRepository newInstance(NewsFeedEntityDao newsFeedEntityDao,
      NewsFeedMapper newsFeedMapper, NewsEntityDao newsEntityDao) {
    return new NewsFeedOrmRepository(newsFeedEntityDao, newsFeedMapper, newsEntityDao);
  }
}
