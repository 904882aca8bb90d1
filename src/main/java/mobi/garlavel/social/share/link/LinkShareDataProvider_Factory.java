package mobi.garlavel.social.share.link;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Dagger's assisted factory for LinkShareDataProvider: the context from the graph, the link from
 * each call (LinkShareDataProvider_Factory_Impl hands it on).
 */
@DaggerGenerated
public final class LinkShareDataProvider_Factory {
  private final Provider<Context> contextProvider;

  public LinkShareDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public LinkShareDataProvider get(LinkShareData linkShareData) {
    return newInstance(contextProvider.get(), linkShareData);
  }

  public static LinkShareDataProvider_Factory create(Provider<Context> contextProvider) {
    return new LinkShareDataProvider_Factory(contextProvider);
  }

  public static LinkShareDataProvider newInstance(Context context, LinkShareData linkShareData) {
    return new LinkShareDataProvider(context, linkShareData);
  }
}
