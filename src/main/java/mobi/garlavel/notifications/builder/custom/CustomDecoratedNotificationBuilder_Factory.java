package mobi.garlavel.notifications.builder.custom;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;
import mobi.garlavel.notifications.thumb.NotificationThumbEditor;

/**
 * Factory for CustomDecoratedNotificationBuilder. It keeps five providers and resolves none of
 * them until get(), so creating this factory never builds a collaborator.
 */
@DaggerGenerated
public final class CustomDecoratedNotificationBuilder_Factory implements Factory<CustomDecoratedNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> applierProvider;

  private final Provider<NotificationResourcesProvider> resourcesProviderProvider;

  private final Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider;

  private final Provider<NotificationThumbEditor> thumbEditorProvider;

  /**
   * Providers are stored in the same order as the builder's constructor parameters. That order is
   * repeated in create(), get() and newInstance(), so adding a dependency means editing all four
   * together.
   */
  public CustomDecoratedNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationResourcesProvider> resourcesProviderProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider) {
    this.contextProvider = contextProvider;
    this.applierProvider = applierProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.thumbEditorProvider = thumbEditorProvider;
  }

  @Override
  public CustomDecoratedNotificationBuilder get() {
    // Providers are resolved left to right, context first and thumbEditor last. If one
    // throws, the remaining ones are not asked and no builder is made. Each successful call
    // returns a new builder.
    return newInstance(contextProvider.get(), applierProvider.get(), resourcesProviderProvider.get(), pendingIntentFactoryProvider.get(), thumbEditorProvider.get());
  }

  public static CustomDecoratedNotificationBuilder_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationResourcesProvider> resourcesProviderProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider) {
    return new CustomDecoratedNotificationBuilder_Factory(contextProvider, applierProvider, resourcesProviderProvider, pendingIntentFactoryProvider, thumbEditorProvider);
  }

  /**
   * All five parameter types differ, so a swapped argument here is a compile error rather than a
   * silent miswiring.
   */
  public static CustomDecoratedNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier applier, NotificationResourcesProvider resourcesProvider,
      ContentPendingIntentFactory pendingIntentFactory, NotificationThumbEditor thumbEditor) {
    return new CustomDecoratedNotificationBuilder(context, applier, resourcesProvider, pendingIntentFactory, thumbEditor);
  }
}
