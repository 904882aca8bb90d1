/*
 * Builds a ContentPendingIntentFactory from a Context and a ContentNotificationIntentFactory, both
 * fetched from providers at once in get(). The intent factory is fetched directly rather than as a
 * Lazy, so any work its provider does happens during every get() here. Nothing is cached, and each
 * get() makes a new pending-intent factory.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentPendingIntentFactory_Factory implements Factory<ContentPendingIntentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider;

  public ContentPendingIntentFactory_Factory(Provider<Context> contextProvider,
      Provider<ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.contentNotificationIntentFactoryProvider = contentNotificationIntentFactoryProvider;
  }

  @Override
  public ContentPendingIntentFactory get() {
    // The Context is fetched before the intent factory, following argument order.
    return newInstance(contextProvider.get(), contentNotificationIntentFactoryProvider.get());
  }

  public static ContentPendingIntentFactory_Factory create(Provider<Context> contextProvider,
      Provider<ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider) {
    return new ContentPendingIntentFactory_Factory(contextProvider, contentNotificationIntentFactoryProvider);
  }

  public static ContentPendingIntentFactory newInstance(Context context,
      ContentNotificationIntentFactory contentNotificationIntentFactory) {
    return new ContentPendingIntentFactory(context, contentNotificationIntentFactory);
  }
}
