/*
 * Puts the CommentShareDataProvider.Factory interface in front of a
 * CommentShareDataProvider_Factory. The static create wraps one adapter in an InstanceFactory, so
 * every get on the returned provider gives that same adapter, and each create call on it builds a
 * new CommentShareDataProvider.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Adapts the delegate factory to CommentShareDataProvider.Factory, passing each call's arguments
 * through to delegateFactory.get.
 */
@DaggerGenerated
public final class CommentShareDataProvider_Factory_Impl implements CommentShareDataProvider.Factory {
  private final CommentShareDataProvider_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through the static
   * create.
   */
  CommentShareDataProvider_Factory_Impl(CommentShareDataProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentShareDataProvider create(GarlaVel content, Comment comment, String category) {
    return delegateFactory.get(content, comment, category);
  }

  public static Provider<CommentShareDataProvider.Factory> create(
      CommentShareDataProvider_Factory delegateFactory) {
    return InstanceFactory.create(new CommentShareDataProvider_Factory_Impl(delegateFactory));
  }
}
