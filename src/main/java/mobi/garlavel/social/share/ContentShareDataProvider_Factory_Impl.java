/*
 * Puts the ContentShareDataProvider.Factory interface in front of a
 * ContentShareDataProvider_Factory. The static create wraps a single adapter in an
 * InstanceFactory, and each create call on that adapter passes the content, category and value
 * straight to the delegate.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Adapts the delegate factory to ContentShareDataProvider.Factory, passing each call's arguments
 * through to delegateFactory.get.
 */
@DaggerGenerated
public final class ContentShareDataProvider_Factory_Impl implements ContentShareDataProvider.Factory {
  private final ContentShareDataProvider_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static create.
   */
  ContentShareDataProvider_Factory_Impl(ContentShareDataProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContentShareDataProvider create(GarlaVel content, String category, String value) {
    return delegateFactory.get(content, category, value);
  }

  public static Provider<ContentShareDataProvider.Factory> create(
      ContentShareDataProvider_Factory delegateFactory) {
    return InstanceFactory.create(new ContentShareDataProvider_Factory_Impl(delegateFactory));
  }
}
