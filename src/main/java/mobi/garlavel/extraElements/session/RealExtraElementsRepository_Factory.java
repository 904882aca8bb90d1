/*
 * Constructs RealExtraElementsRepository from three DAOs and a comment mapper, each reached
 * through its own Provider. get resolves the four providers in the order extraElementDao,
 * chatEntityDao, commentMapper, commentCacheEntityDao and passes them straight to newInstance.
 * create wraps the given providers in a new factory. No caching happens here, so each get yields a
 * separate repository object.
 */
package mobi.garlavel.extraElements.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.entity_new.mapper.CommentMapper;
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao;
import mobi.garlavel.orm.dao.CommentCacheEntityDao;
import mobi.garlavel.orm.dao.ExtraElementDao;

@DaggerGenerated
public final class RealExtraElementsRepository_Factory implements Factory<RealExtraElementsRepository> {
  private final Provider<ExtraElementDao> extraElementDaoProvider;

  private final Provider<ChatEntityDao> chatEntityDaoProvider;

  private final Provider<CommentMapper> commentMapperProvider;

  private final Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider;

  /**
   * Stores the providers only; none is resolved until get runs.
   */
  public RealExtraElementsRepository_Factory(Provider<ExtraElementDao> extraElementDaoProvider,
      Provider<ChatEntityDao> chatEntityDaoProvider, Provider<CommentMapper> commentMapperProvider,
      Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
    this.extraElementDaoProvider = extraElementDaoProvider;
    this.chatEntityDaoProvider = chatEntityDaoProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.commentCacheEntityDaoProvider = commentCacheEntityDaoProvider;
  }

  @Override
  public RealExtraElementsRepository get() {
    // Argument order mirrors the RealExtraElementsRepository constructor: the mapper comes third
    // and the comment cache DAO last, so a new dependency must be slotted into the same position
    // in every list.
    return newInstance(extraElementDaoProvider.get(), chatEntityDaoProvider.get(), commentMapperProvider.get(), commentCacheEntityDaoProvider.get());
  }

  public static RealExtraElementsRepository_Factory create(
      Provider<ExtraElementDao> extraElementDaoProvider,
      Provider<ChatEntityDao> chatEntityDaoProvider, Provider<CommentMapper> commentMapperProvider,
      Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
    return new RealExtraElementsRepository_Factory(extraElementDaoProvider, chatEntityDaoProvider, commentMapperProvider, commentCacheEntityDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies, with no provider
   * involved.
   */
  public static RealExtraElementsRepository newInstance(ExtraElementDao extraElementDao,
      ChatEntityDao chatEntityDao, CommentMapper commentMapper,
      CommentCacheEntityDao commentCacheEntityDao) {
    return new RealExtraElementsRepository(extraElementDao, chatEntityDao, commentMapper, commentCacheEntityDao);
  }
}
