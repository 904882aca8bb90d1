/*
 * Builds a ContentIntentCustomizer around a ContentPendingIntentFactory taken from a provider.
 * Unlike NotificationActionsCustomizer_Factory, this factory passes the pending-intent factory
 * directly, so it is obtained when the customizer is built. No instance is cached, and each get()
 * returns a new customizer.
 */
package mobi.garlavel.notifications.decorators.intent.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;

@DaggerGenerated
public final class ContentIntentCustomizer_Factory implements Factory<ContentIntentCustomizer> {
  private final Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider;

  public ContentIntentCustomizer_Factory(
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    this.contentPendingIntentFactoryProvider = contentPendingIntentFactoryProvider;
  }

  @Override
  public ContentIntentCustomizer get() {
    // The provider's get() runs here, so any work it does to produce the pending-intent factory
    // happens inside this call.
    return newInstance(contentPendingIntentFactoryProvider.get());
  }

  public static ContentIntentCustomizer_Factory create(
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    return new ContentIntentCustomizer_Factory(contentPendingIntentFactoryProvider);
  }

  public static ContentIntentCustomizer newInstance(
      ContentPendingIntentFactory contentPendingIntentFactory) {
    return new ContentIntentCustomizer(contentPendingIntentFactory);
  }
}
