/*
 * Builds MyCommentedOrmRepository objects for Dagger from three dependencies: a
 * MyCommentedEntityDao, a CommentedContentDao and a MyCommentedMapper. The factory stores one
 * provider per dependency. get resolves all three on each call and passes them to newInstance,
 * which calls the repository constructor with them in the same order.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.cache.mapper.MyCommentedMapper;
import mobi.garlavel.orm.dao.CommentedContentDao;
import mobi.garlavel.orm.dao.MyCommentedEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCommentedOrmRepository_Factory implements Factory<MyCommentedOrmRepository> {
  private final Provider<MyCommentedEntityDao> myCommentedEntityDaoProvider;

  private final Provider<CommentedContentDao> commentedContentDaoProvider;

  private final Provider<MyCommentedMapper> myCommentedMapperProvider;

  public MyCommentedOrmRepository_Factory(
      Provider<MyCommentedEntityDao> myCommentedEntityDaoProvider,
      Provider<CommentedContentDao> commentedContentDaoProvider,
      Provider<MyCommentedMapper> myCommentedMapperProvider) {
    this.myCommentedEntityDaoProvider = myCommentedEntityDaoProvider;
    this.commentedContentDaoProvider = commentedContentDaoProvider;
    this.myCommentedMapperProvider = myCommentedMapperProvider;
  }

  @Override
  public MyCommentedOrmRepository get() {
    // Each call yields a new repository. Whether the DAOs and the mapper are shared between
    // repositories depends only on what the three providers return.
    return newInstance(myCommentedEntityDaoProvider.get(), commentedContentDaoProvider.get(), myCommentedMapperProvider.get());
  }

  public static MyCommentedOrmRepository_Factory create(
      Provider<MyCommentedEntityDao> myCommentedEntityDaoProvider,
      Provider<CommentedContentDao> commentedContentDaoProvider,
      Provider<MyCommentedMapper> myCommentedMapperProvider) {
    return new MyCommentedOrmRepository_Factory(myCommentedEntityDaoProvider, commentedContentDaoProvider, myCommentedMapperProvider);
  }

  public static MyCommentedOrmRepository newInstance(
      MyCommentedEntityDao myCommentedEntityDao, CommentedContentDao commentedContentDao,
      MyCommentedMapper myCommentedMapper) {
    // Arguments go to the constructor in the order entity DAO, content DAO, mapper, matching the
    // order used in get.
    return new MyCommentedOrmRepository(myCommentedEntityDao, commentedContentDao, myCommentedMapper);
  }
}
