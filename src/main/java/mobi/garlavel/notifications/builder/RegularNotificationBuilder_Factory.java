/*
 * Builds RegularNotificationBuilder objects from an Android Context and a
 * NotificationCustomizersApplier. The factory stores one provider for each, and get() resolves
 * both and passes them through newInstance to the builder constructor.
 */
package mobi.garlavel.notifications.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;

@DaggerGenerated
public final class RegularNotificationBuilder_Factory implements Factory<RegularNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> applierProvider;

  public RegularNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider) {
    this.contextProvider = contextProvider;
    this.applierProvider = applierProvider;
  }

  @Override
  public RegularNotificationBuilder get() {
    // Context is resolved before the applier. If the Context provider throws, the applier provider
    // is never asked, and each successful call yields a new builder.
    return newInstance(contextProvider.get(), applierProvider.get());
  }

  public static RegularNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider) {
    return new RegularNotificationBuilder_Factory(contextProvider, applierProvider);
  }

  public static RegularNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier applier) {
    return new RegularNotificationBuilder(context, applier);
  }
}
