/*
 * Creates TagsFeedOrmRepository objects over a SearchDao. Each get() resolves the DAO provider
 * once and constructs a fresh repository, while create() only wraps the provider and does not
 * resolve it.
 */
package mobi.garlavel.data.orm.room.covers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.SearchDao;

@DaggerGenerated
public final class TagsFeedOrmRepository_Factory implements Factory<TagsFeedOrmRepository> {
  private final Provider<SearchDao> daoProvider;

  public TagsFeedOrmRepository_Factory(Provider<SearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TagsFeedOrmRepository get() {
    // Whether two repositories share one DAO depends on the provider's binding, not on this
    // factory.
    return newInstance(daoProvider.get());
  }

  public static TagsFeedOrmRepository_Factory create(Provider<SearchDao> daoProvider) {
    return new TagsFeedOrmRepository_Factory(daoProvider);
  }

  public static TagsFeedOrmRepository newInstance(SearchDao dao) {
    return new TagsFeedOrmRepository(dao);
  }
}
