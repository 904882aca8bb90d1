package mobi.garlavel.social.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Dagger's assisted factory for ContentShareDataProvider: the context from the graph, the content,
 * category and value from each call (ContentShareDataProvider_Factory_Impl hands them on).
 */
@DaggerGenerated
public final class ContentShareDataProvider_Factory {
  private final Provider<Context> contextProvider;

  public ContentShareDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ContentShareDataProvider get(GarlaVel content, String category, String value) {
    return newInstance(contextProvider.get(), content, category, value);
  }

  public static ContentShareDataProvider_Factory create(Provider<Context> contextProvider) {
    return new ContentShareDataProvider_Factory(contextProvider);
  }

  public static ContentShareDataProvider newInstance(Context context, GarlaVel content, String category,
      String value) {
    return new ContentShareDataProvider(context, content, category, value);
  }
}
