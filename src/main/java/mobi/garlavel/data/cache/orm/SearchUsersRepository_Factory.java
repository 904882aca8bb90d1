/*
 * Builds SearchUsersRepository objects for Dagger around a SearchDao, which get takes from the
 * stored provider on each call.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.SearchDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUsersRepository_Factory implements Factory<SearchUsersRepository> {
  private final Provider<SearchDao> searchDaoProvider;

  public SearchUsersRepository_Factory(Provider<SearchDao> searchDaoProvider) {
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchUsersRepository get() {
    return newInstance(searchDaoProvider.get());
  }

  public static SearchUsersRepository_Factory create(Provider<SearchDao> searchDaoProvider) {
    return new SearchUsersRepository_Factory(searchDaoProvider);
  }

  // Builds the repository directly from a SearchDao that is already in hand, without a factory.
  public static SearchUsersRepository newInstance(SearchDao searchDao) {
    return new SearchUsersRepository(searchDao);
  }
}
