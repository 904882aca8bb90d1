/*
 * Builds a NotificationActionsCustomizer from a Context, an AuthSessionManager and a
 * ContentPendingIntentFactory, each reached through a provider. In get(), the context and the
 * session manager are fetched at once. The pending-intent factory is handed over as a Lazy
 * instead, so it is not built until the customizer first reads it. Nothing is cached here, and
 * every get() call builds a new customizer.
 */
package mobi.garlavel.notifications.decorators.actions;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NotificationActionsCustomizer_Factory implements Factory<NotificationActionsCustomizer> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider;

  public NotificationActionsCustomizer_Factory(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.contentPendingIntentFactoryProvider = contentPendingIntentFactoryProvider;
  }

  @Override
  public NotificationActionsCustomizer get() {
    // DoubleCheck.lazy wraps the provider without calling it. The first read of the Lazy builds
    // the pending-intent factory, and later reads reuse that same object. Each customizer gets its
    // own Lazy wrapper.
    return newInstance(contextProvider.get(), authSessionManagerProvider.get(), DoubleCheck.lazy(contentPendingIntentFactoryProvider));
  }

  public static NotificationActionsCustomizer_Factory create(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    return new NotificationActionsCustomizer_Factory(contextProvider, authSessionManagerProvider, contentPendingIntentFactoryProvider);
  }

  public static NotificationActionsCustomizer newInstance(Context context,
      AuthSessionManager authSessionManager,
      Lazy<ContentPendingIntentFactory> contentPendingIntentFactoryLazy) {
    return new NotificationActionsCustomizer(context, authSessionManager, contentPendingIntentFactoryLazy);
  }
}
