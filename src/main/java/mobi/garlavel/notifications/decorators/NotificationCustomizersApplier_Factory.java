/*
 * Builds a NotificationCustomizersApplier from a provider of a set of NotificationCustomizer
 * instances. The factory keeps only that provider and caches nothing, so each get() call builds a
 * new applier.
 */
package mobi.garlavel.notifications.decorators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.notifications.NotificationCustomizer;

@DaggerGenerated
public final class NotificationCustomizersApplier_Factory implements Factory<NotificationCustomizersApplier> {
  private final Provider<Set<NotificationCustomizer>> customizersProvider;

  public NotificationCustomizersApplier_Factory(
      Provider<Set<NotificationCustomizer>> customizersProvider) {
    this.customizersProvider = customizersProvider;
  }

  @Override
  public NotificationCustomizersApplier get() {
    // The set is fetched from the provider on every call, so each new applier receives whatever
    // set the provider returns at that moment.
    return newInstance(customizersProvider.get());
  }

  public static NotificationCustomizersApplier_Factory create(
      Provider<Set<NotificationCustomizer>> customizersProvider) {
    return new NotificationCustomizersApplier_Factory(customizersProvider);
  }

  public static NotificationCustomizersApplier newInstance(
      Set<NotificationCustomizer> customizers) {
    return new NotificationCustomizersApplier(customizers);
  }
}
