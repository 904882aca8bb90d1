/*
 * Produces NotificationResourcesProvider objects from an Android Context. The Context provider is
 * stored at construction and read only inside get().
 */
package mobi.garlavel.notifications.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationResourcesProvider_Factory implements Factory<NotificationResourcesProvider> {
  private final Provider<Context> contextProvider;

  public NotificationResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationResourcesProvider get() {
    // Every call asks the provider again and builds a separate NotificationResourcesProvider, and
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static NotificationResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationResourcesProvider_Factory(contextProvider);
  }

  public static NotificationResourcesProvider newInstance(Context context) {
    return new NotificationResourcesProvider(context);
  }
}
