/*
 * Adapts LinkShareDataProvider_Factory to the LinkShareDataProvider.Factory interface, so a caller
 * supplies only a LinkShareData and the delegate supplies everything else the provider needs.
 */
package mobi.garlavel.social.share.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkShareDataProvider_Factory_Impl implements LinkShareDataProvider.Factory {
  private final LinkShareDataProvider_Factory delegateFactory;

  LinkShareDataProvider_Factory_Impl(LinkShareDataProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkShareDataProvider create(LinkShareData linkShareData) {
    // Each call forwards the caller's LinkShareData unchanged to delegateFactory.get and returns
    // whatever it builds.
    return delegateFactory.get(linkShareData);
  }

  public static Provider<LinkShareDataProvider.Factory> create(
      LinkShareDataProvider_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
    // that same Factory object.
    return InstanceFactory.create(new LinkShareDataProvider_Factory_Impl(delegateFactory));
  }
}
